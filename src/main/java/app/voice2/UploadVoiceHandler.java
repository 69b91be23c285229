/*
 * Uploads a recorded file to the server for the web page. handle parses localId from the request
 * and, when it is present, uploadFile checks that the file's canonical path lies inside
 * VoiceManager.sdkDir. The file is then posted as upload_file, with the session Cookie, to the
 * base URL plus /common_h5/upload_file. The asynchronous result goes to the callback captured when
 * that upload started: code 0 yields the returned data as audioUrl, and any other code returns the
 * raw body as an error.
 */
package app.voice2;

import android.content.Context;
import android.text.TextUtils;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.session.SessionStore;

import app.voice.VoiceManager;

import app.bridge.BaseHandler;

import app.http.HttpClient;
import app.http.UploadCallback;

import app.config.ApiConfig;

import app.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.SdkWebHelper;

public class UploadVoiceHandler extends BaseHandler {

    /**
     * Callback of the latest handle call, read by uploadFile both for the invalid-path reply and
     * as the value each upload copies.
     */
    public CallBackFunction callback;

    public UploadVoiceHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "uploadVoice";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        // Kept for the asynchronous upload result; each upload takes its own copy when it
        // starts, so an earlier upload's result reaches its own callback.
        this.callback = callBackFunction;

        try {
            JSONObject jsonObject = new JSONObject(data);
            String localId = jsonObject.optString("localId");

            // optString gives an empty string for a missing key, so a request without localId ends
            // here with a toast and no reply.
            if (TextUtils.isEmpty(localId)) {
                ToastUtils.show("未发现localId上传url", context);
                return;
            }

            uploadFile(localId);
        } catch (JSONException e) {
            callBackFunction.onCallBack(errorJson(e.getMessage()));
        }
    }

    public final void uploadFile(String localId) {
        File uploadFile = new File(localId);
        // The check compares canonical paths, so a localId that uses .. and resolves outside
        // sdkDir is rejected.
        if (!isInVoiceDir(uploadFile)) {
            if (callback != null) {
                callback.onCallBack(errorJson("localId无效"));
            }
            return;
        }

        HashMap<String, Object> params = new HashMap<>(3);
        params.put("upload_file", uploadFile);

        HashMap<String, String> headers = new HashMap<>(2);
        headers.put("Cookie", SessionStore.getInstance().getCookie());

        SdkWebHelper.init(context.getApplicationContext(), "XIAO_E_SDK");
        String baseUrl = ApiConfig.getInstance().getBaseUrl();
        String url = baseUrl + "/common_h5/upload_file";

        HttpClient.getInstance().upload(true, url, params, headers, new UploadCallback() {
            private final CallBackFunction callback = UploadVoiceHandler.this.callback;

            @Override
            public void onProgress(long currentBytes, long totalBytes, String progressText) {

            }

            @Override
            public void onSuccess(File file, String responseBody) {
                if (callback == null) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // getInt throws if code is missing or not numeric; the catch then returns
                    // errorJson with the exception message.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Example: a body {"code":0,"data":"u"} produces a reply whose audioUrl is
                        // u.
                        String audioUrl = new JSONObject(responseBody).getString("data");

                        JSONObject response = new JSONObject();
                        response.put("action", "上传录音完成");
                        response.put("audioUrl", audioUrl);
                        callback.onCallBack(responseJson(response));
                    } else {
                        callback.onCallBack(errorJson(responseBody));
                    }
                } catch (JSONException e) {
                    callback.onCallBack(errorJson(e.getMessage()));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onCallBack(errorJson(errorMessage));
            }
        });
    }

    private static boolean isInVoiceDir(File file) {
        try {
            String base = new File(VoiceManager.sdkDir).getCanonicalPath();
            // The trailing separator makes the prefix test match whole directory names: with base
            // /a/voice, /a/voice/x is accepted but /a/voice2/x is not.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as lying outside the directory.
            return false;
        }
    }
}
