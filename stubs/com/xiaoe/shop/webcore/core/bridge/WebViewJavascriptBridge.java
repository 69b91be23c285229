// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge).
package com.xiaoe.shop.webcore.core.bridge;

/** Calls a handler that the page registered, and hands its answer to the callback. */
public interface WebViewJavascriptBridge {
    void callHandler(String handlerName, String data, CallBackFunction callBack);
}
