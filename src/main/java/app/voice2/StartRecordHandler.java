package app.voice2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.voice.VoiceManager;

import app.bridge.BaseHandler;

import app.toast.ToastUtils;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StartRecordHandler extends BaseHandler {

    public CallBackFunction callback;

    public StartRecordHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "startRecord";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        // Kept in a field because the permission result arrives later; a newer call replaces it.
        this.callback = callBackFunction;
        requestPermissions();
    }

    public final void requestPermissions() {
        // Both permissions must already be held to skip the explanation dialog and start at once.
        final String[] permissions = new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

        if (PermissionHelper.hasPermissions(context, permissions)) {
            startRecordAfterPermission();
            return;
        }

        new AlertDialog.Builder(context)
                .setMessage("为保证录音成功，请允许使用手机的外部存储和麦克风权限")
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusing only closes the dialog; the stored callback is never answered.
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PermissionHelper.with(context)
                                .permissions(permissions)
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Recording starts only when every permission is granted;
                                        // a partial grant toasts and leaves the page unanswered.
                                        if (all) {// 全部通过
                                            startRecordAfterPermission();
                                        } else {// 部分通过
                                            ToastUtils.show("获取权限成功，部分权限未正常授予", context);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions, boolean never) {
                                        if (never) {// 永久拒绝
                                            ToastUtils.show("被永久拒绝授权，请手动授予权限", context);
                                            // After permanent denial the user is sent to settings;
                                            // recording does not start and the page is not
                                            // answered.
                                            PermissionHelper.openSettings(context, permissions);
                                        } else {
                                            ToastUtils.show("没有权限无法录音呦", context);
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    public final void startRecordAfterPermission() {
        // Without a stored callback nothing starts.
        if (callback == null) {
            return;
        }

        // prepareRecord may decline when already recording, yet the page still gets "开始录音".
        prepareRecord();

        try {
            JSONObject response = new JSONObject();
            response.put("action", "开始录音");
            callback.onCallBack(responseJson(response));
        } catch (JSONException e) {
            callback.onCallBack(errorJson(e.getMessage()));
        }
    }

    /**
     * 准备开始录音
     */
    public final void prepareRecord() {
        if (VoiceManager.getInstance(context).isRecording()) {
            ToastUtils.show("您已在录音中", context);
            return;
        }

        // Playback is stopped first, since recording and playback are kept apart throughout these
        // handlers.
        stopVoiceIfPlaying();

        ToastUtils.show("开始录音", context);
        // Output goes under VoiceManager.sdkDir, the directory UploadVoiceHandler requires before
        // uploading.
        VoiceManager.getInstance(context).startRecord(VoiceManager.sdkDir + "voice");
    }

    /**
     * 停止播放（正在播放时）
     */
    public final void stopVoiceIfPlaying() {
        if (VoiceManager.getInstance(context).isPlaying()) {
            VoiceManager.getInstance(context).stopPlay();
        }
    }
}
