package com.telrofen.welcome_sdk.modules

/** EKYB module settings: which of the business's data the screen asks for. */
class EKYB private constructor(builder: Builder) : BaseModule(Modules.EKYB) {

    val showBusinessName: Boolean = builder.showBusinessName
    val showAddress: Boolean = builder.showAddress
    val showTaxId: Boolean = builder.showTaxId

    class Builder {
        internal var showBusinessName = false
        internal var showAddress = false
        internal var showTaxId = false

        /** A null value keeps the default. */
        fun setShowBusinessName(show: Boolean?) = apply { showBusinessName = show ?: showBusinessName }
        fun setShowAddress(show: Boolean) = apply { showAddress = show }
        fun setShowTaxId(show: Boolean) = apply { showTaxId = show }

        fun build(): EKYB = EKYB(this)
    }
}
