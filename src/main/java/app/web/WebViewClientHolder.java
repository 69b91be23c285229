/*
 * Builds and installs the web view client of a custom web view, in the same way as the
 * chrome-client holder: for X5 views an X5WebClient wraps the X5-typed client, for any other type
 * a SystemWebClient wraps the platform WebViewClient. The chosen wrapper gets the activity, the
 * builder and the out-link listener, is bound with an agent client to the view, then set as the
 * view's agent web view client. A missing type or view skips all of this.
 */
package app.web;

import android.app.Activity;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import app.webclient.OutLinkListener;
import app.webclient.SystemWebClient;
import app.webclient.X5WebClient;
import callback.PageLoadListener;

public class WebViewClientHolder {

    public com.tencent.smtt.sdk.WebViewClient nativeWebViewClient;
    public WebViewClient webViewClient;
    /**
     * Weak so the holder never keeps the activity alive.
     */
    public WeakReference<Activity> activityRef;
    public AgentWebViewClient agentWebViewClient;

    public OutLinkListener callbacks;
    /**
     * Only one of these two wrappers is set, by webViewType; neither is set after an early return.
     */
    public X5WebClient xiaoeWebViewClient;
    public SystemWebClient defaultWebViewClient;
    public ICustomWebView webView;

    public XiaoEWeb.WebViewType webViewType;

    public WebViewClientHolder(Builder builder) {
        activityRef = new WeakReference<>(builder.activity);
        webViewClient = builder.webViewClient;
        nativeWebViewClient = builder.nativeWebViewClient;
        agentWebViewClient = builder.agentWebViewClient;
        webView = builder.webView;
        webViewType = builder.webViewType;
        callbacks = Builder.readCallbacks(builder);

        // Returning here leaves only the copied builder fields set and installs nothing on the
        // view.
        if (webViewType == null || webView == null) {
            return;
        }
        if (webViewType.equals(XiaoEWeb.WebViewType.X5)) {
            // The activity is passed strongly to the wrapper, separately from the holder's weak
            // reference.
            xiaoeWebViewClient = new X5WebClient(builder.activity, builder);
            xiaoeWebViewClient.setOutLinkListener(callbacks);
            // The platform webViewClient is not used in this branch.
            if (nativeWebViewClient != null) {
                xiaoeWebViewClient.attachClient(nativeWebViewClient);
            }
            // Without an agent, an empty anonymous subclass is created and stored, so the field is
            // non-null after either branch.
            if (agentWebViewClient == null) {
                agentWebViewClient = new AgentWebViewClient() {
                };
                xiaoeWebViewClient.bindWebView(agentWebViewClient, webView);
            } else {
                xiaoeWebViewClient.bindWebView(agentWebViewClient, webView);
            }
            webView.setAgentWebViewClient(xiaoeWebViewClient);
        } else {
            // Any non-X5 type comes here; the X5-typed nativeWebViewClient is ignored.
            defaultWebViewClient = new SystemWebClient(builder.activity, builder);
            defaultWebViewClient.setOutLinkListener(callbacks);
            if (webViewClient != null) {
                defaultWebViewClient.attachClient(webViewClient);
            }
            if (agentWebViewClient == null) {
                agentWebViewClient = new AgentWebViewClient() {
                };
                defaultWebViewClient.bindWebView(agentWebViewClient, webView);
            } else {
                defaultWebViewClient.bindWebView(agentWebViewClient, webView);
            }

            webView.setAgentWebViewClient(defaultWebViewClient);
        }
    }

    /**
     * Chainable collector of inputs; webSettings is never read by the holder but reaches the
     * wrappers through the builder passed to them.
     */
    public static class Builder implements Serializable {

        public Activity activity;
        public ICustomWebView webView;
        public com.tencent.smtt.sdk.WebViewClient nativeWebViewClient;
        public WebViewClient webViewClient;
        public XiaoEWeb.WebViewType webViewType;
        public AgentWebViewClient agentWebViewClient;
        public PageLoadListener webSettings;
        public OutLinkListener callbacks;

        /**
         * Returns the out-link listener as stored, possibly null.
         */
        public static OutLinkListener readCallbacks(Builder builder) {
            return builder.callbacks;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setNativeWebViewClient(com.tencent.smtt.sdk.WebViewClient nativeWebViewClient) {
            this.nativeWebViewClient = nativeWebViewClient;
            return this;
        }

        public Builder setWebViewType(XiaoEWeb.WebViewType webViewType) {
            this.webViewType = webViewType;
            return this;
        }

        public Builder setAgentWebViewClient(AgentWebViewClient agentWebViewClient) {
            this.agentWebViewClient = agentWebViewClient;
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

        public Builder setCallbacks(OutLinkListener callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * Every call builds and installs a fresh wrapper on the same web view.
         */
        public WebViewClientHolder build() {
            return new WebViewClientHolder(this);
        }
    }
}
