package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * One feature flag of the server's feature config, by key; the body (a list of them) is read by
 * Gson (field names as keys).
 */
@Keep
public class ResponseFeatureConfig {
    private String key;

    public String getKey() {
        return key;
    }

    // The response parser that the identity dispatchers call: the whole list.
    public static List<ResponseFeatureConfig> CipherOutputStream(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), new TypeToken<List<ResponseFeatureConfig>>() {
        }.getType());
    }

    // Hidden code: the packed accessor the repository calls (the flag's value, selector from the
    // three ints) is not written, so it refuses and the paths that reach it stop.
    public static Object dispatch(Object[] args, int mode, int key, int id) {
        throw new UnsupportedOperationException("hidden code: nothing is dispatched");
    }
}
