// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse).
package com.xiaoe.shop.webcore.core.bridge;

/** What the shop page sent with a bridge event. */
public class JsCallbackResponse {
    public final String responseData;

    public JsCallbackResponse(String responseData) {
        this.responseData = responseData;
    }
}
