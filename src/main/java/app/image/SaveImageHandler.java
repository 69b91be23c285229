/*
 * Serves the "saveImage" bridge call: after confirming the storage permission, and asking through
 * a dialog when it is missing, it reads "imagePath" from the stored JSON. A PNG or JPEG data URL
 * is decoded and written synchronously to a timestamped .png under shopSdk/image on external
 * storage. Any other value is treated as an image address and is loaded and saved on an AsyncTask
 * behind a progress dialog. Both paths notify the gallery on success and answer the stored
 * callback with an "action" result or an error JSON; the remote path answers from onPostExecute.
 */
package app.image;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.bridge.BaseHandler;

import app.toast.ToastUtils;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import ib.ImageFileUtils;

import ja.AppStrings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存图片接口
 */
public class SaveImageHandler extends BaseHandler {

    public String json;
    public CallBackFunction callback;
    /**
     * Created once per handler and reused for each remote save; it is shown in onPreExecute and
     * dismissed in onPostExecute.
     */
    public final ProgressDialog progressDialog;

    /**
     * 构造函数，传入上下文
     * @param context 应用上下文
     */
    public SaveImageHandler(Context context) {
        super(context);
        progressDialog = new ProgressDialog(context);
    }

    @Override
    public void handle(String json, CallBackFunction callback) {
        // Stored before the permission flow so saveImageFromJson, which may run later from the
        // permission callback, can read them.
        this.json = json;
        this.callback = callback;

        requestPermissionAndSave(); // 请求保存权限并保存图片
    }

    /**
     * 请求权限并保存图片
     */
    public final void requestPermissionAndSave() {
        // One permission array serves the check, the request and the settings fallback.
        final String[] permissions = {
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
        };

        // 如果权限已经被允许
        if (PermissionHelper.isGranted(context, permissions)) {
            saveImageFromJson(); // 保存图片
        } else {
            // 显示请求权限对话框
            new AlertDialog.Builder(context)
                    .setMessage("为保证图片保存成功，请允许使用手机的外部存储权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // 请求外部存储权限
                            PermissionHelper.with(context)
                                    .permission(permissions)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // Saving goes ahead only when every requested
                                            // permission was granted.
                                            if (allGranted) { // 权限全部被允许
                                                saveImageFromJson();
                                            } else {
                                                ToastUtils.show(context.getString(AppStrings.permissionPartiallyGranted), context);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedPermissions, boolean alwaysDenied) {
                                            if (alwaysDenied) { // 权限被永久拒绝
                                                ToastUtils.show("被永久拒绝授权，请手动授予权限", context);
                                                PermissionHelper.startPermissionActivity(context, permissions);
                                            } else {
                                                ToastUtils.show("没有权限无法保存图片呦", context);
                                            }
                                        }
                                    });
                        }
                    }).show();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void saveRemoteImage(final String url) {
        // The callback is captured now, so a later handle call that replaces the field does not
        // redirect this save's result.
        final CallBackFunction cb = callback;
        // An empty or null url is rejected before any background work, with both a toast and an
        // error callback.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("无效的图片资源", context);
            if (cb != null) cb.onCallBack(errorJson("无效的图片资源"));
            return;
        }

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                progressDialog.setMessage("正在保存...");
                progressDialog.show();
            }

            // Runs off the main thread; the file name is the current time as yyyyMMddHHmmss, 14
            // digits, plus ".png".
            @Override
            protected String doInBackground(Void... voids) {
                // 创建保存路径
                String storePath = Environment.getExternalStorageDirectory() + "/shopSdk/image/" +
                        new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";
                // 获取图片并保存到指定路径
                if (ImageFileUtils.saveBitmap(ImageFileUtils.loadBitmap(context, url), storePath)) {
                    return storePath;
                } else {
                    // Returning null means the download or the write failed; onPostExecute then
                    // reports the failure.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String s) {
                // The dialog is dismissed before either outcome is reported.
                progressDialog.dismiss();
                if (s != null) {
                    // 保存成功，提示用户
                    ToastUtils.show("已保存到：" + s, context);
                    ImageFileUtils.notifyGallery(context, s); // 通知系统图片库更新
                    if (cb != null) sendSaveResult(cb);
                } else {
                    ToastUtils.show("保存失败", context);
                    if (cb != null) cb.onCallBack(errorJson("保存失败"));
                }
            }
        }.execute();
    }

    /**
     * Shared success reply for both save paths; a JSON error while building it is sent as an error
     * instead.
     */
    private void sendSaveResult(CallBackFunction cb) {
        try {
            JSONObject resultJson = new JSONObject();
            resultJson.put("action", "保存图片");
            cb.onCallBack(responseJson(resultJson));
        } catch (JSONException e) {
            cb.onCallBack(errorJson(e.getMessage()));
        }
    }

    /**
     * 从json中提取图片路径保存图片
     */
    public final void saveImageFromJson() {
        // Without a callback nothing is saved.
        if (callback == null) return;

        try {
            JSONObject jsonObject = new JSONObject(json);
            String imagePath = jsonObject.getString("imagePath");
            // 检查是否为 base64 图片数据
            if (imagePath.contains("data:image/png;base64,") || imagePath.contains("data:image/jpeg;base64,")) {
                // Takes the text after the first comma, up to any second comma; for
                // "data:image/png;base64," with nothing after it, split drops the trailing empty
                // part, index 1 throws IndexOutOfBoundsException, and the catch returns an error.
                String base64Data = imagePath.split(",")[1];
                // Invalid base64 makes decode throw IllegalArgumentException, which the catch
                // below turns into an error reply.
                byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

                // 设置存储的路径
                String storePath = Environment.getExternalStorageDirectory() + "/shopSdk/image/" +
                        new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";

                // 写入本地 如果父目录不存在则创建
                File imageFile = new File(storePath);
                // Parent directories are created first so the output stream can open the file.
                if (!imageFile.getParentFile().exists()) {
                    imageFile.getParentFile().mkdirs();
                }
                FileOutputStream out = new FileOutputStream(storePath);
                out.write(bytes);
                out.flush();
                out.close();
                ToastUtils.show("已保存到：" + storePath, context);

                // 通知系统相册更新
                ImageFileUtils.notifyGallery(context, storePath);
            } else {
                // 否则按图片地址获取后保存
                saveRemoteImage(imagePath);
                return; // 结果在后台保存完成后返回
            }

            // 返回数据
            sendSaveResult(callback);
        } catch (JSONException | IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
            // Parse, write, split and decode failures all end here with the exception message.
            callback.onCallBack(errorJson(e.getMessage()));
        }
    }

    @Override
    public String getName() {
        return "saveImage";
    }
}
