/*
 * Shows tips before QR scanning, and its continue button opens QRCodeScanActivity and closes this
 * screen. The binding must be inflated in safeOnCreate before the click is wired, because
 * openQrScan reads it.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {
    override val module = Modules.QR_SCAN
    override val screenName: ScreenName = ScreenName.QR_TUTORIAL

    private lateinit var binding: OnboardSdkActivityQrTipBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityQrTipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnContinue.setOnClickListener { openQrScan() }
    }

    private fun openQrScan() {
        // Disabling the button first stops repeated taps from starting the scan activity more than
        // once before this screen closes.
        binding.btnContinue.isEnabled = false

        val intent = Intent(this, QRCodeScanActivity::class.java)
        startActivity(intent)
        // Finishing removes the tips screen from the back stack, so going back from the scan does
        // not return here.
        finish()
    }

    companion object {
        /** The continue button's click (ClickDispatcher kind 27). */
        @JvmStatic
        fun u(activity: QRCodeScanTipsActivity, view: View) {
            activity.openQrScan()
        }
    }
}
