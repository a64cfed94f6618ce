package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory

/** Process ID module settings: which of the user's IDs the server processes. */
class ProcessId private constructor(builder: Builder) : BaseModule(Modules.ID) {

    val idCategory: IdCategory = builder.idCategory

    class Builder {
        internal var idCategory = IdCategory.FIRST

        fun setIdCategory(category: IdCategory) = apply { idCategory = category }

        fun build(): ProcessId = ProcessId(this)
    }
}
