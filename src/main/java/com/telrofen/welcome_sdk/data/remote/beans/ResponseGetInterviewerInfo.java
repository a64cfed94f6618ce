package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Response bean. No caller reads a field of it, so it carries none; the body is read by Gson.
 */
@Keep
public class ResponseGetInterviewerInfo {

    // The response parser that the identity dispatchers call.
    public static ResponseGetInterviewerInfo dispatchDisplayHint(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), ResponseGetInterviewerInfo.class);
    }
}
