package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Response bean. No caller reads a field of it, so it carries none; the body is read by Gson.
 */
@Keep
public class ResponseGeolocation {

    // The response parser that the identity dispatchers call.
    public static ResponseGeolocation dispatchDisplayHint(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), ResponseGeolocation.class);
    }

    /** The response as JSON text, as the geolocation screen hands it to its listener. */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
