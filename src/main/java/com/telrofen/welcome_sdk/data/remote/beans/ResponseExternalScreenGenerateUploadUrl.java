package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Response bean with its one value; the body is read by Gson (field names as keys).
 */
@Keep
public class ResponseExternalScreenGenerateUploadUrl {
    private final String url;

    public ResponseExternalScreenGenerateUploadUrl(String url) {
        this.url = url;
    }

    // The response parser that the identity dispatchers call.
    public static ResponseExternalScreenGenerateUploadUrl dispatchDisplayHint(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), ResponseExternalScreenGenerateUploadUrl.class);
    }
}
