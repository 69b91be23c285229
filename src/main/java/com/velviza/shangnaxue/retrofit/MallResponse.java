/*
 * Immutable holder for a mall or cis reply. The constructor fixes code, msg and data once, and the
 * getters only read them back, so a reply never changes after it is built.
 */
package com.velviza.shangnaxue.retrofit;

/**
 * The body of every mall and cis answer: code 0 is success, msg tells what went wrong.
 */
public class MallResponse<T> {

    private final int code;
    private final String msg;
    private final T data;

    public MallResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
