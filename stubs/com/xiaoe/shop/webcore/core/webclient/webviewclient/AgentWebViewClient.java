// Stand-in for the XiaoE shop web core
// (com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient).
package com.xiaoe.shop.webcore.core.webclient.webviewclient;

/** The app's hooks into the shop's page client; the app overrides none. */
public interface AgentWebViewClient {
}
