// Stand-in for the XiaoE shop web core
// (com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient).
package com.xiaoe.shop.webcore.core.webclient.webchromeclient;

/** The app's hooks into the shop's chrome client; the app overrides none. */
public interface AgentChromeClient {
}
