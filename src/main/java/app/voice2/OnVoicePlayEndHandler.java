/*
 * Pushes playback-end events from the native player to the web page instead of answering web
 * calls. The constructor installs a play listener on the shared VoiceManager. When playback
 * completes, the listener sends a JSON holding the local id to the page through bridge.callHandler
 * under this handler's own name. Pause and error events only show toasts, and duration and
 * progress events are ignored.
 */
package app.voice2;

import android.content.Context;
import android.util.Log;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;
import com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge;

import app.voice.VoiceManager;

import app.bridge.BaseHandler;

import app.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OnVoicePlayEndHandler extends BaseHandler {

    /**
     * Assigned before the constructor registers the listener, which reads it each time playback
     * completes.
     */
    public final WebViewJavascriptBridge bridge;

    public OnVoicePlayEndHandler(Context context, WebViewJavascriptBridge bridge) {
        super(context);
        this.bridge = bridge;
        registerPlayListener();
    }

    @Override
    public String getName() {
        return "onVoicePlayEnd";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        // 注册型：通过 bridge.callHandler() 回调，不响应 H5 调用
    }

    public final void registerPlayListener() {
        VoiceManager.getInstance(context).setPlayListener(new VoiceManager.PlayListener() {
            @Override
            public void onDurationReady(long audioDurationMs, String localId) {

            }

            @Override
            public void onPlayProgress(long positionMs, String localId) {

            }

            @Override
            public void onPlayPaused() {
                ToastUtils.show("已暂停播放", context);
            }

            @Override
            public void onPlayError(int errorCode, String message) {
                ToastUtils.show(message, context);
            }

            @Override
            public void onPlayCompleted(String localId) {
                ToastUtils.show("已播放完毕，播放文件路径:\n" + localId, context);

                try {
                    JSONObject response = new JSONObject();
                    response.put("action", "监听语音播放完毕");
                    response.put("localId", localId);
                    // The page's reply is only logged; nothing else depends on it.
                    bridge.callHandler(getName(), responseJson(response), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Log.i("XIAOE_LOG", "OnVoicePlayEndHandler success onCallBack: " + data);
                        }
                    });
                } catch (JSONException e) {
                    // If building the JSON fails, the page is still called under the same name,
                    // with errorJson carrying the exception message.
                    bridge.callHandler(getName(), errorJson(e.getMessage()), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Log.i("XIAOE_LOG", "OnVoicePlayEndHandler fail onCallBack: " + data);
                        }
                    });
                }
            }
        });
    }
}
