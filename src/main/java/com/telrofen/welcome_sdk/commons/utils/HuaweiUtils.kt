/*
 * Reports whether Huawei Mobile Services are usable on the device, giving true only for
 * ConnectionResult.SUCCESS.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiMobileServicesUtil
import j00.Logs

object HuaweiUtils {

    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        try {
            val result = HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context)
            return result == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            Logs.instance.e(e)
        } catch (e: NoClassDefFoundError) {
            Logs.instance.e(e)
        }
        return false
    }
}
