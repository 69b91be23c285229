/*
 * A base WebViewClient for the system WebView that passes every navigation, page-start,
 * page-finish and error callback to a separately attached client, and does nothing itself when
 * none is attached. bindWebView stores the agent client and custom web view and builds a JsBridge
 * over that web view, so bridge stays null until it is called. attachClient and bindWebView set
 * separate fields and can be called in either order.
 */
package app.webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import jsbridge.JsBridge;

/**
 * Page client of the system engine: passes page events on to the attached client and carries the
 * JS bridge of the bound web view.
 */
public class BaseWebClient extends WebViewClient {

    /**
     * This is null until attachClient runs, and each override checks it before passing the call
     * on.
     */
    public WebViewClient webViewClient;
    public AgentWebViewClient agentWebViewClient;
    public ICustomWebView webView;
    public JsBridge bridge;

    /**
     * The app's own client, told of each page event after this one.
     */
    public void attachClient(WebViewClient client) {
        this.webViewClient = client;
    }

    /**
     * Binds the web view and makes its bridge.
     */
    public void bindWebView(AgentWebViewClient agentWebViewClient, ICustomWebView webView) {
        this.agentWebViewClient = agentWebViewClient;
        this.webView = webView;
        // Each call makes a new bridge that replaces any earlier one.
        this.bridge = new JsBridge(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no attached client this returns false, so the web view loads the URL itself.
        return webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (webViewClient != null) webViewClient.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (webViewClient != null) webViewClient.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The older error callback is passed on too, so an attached client that overrides either
        // signature still hears of the error.
        if (webViewClient != null) webViewClient.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (webViewClient != null) webViewClient.onReceivedError(view, request, error);
    }
}
