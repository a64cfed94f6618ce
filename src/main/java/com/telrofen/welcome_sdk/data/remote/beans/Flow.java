package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * A flow as the server returns it. No caller reads a field of it, so it carries none; the body is
 * read by Gson.
 */
@Keep
public class Flow {

    // The response parser that the identity dispatchers call.
    public static Flow parse(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), Flow.class);
    }

    // One entry of the flows list; null when it can't be read.
    public static Flow parseFlowOrNull(JSONObject json) {
        try {
            return new Gson().fromJson(json.toString(), Flow.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
