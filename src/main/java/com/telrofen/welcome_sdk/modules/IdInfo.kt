package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory

/** ID info (OCR) module settings: whether the user may edit the read data, and which ID it shows. */
class IdInfo private constructor(builder: Builder) : BaseModule(Modules.ID_OCR) {

    val editableOcr: Boolean = builder.editableOcr
    val idCategory: IdCategory = builder.idCategory

    class Builder {
        internal var editableOcr = false
        internal var idCategory = IdCategory.FIRST

        fun setEditableOcr(editable: Boolean) = apply { editableOcr = editable }
        fun setIdCategory(category: IdCategory) = apply { idCategory = category }

        fun build(): IdInfo = IdInfo(this)
    }
}
