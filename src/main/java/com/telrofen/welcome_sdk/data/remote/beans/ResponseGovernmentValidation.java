package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Response bean; the body is read by Gson.
 */
@Keep
public class ResponseGovernmentValidation {

    /** 0 verified, 1 not verified, any other value an error code (read by the validation screen). */
    public Integer statusCode;

    // The response parser that the identity dispatchers call.
    public static ResponseGovernmentValidation CipherOutputStream(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), ResponseGovernmentValidation.class);
    }
}
