package com.ixsafen.android.sdk.capture.ui.restricteddocument

import android.view.View

/**
 * The document type list of the restricted document selection.
 */
class DocumentTypeAdapter {

    class DocumentTypeViewHolder {
        companion object {
            /** A row's click (the merged listener a_2's last kind): hands the row's item to [onItemClick]. */
            @JvmStatic
            fun a(onItemClick: kotlin.jvm.functions.Function1<*, *>, item: DocumentTypeItem, view: View) {
                @Suppress("UNCHECKED_CAST")
                (onItemClick as kotlin.jvm.functions.Function1<DocumentTypeItem, Any?>).invoke(item)
            }
        }
    }
}
