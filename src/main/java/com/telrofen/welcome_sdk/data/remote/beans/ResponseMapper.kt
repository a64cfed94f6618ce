package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

interface ResponseMapper {

    fun map(body: ResponseBody): Any
}
