/*
 * Converts an OkHttp response body into a value of type T.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

interface ResponseMapper<out T> {

    fun map(body: ResponseBody): T
}
