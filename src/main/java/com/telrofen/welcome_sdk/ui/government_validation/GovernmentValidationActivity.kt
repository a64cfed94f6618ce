package com.telrofen.welcome_sdk.ui.government_validation

import android.content.DialogInterface
import android.os.Bundle
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGovernmentValidationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The government validation screen; its presenter (set by GovernmentValidationActivity_MembersInjector;
 * without an injecting component the screen makes its own) asks the server and publishes the module's result.
 */
class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.GOVT_VALIDATION

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 11))
    }

    @JvmField
    var mPresenter: GovernmentValidationContract.Presenter? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivityGovernmentValidationBinding.inflate(layoutInflater).root)
        val presenter = mPresenter ?: GovernmentValidationPresenter(repo, this).also { mPresenter = it }
        presenter.validate()
    }

    override fun safeOnDestroy() {
        mPresenter?.onDestroy()
        super.safeOnDestroy()
    }

    // The server's status code ends the module (GovernmentValidationPresenter.publishSuccessResult: only 0 is verified).
    override fun onIdentityVerified() = finishWith(0)

    override fun onIdentityNotVerified() = finishWith(1)

    override fun onGovernmentValidationError(statusCode: Int) = finishWith(statusCode)

    override fun onError(throwable: Throwable) {
        mPresenter?.publishResult(GovernmentValidationResult(ResultCode.ERROR, throwable))
        finish()
    }

    private fun finishWith(statusCode: Int) {
        (mPresenter as? GovernmentValidationPresenter)?.publishSuccessResult(statusCode)
        finish()
    }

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
            activity.finish()
        }
    }
}
