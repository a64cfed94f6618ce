/*
 * Supplies four lazily built Gson instances that share one base configuration: abstract, static
 * and transient fields are skipped, and one date pattern is set. On top of that, each adds its own
 * type adapters: none, the two date wrappers, the document parsers plus the date wrappers, or the
 * error body parser. Each instance is built on first access and reused afterwards.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDocParser
import com.cylanix.android.awgeolocation.docs.VelveTecLocationDocParser
import com.cylanix.android.awgeolocation.docs.VendorParametersDocParser
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDoc
import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.docs.VendorParametersDoc
import com.cylanix.android.awgeolocation.utils.DeviceDate
import com.cylanix.android.awgeolocation.utils.DeviceDateDeserializer
import com.cylanix.android.awgeolocation.utils.RemoteDate
import com.cylanix.android.awgeolocation.utils.RemoteDateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier

class GsonProvider {
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss[.SSS]'Z'"

        /**
         * A fresh builder is returned on every call, so adapters registered for one instance never
         * reach the others.
         */
        private fun commonGsonBuilder(): GsonBuilder {
            return GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.ABSTRACT, Modifier.STATIC, Modifier.TRANSIENT)
                .setDateFormat(DATE_FORMAT)
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
         * instance.
         */
        @JvmStatic
        val simpleGsonInstance: Gson by lazy {
            commonGsonBuilder().create()
        }

        @JvmStatic
        val customDateGsonInstance: Gson by lazy {
            commonGsonBuilder()
                .registerTypeAdapter(RemoteDate::class.java, RemoteDateDeserializer())
                .registerTypeAdapter(DeviceDate::class.java, DeviceDateDeserializer())
                .create()
        }

        @JvmStatic
        val fullGsonInstance: Gson by lazy {
            commonGsonBuilder()
                .registerTypeAdapter(VelveTecLicenseDoc::class.java, VelveTecLicenseDocParser())
                .registerTypeAdapter(VelveTecLocationDoc::class.java, VelveTecLocationDocParser())
                .registerTypeAdapter(VendorParametersDoc::class.java, VendorParametersDocParser())
                .registerTypeAdapter(RemoteDate::class.java, RemoteDateDeserializer())
                .registerTypeAdapter(DeviceDate::class.java, DeviceDateDeserializer())
                .create()
        }

        /**
         * ErrorBodyParser parses with simpleGsonInstance rather than this instance, so parsing
         * ErrorBody does not re-enter the parser.
         */
        @JvmStatic
        val errorGsonInstance: Gson by lazy {
            commonGsonBuilder()
                .registerTypeAdapter(ErrorBody::class.java, ErrorBodyParser())
                .create()
        }
    }
}
