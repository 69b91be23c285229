/*
 * Immutable holder for a content reply. All five values are set once by the constructor and only
 * read back through the getters.
 */
package com.velviza.shangnaxue.retrofit;

/**
 * The body of every content (cms) answer: code 200 is success, message tells what went wrong,
 * count is the total behind a paged list.
 */
public class Response<T> {

    private final int code;
    private final String message;
    private final T data;
    private final boolean success;
    /**
     * Integer rather than int, so a reply can carry no count at all; getCount then returns null.
     */
    private final Integer count;

    public Response(int code, String message, T data, boolean success, Integer count) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.success = success;
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }

    public Integer getCount() {
        return count;
    }
}
