package app.webclient;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

public class SystemWebClient extends BaseWebClient {

    /**
     * Held weakly so this client does not keep the Activity or listener alive; once either is
     * collected, code that needs it skips its work.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<PageLoadListener> listenerRef;

    // 本轮加载中出错的 URL
    public Set<String> failedUrls = new HashSet<>();


    // 已开始加载、尚未结束的 URL
    public Set<String> loadingUrls = new HashSet<>();

    /**
     * The listener is taken from builder.webSettings, so that object must be a PageLoadListener;
     * the builder itself is not kept.
     */
    public SystemWebClient(Activity activity, WebViewClientHolder.Builder builder) {
        activityRef = new WeakReference<>(activity);
        listenerRef = new WeakReference<>(builder.webSettings);
    }

    /**
     * attachClient and bindWebView only delegate; all wiring lives in the base class.
     */
    @Override
    public void attachClient(WebViewClient listener) {
        super.attachClient(listener);
    }

    @Override
    public void bindWebView(AgentWebViewClient agentWebClient, ICustomWebView iCustomWebView) {
        super.bindWebView(agentWebClient, iCustomWebView);
    }


    /**
     * The URL is recorded before the listener check, so even with no listener the later
     * onPageFinished for that URL will not report success.
     */
    public final void reportError(int errorCode, String errorMessage, String errorUrl) {
        failedUrls.add(errorUrl);
        if (listenerRef == null || listenerRef.get() == null)
            return;
        listenerRef.get().onLoadError(errorCode, errorMessage, errorUrl);
    }

    public OutLinkListener outLinkListener;

    public void setOutLinkListener(OutLinkListener outLinkListener) {
        this.outLinkListener = outLinkListener;
    }

    /**
     * 打开微信
     */
    public final boolean openWeixinScheme(String str) {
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

    /**
     * hook url 访问，dispatch JS-Native 方法
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Tests run on the decoded form: "a?needoutlink%3D1" becomes "a?needoutlink=1" and matches
        // the out-link rule, and "+" becomes a space.
        String finalUrl = url;
        try {
            finalUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (finalUrl.startsWith("https://wx.tenpay.com")) {
            // 带上 referer 头重新加载支付页面
            Map<String, String> extraHeaders = new HashMap<>();

            // The helper is initialised on each intercepted payment load, but only while the
            // Activity is alive; the config read below runs either way.
            if (activityRef.get() != null) {
                SdkWebHelper.init(activityRef.get().getApplicationContext(), "XIAO_E_SDK");
            }
            String host = (String) SdkWebHelper.getConfig("referer", "https://h5-pay.sdk.xiaoe-tech.com");

            extraHeaders.put("referer", host);

            // The header goes out with the original, still-encoded url; returning true stops the
            // WebView from also loading it without the header.
            view.loadUrl(url, extraHeaders);
            return true;
        }

        if (openWeixinScheme(finalUrl)) {
            return true;
        }

        if (finalUrl.contains("needoutlink=1")) {
            if (outLinkListener != null) {
                outLinkListener.onOutLinkCallBack(finalUrl);
            }
            // True is returned even with no listener set, so such links never open in this
            // WebView.
            return true;
        }

        // 以WVJBScheme://return开头的是保存的回调函数
        if (finalUrl.startsWith("wvjbscheme://return/")) {
            bridge.handlerReturnData(finalUrl);
            return true;
        }

        // 其余以WVJBScheme://开头的，刷新消息队列
        if (finalUrl.startsWith("wvjbscheme://")) {
            bridge.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, finalUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // Example: starting page A adds A to loadingUrls, an error puts A in failedUrls, and
        // finishing A skips onLoadFinished, drops A and empties failedUrls, so a later clean load
        // of A reports normally.
        if (!failedUrls.contains(url))
            if (loadingUrls.contains(url) && (listenerRef != null && listenerRef.get() != null)) {
                listenerRef.get().onLoadFinished();
            }
        if (loadingUrls.contains(url)) loadingUrls.remove(url);
        if (!failedUrls.isEmpty()) failedUrls.clear();

        // The bridge script is injected on every finished page, before startup messages are
        // dispatched, so the page can receive them.
        view.loadUrl("javascript:" + JsBridgeAssets.readAsset(view.getContext().getApplicationContext(), "WebViewJavascriptBridge.js"));

        // 加载完毕后执行
        if (bridge != null && bridge.getStartupMessage() != null) {
            for (JsMessage s : bridge.getStartupMessage()) {
                bridge.dispatchMessage(s);
            }
            // Setting null means each startup message is dispatched once; later pages skip this
            // block.
            bridge.setStartupMessage(null);
        }

        // Copies the finished URL's cookies into SessionStore for the rest of the app.
        String cookie = CookieManager.getInstance().getCookie(url);
        SessionStore.getInstance().setCookie(cookie);

        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (!loadingUrls.contains(url)) loadingUrls.add(url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        // This older callback reports every error, with no main-frame filter.
        reportError(errorCode, description, failingUrl);

        super.onReceivedError(view, errorCode, description, failingUrl);

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        // Only main-frame failures count; a broken image or script neither fires onLoadError nor
        // hides onLoadFinished.
        if (request.isForMainFrame())
            reportError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());

        super.onReceivedError(view, request, error);

    }

    /**
     * api >=24
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        // This overload exists from API 24; on older devices the string overload above does the
        // routing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String url = request.getUrl().toString();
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

                view.loadUrl(url, extraHeaders);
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
                bridge.handlerReturnData(finalUrl);
                return true;
            }

            // 其余以WVJBScheme://开头的，刷新消息队列
            if (finalUrl.startsWith("wvjbscheme://")) {
                bridge.flushMessageQueue();
                return true;
            }
            // Unlike the string overload, the original request, not the decoded URL, goes to the
            // superclass.
            return super.shouldOverrideUrlLoading(view, request);
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
