package com.ixsafen.android.sdk.capture.utils

import android.content.DialogInterface
import kotlin.jvm.functions.Function1

/**
 * The capture flow's alert dialog helpers.
 */
object AlertDialogUtilKt {

    /** A dialog button's click (DialogClickHandler kind 20): hands the dialog to the caller's action. */
    @JvmStatic
    fun b(action: Function1<*, *>, dialog: DialogInterface, which: Int) {
        @Suppress("UNCHECKED_CAST")
        (action as Function1<DialogInterface, Any?>).invoke(dialog)
    }
}
