/*
 * Bridge handler for cleanAllVoice. When nothing is recording, it clears all recordings through
 * the shared VoiceManager, shows a toast and answers the H5 caller with an action JSON; while a
 * recording runs, it only shows a toast.
 */
package app.voice2;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.voice.VoiceManager;

import app.bridge.BaseHandler;

import app.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CleanAllVoiceHandler extends BaseHandler {

    public CleanAllVoiceHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "cleanAllVoice";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        try {
            // On a refusal the method returns without invoking the callback, so the caller gets no
            // reply in that case.
            if (!ensureIdleForClean()) {
                return;
            }
            clearAllRecordings();

            JSONObject response = new JSONObject();
            response.put("action", "清空录音");
            callBackFunction.onCallBack(responseJson(response));
        } catch (JSONException e){
            callBackFunction.onCallBack(errorJson(e.getMessage()));
        }
    }

    // 录音中不能清空：提示并返回 false
    private boolean ensureIdleForClean() {
        if (VoiceManager.getInstance(context).isRecording()) {
            ToastUtils.show("您正在录音，暂不能清空", context);
            return false;
        }
        return true;
    }

    private void clearAllRecordings() {
        VoiceManager.getInstance(context).clearRecordings();
        ToastUtils.show("已清空", context);
    }
}
