package com.telrofen.welcome_sdk.ui.aes

import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The AES screen's cancel action: the module ends as cancelled by the user and the screen is let go. */
@RunWith(RobolectricTestRunner::class)
class AESCancelTest {

    @Test
    fun cancelEndsTheModuleAsCancelledByTheUser() {
        val published = IncodeWelcome.getInstance().aesBus.test()
        // The screen's start reads its intent extras under hidden keys, so it is built without it.
        val activity = Robolectric.buildActivity(AESActivity::class.java).get()
        activity.viewModel = AESViewModel()

        AESActivityClickListener(activity, 1).onClick(View(activity))

        val result = published.values().single() as AESResult
        assertEquals(ResultCode.USER_CANCELLED, result.resultCode)
        assertFalse(result.isSuccess)
        assertTrue(activity.viewModel.moduleResultProcessedState.value)
    }
}
