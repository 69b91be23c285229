/*
 * Bridge handler for pauseRecord: it pauses the recording on the shared VoiceManager if one is
 * active, then replies with an action JSON.
 */
package app.voice2;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import app.voice.VoiceManager;

import app.bridge.BaseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PauseRecordHandler extends BaseHandler {

    public PauseRecordHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "pauseRecord";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        try {
            // 播放时不能操作录音，忽略
            if (VoiceManager.getInstance(context).isPlaying()) {
                // This early return sends no reply at all while playback is active.
                return;
            }
            // The reply is sent whether or not a recording was actually paused, so it does not
            // confirm a state change.
            pauseRecordIfActive();

            JSONObject response = new JSONObject();
            response.put("action", "暂停录音");
            callBackFunction.onCallBack(responseJson(response));
        } catch (JSONException e) {
            callBackFunction.onCallBack(errorJson(e.getMessage()));
        }
    }

    /**
     * 暂停录音（存在录音时）
     */
    public final void pauseRecordIfActive() {
        if (VoiceManager.getInstance(context).isRecording()) {
            VoiceManager.getInstance(context).pauseRecord();
        }
    }
}
