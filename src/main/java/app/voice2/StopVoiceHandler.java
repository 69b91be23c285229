/*
 * Bridge handler for stopVoice: it stops playback on the shared VoiceManager if something is
 * playing, then replies with an action JSON.
 */
package app.voice2;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.voice.VoiceManager;

import app.bridge.BaseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class StopVoiceHandler extends BaseHandler {

    public StopVoiceHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "stopVoice";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        try {
            // 录音时不能操作播放，忽略
            if (VoiceManager.getInstance(context).isRecording()) {
                // While a recording runs, the request is dropped and no callback is made.
                return;
            }
            // stopVoiceIfActive gives no result, so "停止播放" is returned whether or not anything was
            // playing.
            stopVoiceIfActive();

            JSONObject response = new JSONObject();
            response.put("action", "停止播放");
            callBackFunction.onCallBack(responseJson(response));
        } catch (JSONException e) {
            callBackFunction.onCallBack(errorJson(e.getMessage()));
        }
    }

    /**
     * 停止播放（存在播放时）
     */
    public final void stopVoiceIfActive() {
        if (VoiceManager.getInstance(context).isPlaying()) {
            VoiceManager.getInstance(context).stopPlay();
        }
    }
}
