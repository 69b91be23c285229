/*
 * Notifies the web page when a recording stops on its own. The constructor installs a record
 * listener on the shared VoiceManager, and onRecordStopped sends a JSON with the local id through
 * bridge.callHandler under this handler's name only when autoStopped is true. Every stop,
 * automatic or not, shows a toast with the duration, its string form and the path. Pause and error
 * events only show toasts, and tick, amplitude and start events are ignored.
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

public class OnVoiceRecordEndHandler extends BaseHandler {

    /**
     * Set before the constructor registers the listener, which reads it when a recording stops
     * automatically.
     */
    public final WebViewJavascriptBridge bridge;

    public OnVoiceRecordEndHandler(Context context, WebViewJavascriptBridge bridge) {
        super(context);
        this.bridge = bridge;
        registerRecordListener();
    }

    @Override
    public String getName() {
        return "onVoiceRecordEnd";
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        // 注册型：通过 bridge.callHandler() 回调，不响应 H5 调用
    }

    public final void registerRecordListener() {
        VoiceManager.getInstance(context).setRecordListener(new VoiceManager.RecordListener() {
            @Override
            public void onRecordTick(long currentDurationMs, String localId) {

            }

            @Override
            public void onAmplitudeChanged(int amplitude) {

            }

            @Override
            public void onRecordStarted(boolean appendMode) {

            }

            @Override
            public void onRecordPaused() {
                ToastUtils.show("已暂停录音", context);
            }

            @Override
            public void onRecordStopped(boolean autoStopped, long durationMs, String strDurationMs, String localId) {
                String content = "已保存录音，";

                // A stop with autoStopped false is not pushed to the page; StopRecordHandler
                // returns the output path in its own reply instead.
                if (autoStopped) {
                    content += "超时一分钟自动保存\n";

                    try {
                        JSONObject response = new JSONObject();
                        response.put("action", "监听录音自动停止");
                        response.put("localId", localId);
                        bridge.callHandler(getName(), responseJson(response), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                Log.i("XIAOE_LOG", "OnVoiceRecordEndHandler success onCallBack: " + data);
                            }
                        });
                    } catch (JSONException e) {
                        // On a JSON failure the page is still called with errorJson, so it learns
                        // of the stop even without the local id.
                        bridge.callHandler(getName(), errorJson(e.getMessage()), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                Log.i("XIAOE_LOG", "OnVoiceRecordEndHandler fail onCallBack: " + data);
                            }
                        });
                    }
                }

                // The text is built by appending, so after an automatic stop the toast shows the
                // timeout line first, then length, strLength and path.
                content += "length: " + durationMs + ", strLength: " + strDurationMs + "\n" + " path: " + localId;
                ToastUtils.show(content, context);
            }

            @Override
            public void onRecordError(int errorCode, String message) {
                ToastUtils.show(message, context);
            }
        });
    }
}
