/*
 * Serves the "chooseImage" bridge call: it checks the storage permission (asking through a dialog
 * and PermissionHelper when it is missing), opens the image picker limited to the requested count,
 * then compresses each picked file and uploads each compressed result. Picked paths live in the
 * static selectedPaths, which every instance shares, while upload results gather per instance in
 * uploadedUrls. A batch is complete when the two sizes match. The stored callback is answered once
 * with all uploaded URLs, or once for each failing upload or parse with an error JSON.
 * handleSelectedImages must be given the picker's result Intent before compression and upload
 * begin.
 */
package app.image;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.bridge.BaseHandler;

import app.toast.ToastUtils;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import ib.ImageFileUtils;

import ja.AppColors;

import jb.CompressFilter;
import jb.CompressListener;
import jb.ImageCompressor;

import app.session.SessionStore;

import lb.ImagePicker;
import lb.PickerConfig;
import lb.PickerOptions;

import app.config.ApiConfig;

import app.http.HttpClient;
import app.http.UploadCallback;

import app.sdk.SdkWebHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseImageHandler extends BaseHandler {
    /**
     * Static, so every handler instance reads and clears the same list; openPicker and the
     * batch-completion step in uploadFile both empty it, and its size is the target uploadedUrls
     * must reach before the callback fires.
     */
    public static List<String> selectedPaths = new ArrayList<>(); // 当前选择的图片路径列表
    /**
     * Replaced by each handle call; upload results are reported to whichever callback is stored
     * when they arrive.
     */
    public CallBackFunction callback; // 回调函数

    /**
     * Filled as upload success callbacks arrive, so the returned imgUrl array follows that arrival
     * order, which need not match the picking order.
     */
    public List<String> uploadedUrls = new ArrayList<>(); // 已上传的图片路径列表

    public ChooseImageHandler(Context context) {
        super(context);
    }

    @Override
    public void handle(String json, CallBackFunction callback) {
        // Stored before the permission flow so the asynchronous upload callbacks can reach it
        // later.
        this.callback = callback;
        int count = 9; // 默认选择图片数量 9
        // If json is not valid JSON or lacks an integer "count", getInt throws, the exception is
        // printed and the default of 9 is kept; for example {"count":3} limits the picker to 3.
        try {
            JSONObject jsonObject = new JSONObject(json);
            count = jsonObject.getInt("count");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkStoragePermission(count); // 检查权限并选择图片
    }


    /**
     * 检查外部存储权限
     * 若无权限则请求权限（兼容被永久拒绝的情况）
     *
     * @param maxImageNum 最大选择图片数量
     */
    public final void checkStoragePermission(final int maxImageNum) {
        // The same array is used for the check, the dialog retry and the settings fallback, so all
        // three deal with one permission.
        final String[] permissions = {
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
        };

        // 如果权限已经被允许
        if (PermissionHelper.isGranted(context, permissions)) {
            openPicker(maxImageNum); // 调用打开图片选择器的方法
        } else {
            // 显示请求权限对话框
            new AlertDialog.Builder(context)
                    .setMessage("为保证选择图片成功，请允许使用手机的外部存储权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss(); // 关闭对话框
                        }
                    })
                    .setPositiveButton("允许", new PermissionRetryListener(this, permissions, maxImageNum)).show();
        }
    }

    // 处理选择的图片
    public void handleSelectedImages(Intent data) {
        // A null Intent returns without touching either list.
        if (data == null) return;
        ArrayList<String> result = data.getStringArrayListExtra("select_result"); // 获取选择结果
        // Both lists are reset only when ImageFileUtils.isEmpty reports a non-empty result, so
        // URLs from an earlier batch cannot count toward the new one.
        if (!ImageFileUtils.isEmpty(result)) {
            selectedPaths.clear(); // 清空之前的选择
            uploadedUrls.clear(); // 清空之前已上传的图片路径
            selectedPaths.addAll(result); // 添加新的选择
            ToastUtils.show("已选图片路径：\n" + selectedPaths.toString(), context);

            // 遍历选择的图片并压缩（压缩完成后上传）
            for (String path : selectedPaths) {
                // Compression and upload start for every path; uploadFile counts successes against
                // selectedPaths.size(), so with three paths only the third successful upload
                // answers the callback.
                compressImage(path);
            }
        }
    }

    /**
     * 核心方法，配置图片选择器并启动
     *
     * @param maxImageNum 最大选择图片数量
     */
    public final void openPicker(int maxImageNum) {
        // Clearing here means the list handed to selectedList below is empty when the picker
        // opens.
        if (selectedPaths.size() > 0) selectedPaths.clear(); // 清空之前的选择

        // 启动图片选择器
        PickerConfig config = new PickerConfig.PickerConfigBuilder(new PickerOptions())
                .statusBarColor(context.getResources().getColor(AppColors.statusBar))
                .navigationBarColor(context.getResources().getColor(AppColors.navigationBar))
                .titleColor(context.getResources().getColor(AppColors.primaryText))
                .buttonTextColor(context.getResources().getColor(AppColors.primaryText))
                .maxCount(maxImageNum) // 设置最大选择图片数量
                .selectedList(selectedPaths) // 设置已选择的图片路径
                .savePath("/shopSdk/picture") // 设置图片存储路径
                .disableCamera()
                .requestCode(1002)
                .build(); // 构建配置对象
        // The cast requires the handler's context to be an Activity; any other Context throws
        // ClassCastException.
        ImagePicker.start((Activity) context, config); // 启动图片选择器
    }

    /**
     * 图片压缩-先压缩再上传
     *
     * @param originPath 图片原始路径
     */
    public final void compressImage(String originPath) {
        // Each call compresses one file, and only the onSuccess listener continues the flow to
        // uploadFile.
        ImageCompressor.with(context)
                .load(new File(originPath)) // 设置待压缩图片
                .ignoreBy(100)
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        // 空路径与 GIF 图片不压缩
                        boolean shouldCompress = !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        return shouldCompress;
                    }
                })
                // 实现压缩监听以获取结果
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        // 处理压缩后的文件（如上传）
                        if (compressedFile != null) {
                            // The compressed copy's path is uploaded, not originPath; a null file
                            // leads to no upload.
                            uploadFile(compressedFile.getPath()); // 上传压缩后的文件
                        }
                    }

                    // A file whose compression fails is not uploaded, so uploadedUrls cannot reach
                    // selectedPaths.size() for that batch.
                    @Override
                    public void onError(Throwable e) {
                    }
                })
                .launch(); // 开始压缩
    }

    /**
     * 开始上传
     * @param filePath 待上传文件路径
     */
    public final void uploadFile(String filePath) {
        // An empty path uploads nothing and changes no state.
        if (filePath.isEmpty()) return;

        // 初始化请求参数、请求头等信息
        HashMap<String, Object> uploadParams = new HashMap<>(3);
        // The file object is passed to the upload under the key "upload_file".
        uploadParams.put("upload_file", new File(filePath));

        HashMap<String, String> headers = new HashMap<>(2);
        // The cookie is whatever SessionStore last received through setCookie.
        headers.put("Cookie", SessionStore.getInstance().getCookie());

        SdkWebHelper.init(context.getApplicationContext(), "XIAO_E_SDK");
        // The endpoint is the configured base URL followed by "/common_h5/upload_file".
        String uploadPath = ApiConfig.getInstance().getBaseUrl() + "/common_h5/upload_file";

        // 调用图片上传接口
        HttpClient.getInstance().upload(true, uploadPath, uploadParams, headers, new UploadCallback() {
            @Override
            public void onProgress(long written, long total, String filePath) {
            }

            @Override
            public void onSuccess(File result, String responseBody) {
                // Without a stored callback the response is dropped and nothing is added to
                // uploadedUrls.
                if (callback == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // A response without an integer "code" throws and is reported through the
                    // catch below.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // 上传成功
                        String data = new JSONObject(responseBody).getString("data");
                        uploadedUrls.add(data);

                        // 当所有图片都上传成功时 返回
                        if (uploadedUrls.size() == selectedPaths.size()) {
                            JSONObject resultJson = new JSONObject();
                            JSONArray imgArray = new JSONArray();
                            for (int i = 0; i < uploadedUrls.size(); i++) {
                                imgArray.put(uploadedUrls.get(i));
                            }
                            resultJson.put("code", 0);
                            resultJson.put("imgUrl", imgArray);
                            // Answered once per batch; both lists are then emptied so the next
                            // batch counts from zero.
                            callback.onCallBack(resultJson.toString());

                            // 清空之前的选择
                            uploadedUrls.clear();
                            selectedPaths.clear();
                        }
                    } else {
                        // 上传失败 返回错误信息
                        callback.onCallBack(errorJson(responseBody));
                    }
                } catch (JSONException e) {
                    // Parse errors report the exception message through errorJson.
                    callback.onCallBack(errorJson(e.getMessage()));
                }

            }

            // Each failed file sends its own error, so one batch can produce several error
            // callbacks.
            @Override
            public void onFailure(String msg) {
                // 上传失败 返回错误信息
                callback.onCallBack(errorJson(msg));
            }
        });
    }

    @Override
    public String getName() {
        return "chooseImage";
    }

    // 私有内部类：实现权限重试监听
    private class PermissionRetryListener implements DialogInterface.OnClickListener {
        private final ChooseImageHandler handler;
        private final String[] permissions;
        /**
         * Receives maxImageNum from checkStoragePermission; onGranted passes it to openPicker as
         * the maximum count.
         */
        private final int requestCode;

        public PermissionRetryListener(ChooseImageHandler handler, String[] permissions, int requestCode) {
            this.handler = handler;
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss(); // 关闭对话框
            // 请求外部存储权限
            PermissionHelper.with(handler.context)
                    .permission(permissions)
                    .request(new PermissionResultCallback(this));
        }

        // 私有内部类：实现权限检测结果监听
        private class PermissionResultCallback implements PermissionCallback {
            private final PermissionRetryListener retryListener;

            public PermissionResultCallback(PermissionRetryListener retryListener) {
                this.retryListener = retryListener;
            }

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) { // 权限全部被允许
                    // Once permission is granted from the dialog, the picker opens with the count
                    // carried by the retry listener.
                    retryListener.handler.openPicker(retryListener.requestCode); // 打开图片选择器
                } else {
                    ToastUtils.show("获取权限成功，部分权限未正常授予", handler.context);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean alwaysDenied) {
                if (alwaysDenied) { // 权限被永久拒绝
                    ToastUtils.show("被永久拒绝授权，请手动授予权限", handler.context);
                    // Permanent denial shows a toast, then hands the same permission array to
                    // startPermissionActivity.
                    PermissionHelper.startPermissionActivity(handler.context, retryListener.permissions); // 引导用户去应用设置中授权
                } else {
                    ToastUtils.show("没有权限无法选择图片呦", handler.context);
                }
            }
        }
    }
}
