// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.XiaoEWeb): not served by any
// Maven registry. It shows the shop's pages in a platform WebView, through the app's page and
// chrome clients (WebViewClientHolder, WebChromeClientHolder).
package com.xiaoe.shop.webcore.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;
import com.xiaoe.shop.webcore.core.file.FileChooserTask;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import app.bridge.BaseHandler;
import app.image.ChooseImageHandler;
import app.web.WebChromeClientHolder;
import app.web.WebViewClientHolder;

/**
 * One shop page in a web view: loads URLs, carries the shop's sign-in token as a cookie of the
 * page, and passes the page's bridge events to the listener.
 */
public class XiaoEWeb {
    private final WebView webView;
    private final WebViewClientHolder clients;
    private JsBridgeListener jsBridgeListener;
    private XEToken token;
    /** The shop page loaded last: the web view's own URL turns into each bridge call's javascript: URL. */
    private String pageUrl;

    /** Which engine shows the pages. */
    public enum WebViewType {
        X5, ANDROID
    }

    /** Registers the app with the shop; the stand-in shows every page in a platform WebView. */
    public static void init(Context context, String appId, String clientId, WebViewType type) {
    }

    /** Forgets every shop sign-in. */
    public static void userLogout(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The platform WebView as the shop's clients take it. */
    static class ShopWebView extends WebView implements ICustomWebView {
        ShopWebView(Context context) {
            super(context);
        }

        @Override
        public void setAgentWebViewClient(Object webViewClient) {
            setWebViewClient((WebViewClient) webViewClient);
        }

        @Override
        public void setAgentWebChromeClient(Object webChromeClient) {
            setWebChromeClient((android.webkit.WebChromeClient) webChromeClient);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private XiaoEWeb(Builder builder) {
        ShopWebView view = new ShopWebView(builder.activity);
        webView = view;
        webView.getSettings().setJavaScriptEnabled(true);
        // The page client (with the JS bridge and its handlers) and the chrome client of the shop.
        clients = new WebViewClientHolder.Builder().setActivity(builder.activity).setWebView(view)
                .setWebViewType(WebViewType.ANDROID).build();
        new WebChromeClientHolder.Builder().setActivity(builder.activity).setWebView(view)
                .setWebViewType(WebViewType.ANDROID).build();
        webView.addJavascriptInterface(this, "XiaoEBridge");
        if (builder.parent != null) {
            builder.parent.addView(webView, builder.layoutParams);
        }
    }

    public XiaoEWeb loadUrl(String url) {
        pageUrl = url;
        webView.loadUrl(url);
        return this;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public WebView getWebView() {
        return webView;
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        jsBridgeListener = listener;
    }

    /** Called by the page: type 1 share, 2 sign in, 3 sign out, 4 title. */
    @JavascriptInterface
    public void postMessage(int type, String data) {
        webView.post(() -> {
            if (jsBridgeListener != null) {
                jsBridgeListener.onJsInteract(type, new JsCallbackResponse(data));
            }
        });
    }

    /** Signs the page in: sets the token's cookie for the shop page. */
    public void sync(XEToken token) {
        this.token = token;
        if (pageUrl != null) {
            CookieManager.getInstance().setCookie(pageUrl, token.getTokenKey() + "=" + token.getTokenValue());
        }
    }

    /** Signs the page out: empties the token's cookie. */
    public void syncNot() {
        if (token != null && pageUrl != null) {
            CookieManager.getInstance().setCookie(pageUrl, token.getTokenKey() + "=");
        }
        token = null;
    }

    public void reload() {
        webView.reload();
    }

    /** Asks the page for its share data, which comes back as event 1. */
    public void share() {
        webView.evaluateJavascript("window.xeShare && window.xeShare()", null);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void handlerBack() {
        webView.goBack();
    }

    /** Takes the back key while the page can go back. */
    public boolean handlerKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Answers of the page's file chooser, and of the image picker (1002) that chooseImage opened. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileChooserTask.onActivityResult(requestCode, resultCode, data);
        BaseHandler chooser = clients.defaultWebViewClient.bridge.handlers.get("chooseImage");
        if (requestCode == 1002 && chooser instanceof ChooseImageHandler) {
            ((ChooseImageHandler) chooser).handleSelectedImages(data);
        }
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }

    /** Sets where the web view goes and builds it. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The shop's own loading and error views; the platform's stand in for them. */
        public Builder useDefaultUI() {
            return this;
        }

        /** The shop's loading bar in the given colour; the stand-in shows none. */
        public Builder useDefaultTopIndicator(int color) {
            return this;
        }

        public XiaoEWeb buildWeb() {
            return new XiaoEWeb(this);
        }
    }
}
