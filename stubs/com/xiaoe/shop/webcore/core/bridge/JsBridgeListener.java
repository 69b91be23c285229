// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.bridge.JsBridgeListener).
package com.xiaoe.shop.webcore.core.bridge;

/** Takes the shop page's events: 1 share, 2 sign in, 3 sign out, 4 title. */
public interface JsBridgeListener {
    void onJsInteract(int type, JsCallbackResponse response);
}
