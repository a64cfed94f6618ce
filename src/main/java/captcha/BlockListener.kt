package captcha

import com.evreren.mobile_sdk.block.PXBlockActivity
import core.AppContainer

/** Registered per block screen (PXBlockActivity.d): told the captcha's result, or that the screen was closed. */
interface BlockListener {
    fun onResult(activity: PXBlockActivity, result: AppContainer.CaptchaCallback)

    fun onClosed(activity: PXBlockActivity)
}
