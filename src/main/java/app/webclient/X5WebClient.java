package app.webclient;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import callback.PageLoadListener;
import app.sdk.SdkWebHelper;
import jsbridge.JsBridgeAssets;
import jsbridge.JsMessage;
import app.session.SessionStore;
import app.web.WebViewClientHolder;

public class X5WebClient extends BaseX5WebClient {

    /**
     * Weak references: a collected Activity disables scheme launching and SDK init, and a
     * collected listener silences load callbacks.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<PageLoadListener> listenerRef;

    // 本轮加载中出错的 URL
    public Set<String> failedUrls = new HashSet<>();
    // 已开始加载、尚未结束的 URL
    public Set<String> loadingUrls = new HashSet<>();

    public OutLinkListener outLinkListener;

    /**
     * builder.webSettings doubles as the PageLoadListener; only a weak reference to it is kept.
     */
    public X5WebClient(Activity activity, WebViewClientHolder.Builder builder) {
        activityRef = new WeakReference<>(activity);
        listenerRef = new WeakReference<>(builder.webSettings);
    }

    /**
     * Both overrides add nothing to the base class behaviour.
     */
    @Override
    public void attachClient(WebViewClient wrapperClient) {
        super.attachClient(wrapperClient);
    }

    @Override
    public void bindWebView(AgentWebViewClient agentWebViewClient, ICustomWebView iCustomWebView) {
        super.bindWebView(agentWebViewClient, iCustomWebView);
    }


    /**
     * Recording comes first so a failed URL stays marked even when no listener is left to notify.
     */
    public final void reportError(int errorCode, String errorMessage, String errorUrl) {
        failedUrls.add(errorUrl);
        if (listenerRef == null || listenerRef.get() == null)
            return;
        listenerRef.get().onLoadError(errorCode, errorMessage, errorUrl);
    }

    public void setOutLinkListener(OutLinkListener outLinkListener) {
        this.outLinkListener = outLinkListener;
    }

    /**
     * 打开微信
     */
    public final boolean openWeixinScheme(String str) {
        // A missing handler app still yields true (the exception is only logged), but a collected
        // Activity yields false, letting the URL fall through to the later rules.
        if (str.startsWith("weixin://")) {
            try {
                Activity activity = activityRef.get();
                if (activity == null)
                    return false;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(str));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // onLoadFinished fires only if the URL was seen starting and had no recorded error;
        // afterwards the URL leaves loadingUrls and all recorded errors are cleared whether or not
        // they matched.
        if (!failedUrls.contains(s))
            if (loadingUrls.contains(s) && (listenerRef != null && listenerRef.get() != null)) {
                listenerRef.get().onLoadFinished();
            }
        if (loadingUrls.contains(s)) loadingUrls.remove(s);
        if (!failedUrls.isEmpty()) failedUrls.clear();

        // Injection happens before startup messages are dispatched so the page's bridge exists to
        // receive them.
        webView.loadUrl("javascript:" + JsBridgeAssets.readAsset(webView.getContext().getApplicationContext(), "WebViewJavascriptBridge.js"));

        // 加载完毕后执行
        if (this.bridge != null && this.bridge.getStartupMessage() != null) {
            for (JsMessage s1 : bridge.getStartupMessage()) {
                this.bridge.dispatchMessage(s1);
            }
            // Nulling the list prevents the same startup messages being sent again on the next
            // page.
            this.bridge.setStartupMessage(null);
        }

        // Cookies are read from this engine's own CookieManager, not the platform one.
        String cookie = CookieManager.getInstance().getCookie(s);
        SessionStore.getInstance().setCookie(cookie);

        super.onPageFinished(webView, s);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        // Without this entry onPageFinished would never call onLoadFinished for the URL.
        if (!loadingUrls.contains(s)) loadingUrls.add(s);
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Every error from this older callback is reported, sub-resources included.
        reportError(errorCode, description, failingUrl);
        super.onReceivedError(webView, errorCode, description, failingUrl);

    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Main-frame filter: sub-resource errors neither reach the listener nor suppress the
        // finish callback.
        if (webResourceRequest.isForMainFrame())
            reportError(webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {

        // Matching uses the decoded URL; if decoding throws the declared exception, the raw string
        // is used unchanged.
        String finalUrl = s;
        try {
            finalUrl = URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (finalUrl.startsWith("https://wx.tenpay.com")) {
            // 带上 referer 头重新加载支付页面
            Map<String, String> extraHeaders = new HashMap<>();

            // SDK init needs the live Activity's application context; the referer lookup runs
            // regardless.
            if (activityRef.get() != null) {
                SdkWebHelper.init(activityRef.get().getApplicationContext(), "XIAO_E_SDK");
            }
            String host = (String) SdkWebHelper.getConfig("referer", "https://h5-pay.sdk.xiaoe-tech.com");

            extraHeaders.put("referer", host);

            // The original encoded URL is reloaded with the header; true tells the engine not to
            // load it itself.
            webView.loadUrl(s, extraHeaders);
            return true;
        }

        if (openWeixinScheme(finalUrl)) {
            return true;
        }

        // Consumed even when outLinkListener is null, so such links are never shown in this view.
        if (finalUrl.contains("needoutlink=1")) {
            if (outLinkListener != null) {
                outLinkListener.onOutLinkCallBack(finalUrl);
            }

            return true;
        }

        // 以WVJBScheme://return开头的是保存的回调函数
        if (finalUrl.startsWith("wvjbscheme://return/")) {
            this.bridge.handlerReturnData(finalUrl);
            return true;
        }

        // 其余以WVJBScheme://开头的，刷新消息队列
        if (finalUrl.startsWith("wvjbscheme://")) {
            this.bridge.flushMessageQueue();
            return true;
        }
        // The decoded URL is what the superclass receives here.
        return super.shouldOverrideUrlLoading(webView, finalUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {

        // No API-level check here, unlike the platform client; this overload always runs the full
        // routing.
        String url = webResourceRequest.getUrl().toString();
        String finalUrl = url;
        try {
            finalUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (finalUrl.startsWith("https://wx.tenpay.com")) {
            // 带上 referer 头重新加载支付页面
            Map<String, String> extraHeaders = new HashMap<>();

            if (activityRef.get() != null) {
                SdkWebHelper.init(activityRef.get().getApplicationContext(), "XIAO_E_SDK");
            }
            String host = (String) SdkWebHelper.getConfig("referer", "https://h5-pay.sdk.xiaoe-tech.com");

            extraHeaders.put("referer", host);

            // As in the string overload, the header rides on the undecoded URL.
            webView.loadUrl(url, extraHeaders);
            return true;
        }

        if (openWeixinScheme(finalUrl)) {
            return true;
        }

        if (finalUrl.contains("needoutlink=1")) {
            if (outLinkListener != null) {
                outLinkListener.onOutLinkCallBack(finalUrl);
            }
            return true;
        }

        // 以WVJBScheme://return开头的是保存的回调函数
        if (finalUrl.startsWith("wvjbscheme://return/")) {
            this.bridge.handlerReturnData(finalUrl);
            return true;
        }

        // 其余以WVJBScheme://开头的，刷新消息队列
        if (finalUrl.startsWith("wvjbscheme://")) {
            this.bridge.flushMessageQueue();
            return true;
        }

        // The untouched request goes to the superclass, not the decoded URL.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
