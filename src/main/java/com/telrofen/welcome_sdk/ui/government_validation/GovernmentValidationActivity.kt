package com.telrofen.welcome_sdk.ui.government_validation

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The government validation screen; its presenter (set by GovernmentValidationActivity_MembersInjector)
 * publishes the module's result.
 */
class GovernmentValidationActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.GOVT_VALIDATION

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 11))
    }

    @JvmField
    var mPresenter: GovernmentValidationContract.Presenter? = null

    companion object {
        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFirstCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSecondCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeThirdCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFourthCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFifthCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSixthCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSeventhCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** The exit dialog's confirmation (DialogClickHandler kind 11): the validation ends cancelled. */
        @JvmStatic
        fun w(activity: GovernmentValidationActivity, dialog: DialogInterface, which: Int) {
            activity.mPresenter?.publishResult(GovernmentValidationResult(ResultCode.USER_CANCELLED))
        }
    }
}
