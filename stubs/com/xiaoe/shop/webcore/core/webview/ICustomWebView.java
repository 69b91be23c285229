// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.webview.ICustomWebView).
package com.xiaoe.shop.webcore.core.webview;

import android.content.Context;

/**
 * A web view of either engine: the page client and chrome client are the engine's own types
 * (android.webkit or X5), so they are taken as they come.
 */
public interface ICustomWebView {
    void setAgentWebViewClient(Object webViewClient);

    void setAgentWebChromeClient(Object webChromeClient);

    /** The web view's context, which the bridge's handlers work in. */
    Context getContext();

    /** Loads a URL or runs "javascript:" in the page. */
    void loadUrl(String url);

    /** Hidden while a page's video is shown fullscreen. */
    void setVisibility(int visibility);
}
