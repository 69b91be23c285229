package web.chrome;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.web.WebChromeClientHolder;

import com.xiaoe.shop.webcore.core.file.FileChooserTask;
import com.xiaoe.shop.webcore.core.file.FileChooserTask.FileChooserRequest;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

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
 * Chrome client for the platform WebView. It shows HTML5 fullscreen video in an overlay on the
 * decor view, forwards progress and titles, and can send file choosers and geolocation prompts
 * through app code.
 */
public class LegacyWebChromeClient extends BaseChromeClient implements ChromeClientHost {
    public final WebChromeClientHolder.Builder config;
    public final WeakReference<Activity> activityRef;
    public final ProgressListener progressListener;
    public TitleListener titleListener;
    public String title;
    /**
     * Holds the window flags this client switched on for fullscreen, each as (flag, 0). On exit it
     * clears exactly those flags and leaves flags that were already set.
     */
    public final Set<Pair<Integer, Integer>> orientationFlags;
    public View customView = null;
    public CustomViewCallback customViewCallback;
    public ViewGroup customViewContainer = null;
    /**
     * Time fullscreen was last entered. Hides within one second of it are ignored.
     */
    public long hideTimestamp = 0;

    public LegacyWebChromeClient(WebChromeClientHolder.Builder config) {
        this.config = config;
        this.progressListener = config.progressListener;
        this.activityRef = new WeakReference<>(config.activity);
        this.orientationFlags = new HashSet<>();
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

    @Override
    public boolean handleBackPress() {
        if (customView != null) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    public final void openFileChooser(FileChooserRequest request) {
        // The chooser callback must always get an answer. Replying null when the activity is gone
        // cancels the pick instead of leaving the request open.
        if (activityRef == null || activityRef.get() == null) {
            if (request.valueCallback != null) {
                request.valueCallback.onReceiveValue(null);
            }
            return;
        }
        new FileChooserTask(request, activityRef.get()).start(config.debugEnabled);
    }

    public final void requestLocationPermission(final String origin, final GeolocationPermissions.Callback callback) {
        //需要申请的位置权限
        final String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        //是否已有权限
        if (PermissionHelper.hasPermissions(activityRef.get(), permission)) {
            // retain is false, so the decision is not stored and the page is asked again next
            // time.
            callback.invoke(origin, true, false);
        } else {
            new AlertDialog.Builder(activityRef.get())
                    .setMessage("为保证正常使用定位，请允许使用手机的位置相关权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setPositiveButton("允许", new LocationPermissionClickListener(this, permission, callback, origin))
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        //进入视频全屏强制横屏
        activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);

        final Window window = activity.getWindow();

        // Only flags that were off are set and recorded. If keep-screen-on was already set,
        // nothing is added and exit leaves it on.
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
        if (this.customView != null) {                                           // Already showing, invoke callback, we're done.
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

            decorView.addView(customViewContainer);
        }

        //放进来一个自定义的view  先添加到根布局中,最后再设置布局显示。可以防止闪白屏
        customViewCallback = callback;
        customView = view;
        customViewContainer.addView(view);

        customViewContainer.setVisibility(View.VISIBLE);
        super.onShowCustomView(view, callback);
        // Starts the one-second window in which onHideCustomView returns early. If shown at t=5000
        // ms, a hide at 5600 is ignored and one at 6100 proceeds.
        hideTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onHideCustomView() {
        // With hideTimestamp at 0 the difference is the whole clock value, so this check passes.
        if (System.currentTimeMillis() - hideTimestamp < 1000) {
            return;
        }
        hideTimestamp = 0;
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
                // The pair is read back as (value 0, mask flag), so setFlags(0, flag) clears only
                // that flag.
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
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (progressListener != null) progressListener.onProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Skips empty titles, the literal "h5-sdk-fe" and anything starting with "http", such as a
        // bare URL. The title field is updated only while a listener is set.
        if (titleListener != null && !TextUtils.isEmpty(title) && !title.equals("h5-sdk-fe") && !title.startsWith("http")) {
            this.title = title;
            titleListener.onReceiveTitle(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // With security off, the default chooser handling and its return value are used as they
        // are.
        if (!config.securityEnabled) {
            return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        // super is still called but its result is ignored. Returning true commits this client to
        // answering valueCallback, which FileChooserTask or the null reply in openFileChooser
        // does.
        openFileChooser(new FileChooserRequest(null, valueCallback, fileChooserParams.getAcceptTypes()));
        return true;
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin,
                                                   final GeolocationPermissions.Callback callback) {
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

    public void setTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    private class LocationPermissionClickListener implements DialogInterface.OnClickListener {

        private final LegacyWebChromeClient chromeClient;
        private final String[] permissions;
        private final GeolocationPermissions.Callback callback;
        private final String origin;

        private LocationPermissionClickListener(LegacyWebChromeClient chromeClient, String[] permissions, GeolocationPermissions.Callback callback, String origin) {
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
                    .request(new LocationPermissionCallback(this));
        }

        private class LocationPermissionCallback implements PermissionCallback {
            private final LocationPermissionClickListener clickListener;

            private LocationPermissionCallback(LocationPermissionClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                // A partial grant, such as coarse location only, is still reported to the page as
                // denied.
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
