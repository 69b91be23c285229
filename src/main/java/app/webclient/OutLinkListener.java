package app.webclient;

/**
 * App 内外部链接的回调
 */
public interface OutLinkListener {

    /**
     * 收到带 needoutlink=1 的链接
     */
    void onOutLinkCallBack(String uri);

}
