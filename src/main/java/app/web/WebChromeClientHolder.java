/*
 * Builds and installs the chrome client of a custom web view: the Builder collects inputs, and the
 * constructor picks a wrapper by web view type. For X5 it wraps the X5-typed client in an
 * X5WebChromeClient; for any other type it wraps the platform WebChromeClient in a
 * LegacyWebChromeClient. Either wrapper gets the title listener, is bound to an agent client and
 * the web view, then is set as the view's agent chrome client. Without a type or a web view
 * nothing is installed.
 */
package app.web;

import android.app.Activity;
import android.webkit.WebChromeClient;

import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import web.chrome.TitleListener;
import web.chrome.LegacyWebChromeClient;
import web.chrome.X5WebChromeClient;
import callback.PageLoadListener;
import progress.ProgressListener;
import app.webpage.WebSettingsHandler;

public class WebChromeClientHolder {

    public WebChromeClient webChromeClient;
    public com.tencent.smtt.sdk.WebChromeClient nativeChromeClient;
    /**
     * Held weakly so the holder does not keep the activity alive.
     */
    public WeakReference<Activity> activityRef;
    public AgentChromeClient agentChromeClient;
    public TitleListener callbacks;
    public LegacyWebChromeClient defaultChromeClient;
    /**
     * Only one of this and defaultChromeClient is set, chosen by webViewType; both stay null when
     * construction returns early.
     */
    public X5WebChromeClient xiaoeChromeClient;
    public ICustomWebView webView;
    public XiaoEWeb.WebViewType webViewType;

    public WebChromeClientHolder(Builder builder) {
        activityRef = new WeakReference<>(builder.activity);
        webChromeClient = Builder.readWebChromeClient(builder);
        nativeChromeClient = Builder.readNativeChromeClient(builder);
        agentChromeClient = Builder.readAgentChromeClient(builder);
        webView = builder.webView;
        webViewType = builder.webViewType;
        callbacks = Builder.readCallbacks(builder);

        // Early exit leaves both wrappers null, so getDefaultChromeClient returns null and nothing
        // is set on the view.
        if (webViewType == null || webView == null) {
            return;
        }
        if (webViewType.equals(XiaoEWeb.WebViewType.X5)) {
            // The wrapper receives the whole builder, so any builder field is available to it,
            // including ones this class never reads.
            xiaoeChromeClient = new X5WebChromeClient(builder);
            xiaoeChromeClient.setTitleListener(callbacks);
            // The platform webChromeClient is ignored in this branch; only the X5-typed client can
            // be bound.
            if (nativeChromeClient != null) {
                xiaoeChromeClient.bindClient(nativeChromeClient);
            }
            // With no agent supplied, an empty anonymous subclass is created and kept in the
            // field, so agentChromeClient is non-null after this branch.
            if (agentChromeClient == null) {
                agentChromeClient = new AgentChromeClient() {
                };
                xiaoeChromeClient.bindClientAndView(agentChromeClient, webView);
            } else {
                xiaoeChromeClient.bindClientAndView(agentChromeClient, webView);
            }
            webView.setAgentWebChromeClient(xiaoeChromeClient);
        } else {
            // Any type other than X5 lands here, and the X5-typed nativeChromeClient is ignored.
            defaultChromeClient = new LegacyWebChromeClient(builder);
            defaultChromeClient.setTitleListener(callbacks);
            if (webChromeClient != null) {
                defaultChromeClient.bindClient(webChromeClient);
            }
            if (agentChromeClient == null) {
                agentChromeClient = new AgentChromeClient() {
                };
                defaultChromeClient.bindClientAndView(agentChromeClient, webView);
            } else {
                defaultChromeClient.bindClientAndView(agentChromeClient, webView);
            }

            webView.setAgentWebChromeClient(defaultChromeClient);
        }

    }

    /**
     * Null for X5 views and after an early exit; the X5 wrapper has no getter.
     */
    public LegacyWebChromeClient getDefaultChromeClient() {
        return defaultChromeClient;
    }

    /**
     * Chainable collector of construction inputs; every setter returns the same builder, and unset
     * fields stay null or false.
     */
    public static class Builder implements Serializable {

        /**
         * These flags and the listeners below are not read by the holder itself; they reach the
         * wrappers only through the builder handed to their constructors.
         */
        public boolean debugEnabled;
        public boolean securityEnabled;
        public boolean interceptEnabled;
        public Activity activity;
        public ICustomWebView webView;
        public WebChromeClient webChromeClient;
        public com.tencent.smtt.sdk.WebChromeClient nativeChromeClient;
        public XiaoEWeb.WebViewType webViewType;
        public AgentChromeClient agentChromeClient;
        public PageLoadListener webSettings;
        public WebSettingsHandler webSettingsHandler;
        public TitleListener callbacks;
        public ProgressListener progressListener;

        /**
         * Static accessors return builder fields unchanged, null when never set.
         */
        public static WebChromeClient readWebChromeClient(Builder builder) {
            return builder.webChromeClient;
        }

        public static com.tencent.smtt.sdk.WebChromeClient readNativeChromeClient(Builder builder) {
            return builder.nativeChromeClient;
        }

        public static AgentChromeClient readAgentChromeClient(Builder builder) {
            return builder.agentChromeClient;
        }

        public static TitleListener readCallbacks(Builder builder) {
            return builder.callbacks;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setNativeChromeClient(com.tencent.smtt.sdk.WebChromeClient nativeChromeClient) {
            this.nativeChromeClient = nativeChromeClient;
            return this;
        }

        public Builder setWebViewType(XiaoEWeb.WebViewType webViewType) {
            this.webViewType = webViewType;
            return this;
        }

        public Builder setAgentChromeClient(AgentChromeClient agentChromeClient) {
            this.agentChromeClient = agentChromeClient;
            return this;
        }

        public Builder setWebView(ICustomWebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setWebSettings(PageLoadListener webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        public Builder setWebSettingsHandler(WebSettingsHandler webSettingsHandler) {
            this.webSettingsHandler = webSettingsHandler;
            return this;
        }

        public Builder setCallbacks(TitleListener callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        /**
         * Each call constructs a new wrapper and installs it on the same web view again.
         */
        public WebChromeClientHolder build() {
            return new WebChromeClientHolder(this);
        }

        public Builder setSecurityEnabled(boolean securityEnabled) {
            this.securityEnabled = securityEnabled;
            return this;
        }

        public Builder setInterceptEnabled(boolean interceptEnabled) {
            this.interceptEnabled = interceptEnabled;
            return this;
        }
    }
}
