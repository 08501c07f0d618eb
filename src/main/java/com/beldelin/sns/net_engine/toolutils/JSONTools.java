package com.beldelin.sns.net_engine.toolutils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads nested JSON without null checks: a missing key, a value of another type or a null object
 * gives an empty object or array.
 */
public final class JSONTools {
    private JSONTools() {
    }

    public static JSONObject safeJSONObject(JSONObject jsonObject, String key) {
        // optJSONObject also gives null for a value of another type, which falls through to the
        // empty object.
        JSONObject value = jsonObject == null ? null : jsonObject.optJSONObject(key);
        // The empty object is new and not put into the parent, so writing to it changes nothing
        // there.
        return value == null ? new JSONObject() : value;
    }

    public static JSONArray safeJSONArray(JSONObject jsonObject, String key) {
        JSONArray value = jsonObject == null ? null : jsonObject.optJSONArray(key);
        return value == null ? new JSONArray() : value;
    }
}
