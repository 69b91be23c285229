/*
 * Extends the platform WebChromeClient and forwards only the progress and title callbacks, each
 * null-checked, to whichever client bindClient last set. With no client bound, both callbacks do
 * nothing. bindClientAndView separately stores an AgentChromeClient and an ICustomWebView in
 * public fields, and neither bind method clears what the other set.
 */
package web.chrome;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

/**
 * Chrome client of the system engine: holds the bound web view and tells the attached client of
 * the page's progress and title.
 */
public class BaseChromeClient extends WebChromeClient {

    /**
     * Public and mutable, so rebinding it or setting it to null takes effect on the next callback.
     */
    public WebChromeClient webChromeClient;
    public AgentChromeClient agentChromeClient;
    public ICustomWebView webView;

    /**
     * The app's own chrome client, told of progress and titles after this one.
     */
    public void bindClient(WebChromeClient client) {
        this.webChromeClient = client;
    }

    public void bindClientAndView(AgentChromeClient client, ICustomWebView webView) {
        this.agentChromeClient = client;
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webChromeClient != null) webChromeClient.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (webChromeClient != null) webChromeClient.onReceivedTitle(view, title);
    }
}
