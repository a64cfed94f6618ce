package com.telrofen.welcome_sdk;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

/**
 * The service ApiManager makes with Retrofit: the client's identification check. Its only caller
 * is ApiManager.validateClient. Nothing names the call's endpoint (path, method and how the
 * second value is sent), so the method carries no HTTP annotation: Retrofit
 * refuses it when it is called, rather than reach an address nothing names.
 */
public interface QueueService {

    Single<ResponseBody> validateClientId(String clientId, String value);
}
