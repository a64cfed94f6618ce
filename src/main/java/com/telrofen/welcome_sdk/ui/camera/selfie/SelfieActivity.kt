package com.telrofen.welcome_sdk.ui.camera.selfie

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import j00.Logs
import provider.DependencyProvider

/**
 * The selfie capture screen.
 */
class SelfieActivity : com.telrofen.welcome_sdk.ui.camera.CameraActivity(), SelfieContract.View {

    /** Injected (SelfieActivity_MembersInjector). */
    @JvmField
    var presenter: SelfiePresenter? = null

    /**
     * No component injects the screen, so it injects itself through its generated injector and factories, as
     * Dagger's code would: no video stream; the repository from the SDK's graph; no face detector or recog kit
     * (making IncodeSelfieFaceDetector decodes a hidden log line).
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivitySelfieCircleCameraBinding.inflate(layoutInflater).root)
        if (presenter == null) {
            val view = SelfiePresenterModule_ProvideSelfieViewFactory.create(SelfiePresenterModule(this))
            SelfieActivity_MembersInjector.create(
                provides(null),
                SelfiePresenter_Factory.create(provides(repo), provides(null), provides(null), view)
            ).injectMembers(this)
        }
    }

    private fun provides(value: Any?) = object : DependencyProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <R> get(): R = value as R
    }

    override fun safeOnDestroy() {
        presenter?.stopProcessing()
        super.safeOnDestroy()
    }

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.SELFIE

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 6))
    }

    companion object {
        // The screen's lambda merged into androidx.activity.c_2 (kind 2; built by no code here): its
        // body is not in this screen, so nothing follows and it gives Unit.
        @JvmStatic
        fun h0(activity: SelfieActivity): Any = Unit

        // LoginStartMapper kind 1 (built by no code here): the face-login step's mapper; its body is not in this
        // screen, so the incoming value goes on unchanged.
        @JvmStatic
        fun applyFaceLoginResult(
            activity: SelfieActivity,
            input: Boolean,
            output: Boolean,
            result: com.telrofen.welcome_sdk.results.FaceLoginResult,
            value: Any?,
        ): Any? = value

        /** The exit dialog's confirmation (DialogClickHandler kind 6): leaves the selfie capture. */
        @JvmStatic
        fun k0(activity: SelfieActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }

        /** The close button's click (ClickDispatcher kind 28): asks before leaving, as back does. */
        @JvmStatic
        fun i0(activity: SelfieActivity, view: View) {
            activity.onBackPressed()
        }

        // SelfieActivityDispatcher, SelfieActivityFunction, SelfieActivityRunnable, SelfieActivityStringConsumer:
        // the screen's steps. The capture is not part of this screen, so its consumers and steps do nothing
        // and its mappers pass the value on unchanged.
        @JvmStatic
        fun handleEmission(activity: SelfieActivity, value: Any?) {
        }

        @JvmStatic
        fun onTimerTick(activity: SelfieActivity, tick: Long?) {
        }

        @JvmStatic
        fun onDelayTick(activity: SelfieActivity, tick: Long?) {
        }

        @JvmStatic
        fun onCountUpdate(activity: SelfieActivity, count: Int?) {
        }

        @JvmStatic
        fun handleItem(activity: SelfieActivity, value: Any?) {
        }

        @JvmStatic
        fun mapEmission(activity: SelfieActivity, value: Any?): Any? = value

        @JvmStatic
        fun mapItem(activity: SelfieActivity, value: Any?): Any? = value

        @JvmStatic
        fun transformItem(activity: SelfieActivity, value: Any?): Any? = value

        @JvmStatic
        fun convertItem(activity: SelfieActivity, value: Any?): Any? = value

        @JvmStatic
        fun mapToResult(activity: SelfieActivity, value: Any?): Any? = value

        @JvmStatic
        fun applyWithValue(activity: SelfieActivity, value: Int, item: Any?): Any? = item

        @JvmStatic
        fun recoverWithValue(activity: SelfieActivity, value: Int, item: Any?): Any? = item

        @JvmStatic
        fun runScheduledTask(activity: SelfieActivity) {
        }

        @JvmStatic
        fun resumeCapture(activity: SelfieActivity) {
        }

        @JvmStatic
        fun updateOverlay(activity: SelfieActivity) {
        }

        @JvmStatic
        fun finishCapture(activity: SelfieActivity) {
        }

        @JvmStatic
        fun startCapture(activity: SelfieActivity) {
        }

        @JvmStatic
        fun resetState(activity: SelfieActivity) {
        }

        @JvmStatic
        fun handleStringEvent(activity: SelfieActivity, firstText: String?, secondText: String?, value: Any?) {
        }

        @JvmStatic
        fun handleStringResult(activity: SelfieActivity, firstText: String?, secondText: String?, value: Any?) {
        }

        // The screen's Rx error callbacks (SwitchingCallback kinds 11 and 19).
        @JvmStatic
        fun Z(throwable: Throwable) {
            Logs.error(throwable)
        }

        @JvmStatic
        fun Y(throwable: Any?) {
            Logs.error(throwable as Throwable)
        }
    }
}
