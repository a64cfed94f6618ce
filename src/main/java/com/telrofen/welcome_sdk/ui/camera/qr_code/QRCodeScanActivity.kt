package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The QR code scan screen (opened from the QR tips screen).
 */
class QRCodeScanActivity : com.telrofen.welcome_sdk.ui.camera.CameraActivity(), QRCodeScanContract.View {

    /** Injected (QRCodeScanActivity_MembersInjector). */
    @JvmField
    var qrCodeScanPresenter: QRCodeScanPresenter? = null

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.QR_SCAN

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityQrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No component injects the presenter here: it is made as its factory makes it, with the
        // graph's barcode detector.
        if (qrCodeScanPresenter == null) {
            qrCodeScanPresenter = QRCodeScanPresenter_Factory.newInstance(repo,
                IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.barcodeDetector, this)
        }
    }

    override fun safeOnDestroy() {
        qrCodeScanPresenter?.onDestroy()
    }

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 5))
    }

    companion object {
        // The screen's lambda merged into androidx.activity.c_2 (kind 1; built by no code here): its
        // body is not in this screen, so nothing follows and it gives Unit.
        @JvmStatic
        fun O(activity: QRCodeScanActivity): Any = Unit

        /** The exit dialog's confirmation (DialogClickHandler kind 5): leaves the scan. */
        @JvmStatic
        fun R(activity: QRCodeScanActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }

        // The screen's buttons (QRCodeScanClickListener kinds 0-2): back and close ask to leave the
        // scan, as the back key does.
        @JvmStatic
        fun onBackClick(activity: QRCodeScanActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onCloseClick(activity: QRCodeScanActivity, view: View) {
            activity.onBackPressed()
        }

        // CameraStepHandler kinds 2 and 3: the scan timer's tick needs no follow-up; when it has elapsed the
        // waiting step runs.
        @JvmStatic
        fun onTimerTick(next: Runnable, tick: Long?) {
        }

        @JvmStatic
        fun onTimerElapsed(next: Runnable, tick: Long?) {
            next.run()
        }

        // The flash button turns the torch on or off; the camera is a device this host does not
        // have, so only the button's state changes.
        @JvmStatic
        fun onFlashClick(activity: QRCodeScanActivity, view: View) {
            view.isSelected = !view.isSelected
        }
    }
}
