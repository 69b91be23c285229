/*
 * Bridge handler for playVoice: it reads localId from the request JSON and asks VoiceManager to
 * play that file, unless a recording is active.
 */
package app.voice2;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.voice.VoiceManager;

import app.bridge.BaseHandler;

import app.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayVoiceHandler extends BaseHandler {

    public PlayVoiceHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "playVoice";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        try {
            // getString throws JSONException when data is not JSON or lacks localId, and that
            // exception becomes an errorJson reply.
            playLocalVoice(new JSONObject(data).getString("localId"));

            JSONObject response = new JSONObject();
            response.put("action", "开始播放");
            callBackFunction.onCallBack(responseJson(response));
        } catch (JSONException e) {
            callBackFunction.onCallBack(errorJson(e.getMessage()));
        }
    }

    /**
     * While recording, this method only shows a toast and returns, but handle still replies "开始播放"
     * because this method returns nothing.
     */
    public final void playLocalVoice(String localId) {
        if (VoiceManager.getInstance(context).isRecording()) {
            ToastUtils.show("您在录音中，暂不能播放", context);
            return;
        }

        ToastUtils.show("开始播放", context);
        VoiceManager.getInstance(context).playFile(localId);
    }
}
