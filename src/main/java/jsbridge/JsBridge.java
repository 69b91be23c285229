/*
 * Keeps three pieces of shared state: handlers by name, pending callbacks by id, and the startup
 * list that holds outgoing messages. Incoming traffic runs flushMessageQueue, then
 * handlerReturnData with the page's reply, then handleQueue. handleQueue either completes a
 * callback made by callHandler or runs a handler and queues its answer. Outgoing traffic, from
 * callHandler or from a handler's answer, goes to queueMessage. queueMessage holds a message while
 * startupMessage is non-null and otherwise hands it to dispatchMessage.
 */
package jsbridge;

import android.content.Context;
import android.os.SystemClock;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;
import com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.BaseHandler;
import app.image.ChooseImageHandler;
import app.image.PreviewImageHandler;
import app.image.SaveImageHandler;
import app.voice2.CleanAllVoiceHandler;
import app.voice2.OnVoicePlayEndHandler;
import app.voice2.OnVoiceRecordEndHandler;
import app.voice2.PauseRecordHandler;
import app.voice2.PauseVoiceHandler;
import app.voice2.PlayVoiceHandler;
import app.voice2.StartRecordHandler;
import app.voice2.StopRecordHandler;
import app.voice2.StopVoiceHandler;
import app.voice2.UploadVoiceHandler;

/**
 * The native side of one web view's JS bridge. The page signals a waiting queue with a
 * "wvjbscheme://" URL; the bridge fetches it, and the page hands it back as
 * "wvjbscheme://return/_fetchQueue/[messages]". Each call goes to the handler of its name, whose
 * answer goes back to the page's callback. Messages to the page wait in the startup queue until
 * the page has finished loading.
 */
public class JsBridge implements WebViewJavascriptBridge {

    public static final String RETURN_DATA = "wvjbscheme://return/";
    public static final String FETCH_QUEUE = "_fetchQueue";
    public static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    public static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    public final ICustomWebView webView;
    /**
     * Keyed by each handler's getName; registering a second handler with the same name replaces
     * the first.
     */
    public final Map<String, BaseHandler> handlers = new HashMap<>();
    /**
     * Each entry is removed when its answer arrives, so a callback fires at most once.
     */
    public final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /**
     * While this is non-null, messages are held here. Once it is set to null through
     * setStartupMessage, queueMessage dispatches at once.
     */
    public List<JsMessage> startupMessage = new ArrayList<>();
    /**
     * Counts callHandler calls that carry a callback, giving each callback id its own number.
     */
    public long uniqueId = 0;

    /**
     * Makes the bridge for the web view and registers the voice and image handlers with the web
     * view's context.
     */
    public JsBridge(ICustomWebView webView) {
        this.webView = webView;
        Context context = webView.getContext();
        registerHandler(new StartRecordHandler(context));
        registerHandler(new PauseRecordHandler(context));
        registerHandler(new StopRecordHandler(context));
        registerHandler(new OnVoiceRecordEndHandler(context, this));
        registerHandler(new PlayVoiceHandler(context));
        registerHandler(new PauseVoiceHandler(context));
        registerHandler(new StopVoiceHandler(context));
        registerHandler(new OnVoicePlayEndHandler(context, this));
        registerHandler(new CleanAllVoiceHandler(context));
        registerHandler(new UploadVoiceHandler(context));
        registerHandler(new PreviewImageHandler(context));
        registerHandler(new SaveImageHandler(context));
        registerHandler(new ChooseImageHandler(context));
    }

    public void registerHandler(BaseHandler handler) {
        handlers.put(handler.getName(), handler);
    }

    public List<JsMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<JsMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /**
     * Takes "wvjbscheme://return/{function}/{data}" and hands the data to the function's
     * callback.
     */
    public void handlerReturnData(String url) {
        // url must start with RETURN_DATA. Only the first slash splits, so the data may itself
        // hold slashes: _fetchQueue/[{"data":"a/b"}] gives function _fetchQueue and that whole
        // array. With no slash, the data is empty.
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : rest.substring(slash + 1);
        CallBackFunction callBack = responseCallbacks.remove(function);
        if (callBack != null) {
            callBack.onCallBack(data);
        }
    }

    /**
     * Asks the page for its queued messages; they come back through {@link #handlerReturnData}.
     */
    public void flushMessageQueue() {
        // Re-registered on every flush, because handlerReturnData removes it after one use.
        responseCallbacks.put(FETCH_QUEUE, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                handleQueue(data);
            }
        });
        // The reply arrives later as a URL, not as the result of this call.
        webView.loadUrl(JS_FETCH_QUEUE);
    }

    public final void handleQueue(String data) {
        List<JsMessage> messages;
        try {
            // A malformed queue drops the whole batch without answering any of its calls.
            messages = JsMessage.toList(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        for (JsMessage m : messages) {
            // An answer of the page to a call made from here.
            if (m.responseId != null) {
                CallBackFunction callBack = responseCallbacks.remove(m.responseId);
                if (callBack != null) {
                    callBack.onCallBack(m.responseData);
                }
                continue;
            }
            final String callbackId = m.callbackId;
            CallBackFunction response = new CallBackFunction() {
                @Override
                public void onCallBack(String responseData) {
                    // A call without a callback id wants no answer.
                    if (callbackId == null) {
                        return;
                    }
                    JsMessage answer = new JsMessage();
                    answer.responseId = callbackId;
                    answer.responseData = responseData;
                    queueMessage(answer);
                }
            };
            // An unknown or missing handler name leaves the call unanswered.
            BaseHandler handler = m.handlerName == null ? null : handlers.get(m.handlerName);
            if (handler != null) {
                handler.handle(m.data, response);
            }
        }
    }

    /**
     * Calls a handler that the page registered; the page's answer goes to the callback.
     */
    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JsMessage m = new JsMessage();
        m.handlerName = handlerName;
        m.data = data;
        if (callBack != null) {
            // For example, the third such call at uptime 5000 ms gets JAVA_CB_3_5000.
            String id = "JAVA_CB_" + (++uniqueId) + "_" + SystemClock.uptimeMillis();
            responseCallbacks.put(id, callBack);
            m.callbackId = id;
        }
        queueMessage(m);
    }

    /**
     * Native calls and handler answers both pass through here, so both wait in the startup list
     * alike.
     */
    public final void queueMessage(JsMessage m) {
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    /**
     * Sends one message to the page's bridge script.
     */
    public void dispatchMessage(JsMessage m) {
        // Backslashes are doubled before quotes are escaped, so the JSON survives inside the
        // single-quoted JS string. In the other order, the backslash added before each quote would
        // itself be doubled. For example, it's becomes it\'s.
        String json = m.toJson().replace("\\", "\\\\").replace("'", "\\'");
        webView.loadUrl(String.format(JS_HANDLE_MESSAGE, json));
    }
}
