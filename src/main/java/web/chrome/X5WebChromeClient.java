package web.chrome;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.xiaoe.shop.webcore.core.file.FileChooserTask;
import com.xiaoe.shop.webcore.core.file.FileChooserTask.FileChooserRequest;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import app.web.WebChromeClientHolder;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import res.WebResourceIds;
import res.WebResources;

import app.toast.ToastUtils;

import host.ChromeClientHost;

import progress.ProgressListener;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

/**
 * Chrome client for the X5 WebView, with the same fullscreen, title, progress, file chooser and
 * geolocation handling as the platform client. It also hides download controls inside the
 * fullscreen view and handles the single-file chooser entry point.
 */
public class X5WebChromeClient extends BaseX5ChromeClient implements ChromeClientHost {
    public final WeakReference<Activity> activityRef;
    public final WebChromeClientHolder.Builder config;
    public final ProgressListener progressListener;
    public TitleListener titleListener;
    public String title;
    /**
     * Holds the window flags switched on for fullscreen, each as (flag, 0). On exit it clears only
     * those and leaves flags that were already set.
     */
    public final Set<Pair<Integer, Integer>> orientationFlags;
    public View customView = null;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public ViewGroup customViewContainer = null;


    public X5WebChromeClient(WebChromeClientHolder.Builder config) {
        this.config = config;
        this.progressListener = config.progressListener;
        activityRef = new WeakReference<>(config.activity);
        orientationFlags = new HashSet<>();
        this.title = "";
    }

    @Override
    public void bindClient(WebChromeClient client) {
        super.bindClient(client);
    }

    @Override
    public void bindClientAndView(AgentChromeClient client, ICustomWebView webView) {
        super.bindClientAndView(client, webView);
    }

    /**
     * 隐藏含有“下载”或“缓存”文字的控件所在的布局
     *
     * @param group parent ViewGroup
     */
    public final void hideDownloadViews(ViewGroup group) {
        // Nested groups are searched first. When a direct TextView matches, the whole enclosing
        // group is hidden, not just the text, and its remaining children are still scanned.
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof ViewGroup) {
                hideDownloadViews((ViewGroup) view);
            } else if (view instanceof TextView) {
                if (((TextView) view).getText().toString().contains("下载") ||
                        ((TextView) view).getText().toString().contains("缓存")) {
                    group.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public boolean handleBackPress() {
        if (customView != null) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    public final void openFileChooser2(FileChooserRequest request) {
        // The chooser callback must always get an answer. Replying null when the activity is gone
        // cancels the pick instead of leaving it open.
        if (activityRef == null || activityRef.get() == null) {
            if (request.valueCallback != null) {
                request.valueCallback.onReceiveValue(null);
            }
            return;
        }
        new FileChooserTask(request, activityRef.get()).start(config.debugEnabled);
    }

    /**
     * 请求是否有地理位置权限。有的话就显示，没有的话就申请权限
     *
     * @param origin Caller's url.
     * @param result 回调的返回值
     */
    public final void requestLocationPermission(final String origin, final GeolocationPermissionsCallback result) {
        //需要申请的位置权限
        final String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (PermissionHelper.hasPermissions(activityRef.get(), permission)) {
            // retain is false, so the decision is not stored and the page is asked again next
            // time.
            result.invoke(origin, true, false);
        } else {
            new AlertDialog.Builder(activityRef.get())
                    .setMessage("为保证正常使用定位，请允许使用手机的位置相关权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            result.invoke(origin, false, false);
                        }
                    })
                    .setPositiveButton("允许", new X5LocationPermissionClickListener(this, permission, result, origin))
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.invoke(origin, false, false);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // This runs before the activity check, so the view is pruned even if fullscreen is then
        // refused.
        if (view instanceof ViewGroup) {
            hideDownloadViews((ViewGroup) view);
        }
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        //进入视频全屏强制横屏
        activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);

        final Window window = activity.getWindow();

        // Only flags that were off are set and recorded. If keep-screen-on was already on, exit
        // leaves it on.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            final Pair<Integer, Integer> pair = new Pair<>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            orientationFlags.add(pair);
        }

        //开启硬件加速
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            final Pair<Integer, Integer> pair = new Pair<>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            orientationFlags.add(pair);
        }

        //如果是同一个View进来  或者video正在播放的时候进来。
        if (this.customView != null) {
            // Already showing, invoke callback, we're done.
            callback.onCustomViewHidden();
            return;
        }

        //先把原本布局的内容隐藏掉
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }

        //新建根布局
        if (customViewContainer == null) {
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            customViewContainer = (ViewGroup) LayoutInflater.from(activity).inflate(WebResources.layoutFullScreenContainer, null);

            //添加关闭按钮
            View closeButton = customViewContainer.findViewById(WebResourceIds.idVideoClose);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHideCustomView();
                }
            });
            //设置黑色背景
            customViewContainer.setBackgroundColor(Color.BLACK);

            decorView.addView(customViewContainer);
        }

        //放进来一个自定义的view  先添加到根布局中,最后再设置布局显示。可以防止闪白屏
        customViewCallback = callback;
        customView = view;
        // Index 0 puts the video beneath the container's existing children, so the close button
        // stays drawn on top.
        customViewContainer.addView(view, 0);

        customViewContainer.setVisibility(View.VISIBLE);
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // Unlike the platform client, there is no guard against a hide right after show.
        if (this.customView == null) {        // Should be a no-op in this case.
            return;
        }
        Activity activity = activityRef.get();
        // Always returns to portrait, not to the orientation requested before fullscreen.
        if (activity != null && activity.getRequestedOrientation() != SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        }
        if (!orientationFlags.isEmpty()) {
            for (Pair<Integer, Integer> pair : orientationFlags) {
                // setFlags(0, flag) clears that flag, because the pair is read back as (value 0,
                // mask flag).
                activityRef.get().getWindow().setFlags(pair.second, pair.first);
            }
            orientationFlags.clear();
        }
        customView.setVisibility(View.GONE);
        if (customViewContainer != null && customView != null) {
            customViewContainer.removeView(customView);
        }
        if (customViewContainer != null) {
            customViewContainer.setVisibility(View.GONE);
        }

        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        customView = null;

        //恢复原来布局
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }

        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (progressListener != null) progressListener.onProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // Only empty titles and "h5-sdk-fe" are skipped. Titles starting with "http" pass through
        // here.
        if (titleListener != null && !TextUtils.isEmpty(title) && !title.equals("h5-sdk-fe")) {
            this.title = title;
            titleListener.onReceiveTitle(title);
        }
    }


    @Override
    public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // With security off, the default chooser handling and its return value are used as they
        // are.
        if (!config.securityEnabled) {
            return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        // super's result is ignored. Returning true commits this client to answering valueCallback
        // through the chooser task or the null reply.
        openFileChooser2(new FileChooserRequest(null, valueCallback, fileChooserParams.getAcceptTypes()));
        return true;
    }

    @Override
    public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String s, String s1) {
        // Single-Uri variant with the same rule: with security on, super is still called and the
        // request also goes to the chooser task, which answers valueCallback.
        if (!config.securityEnabled) {
            super.openFileChooser(valueCallback, s, s1);
            return;
        }
        super.openFileChooser(valueCallback, s, s1);
        openFileChooser2(new FileChooserRequest(valueCallback, s));
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin,
                                                   final GeolocationPermissionsCallback callback) {
        // With interception off the prompt is left to the default handling.
        if (!config.interceptEnabled) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            callback.invoke(origin, false, false);
            return;
        }
        // super is still called after the app-level request has started.
        requestLocationPermission(origin, callback);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }


    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, i, customViewCallback);
    }


    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    private class X5LocationPermissionClickListener implements DialogInterface.OnClickListener {

        private final X5WebChromeClient chromeClient;
        private final String[] permissions;
        private final GeolocationPermissionsCallback callback;
        private final String origin;

        private X5LocationPermissionClickListener(X5WebChromeClient chromeClient, String[] permissions, GeolocationPermissionsCallback callback, String origin) {
            this.chromeClient = chromeClient;
            this.permissions = permissions;
            this.callback = callback;
            this.origin = origin;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            //申请权限
            PermissionHelper.with(chromeClient.activityRef.get())
                    .permissions(permissions)
                    .request(new X5LocationPermissionCallback(this));
        }

        private class X5LocationPermissionCallback implements PermissionCallback {
            private final X5LocationPermissionClickListener clickListener;

            private X5LocationPermissionCallback(X5LocationPermissionClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                // A partial grant, such as coarse location only, is still reported as denied.
                if (isAllGranted) {
                    clickListener.callback.invoke(clickListener.origin, true, false);
                } else {
                    //禁止获取地理位置
                    clickListener.callback.invoke(clickListener.origin, false, false);
                    ToastUtils.show("获取权限成功，部分权限未正常授予", clickListener.chromeClient.activityRef.get());
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean isNeverAsk) {
                //禁止获取地理位置
                clickListener.callback.invoke(clickListener.origin, false, false);
                // Location has already been denied for this request. A grant made in settings only
                // counts at the next prompt.
                if (isNeverAsk) {
                    ToastUtils.show("被永久拒绝授权，请手动授予权限", clickListener.chromeClient.activityRef.get());
                    //跳转权限设置页面
                    PermissionHelper.openSettings(clickListener.chromeClient.activityRef.get(), clickListener.permissions);
                } else {
                    ToastUtils.show("没有权限无法选择视频呦", clickListener.chromeClient.activityRef.get());
                }
            }
        }
    }
}
