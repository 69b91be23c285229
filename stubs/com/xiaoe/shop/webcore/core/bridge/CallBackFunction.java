// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.bridge.CallBackFunction).
package com.xiaoe.shop.webcore.core.bridge;

/** Takes the page's answer to a bridge call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
