package com.telrofen.welcome_sdk.ui.geolocation

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The geolocation screen; its presenter (set by GeolocationActivity_MembersInjector) publishes the
 * module's result.
 */
class GeolocationActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.GEOLOCATION

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 10))
    }

    @JvmField
    var mPresenter: GeolocationContract.Presenter? = null

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kind 10): the geolocation step ends cancelled. */
        @JvmStatic
        fun u(activity: GeolocationActivity, dialog: DialogInterface, which: Int) {
            activity.mPresenter?.publishResult(GeolocationResult(ResultCode.USER_CANCELLED))
        }
    }
}
