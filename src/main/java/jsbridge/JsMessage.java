/*
 * Carries the five fields traded between the page's bridge script and JsBridge. toJson writes one
 * message for dispatchMessage, and toList reads the page's queue for handleQueue. Both treat a
 * null field as absent.
 */
package jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One bridge message: a call of a handler by name (with a callback id when an answer is wanted),
 * or the answer to an earlier call (with that call's id as response id).
 */
public class JsMessage {

    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so unset fields are left out of the JSON rather than
            // written as null.
            json.putOpt("callbackId", callbackId);
            json.putOpt("responseId", responseId);
            json.putOpt("responseData", responseData);
            json.putOpt("data", data);
            json.putOpt("handlerName", handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Reads the page's message queue, a JSON array of messages.
     */
    public static List<JsMessage> toList(String json) throws JSONException {
        // Throws when the text is not an array or an element is not an object, which makes
        // handleQueue drop the batch.
        JSONArray array = new JSONArray(json);
        List<JsMessage> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            JsMessage m = new JsMessage();
            m.callbackId = read(item, "callbackId");
            m.responseId = read(item, "responseId");
            m.responseData = read(item, "responseData");
            m.data = read(item, "data");
            m.handlerName = read(item, "handlerName");
            list.add(m);
        }
        return list;
    }

    private static String read(JSONObject item, String name) {
        Object value = item.opt(name);
        // A missing key or JSON null gives null. Other values become text: the number 5 gives "5",
        // and a nested object gives its JSON.
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }
}
