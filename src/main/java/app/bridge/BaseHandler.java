/*
 * Sets the shape of bridge handlers: a subclass gives its name and its handle logic, and replies
 * through the two JSON builders here, which differ only in code, msg and the data key.
 */
package app.bridge;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A native handler that a page calls by its name through the JS bridge; the handler answers the
 * page's callback with {@link #responseJson} or {@link #errorJson}.
 */
public abstract class BaseHandler {

    public final Context context;

    public BaseHandler(Context context) {
        this.context = context;
    }

    /**
     * The name the page calls this handler by.
     */
    public abstract String getName();

    /**
     * data is the page's raw string; the handler replies by passing one of the builders' strings
     * to callBackFunction.
     */
    public abstract void handle(String data, CallBackFunction callBackFunction);

    /**
     * A success answer: code 0 with the handler's data.
     */
    public String responseJson(JSONObject data) {
        // HashMap keeps no order, so the order of the keys in the JSON text is not fixed.
        Map<String, Object> result = new HashMap<>();
        result.put("code", 0);
        result.put("msg", "success");
        result.put("data", data);
        return new JSONObject(result).toString();
    }

    /**
     * An error answer: code -1 with the message.
     */
    public String errorJson(String message) {
        // No data key is added, so an error reply carries only code and msg.
        Map<String, Object> result = new HashMap<>();
        result.put("code", -1);
        result.put("msg", message);
        return new JSONObject(result).toString();
    }
}
