package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Whether the server has finished processing (polled by the repository); the body is read by
 * Gson (field names as keys).
 */
@Keep
public class ResponseFinished {
    private boolean finished;

    public boolean isFinished() {
        return finished;
    }

    // The response parser that the identity dispatchers call.
    public static ResponseFinished cancel(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), ResponseFinished.class);
    }
}
