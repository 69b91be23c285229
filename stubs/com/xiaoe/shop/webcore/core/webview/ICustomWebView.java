// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.webview.ICustomWebView).
package com.xiaoe.shop.webcore.core.webview;

/**
 * A web view of either engine: the page client and chrome client are the engine's own types
 * (android.webkit or X5), so they are taken as they come.
 */
public interface ICustomWebView {
    void setAgentWebViewClient(Object webViewClient);

    void setAgentWebChromeClient(Object webChromeClient);
}
