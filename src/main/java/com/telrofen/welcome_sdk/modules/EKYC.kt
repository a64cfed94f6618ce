package com.telrofen.welcome_sdk.modules

/**
 * Instances of this class tell the SDK about EKYC module settings: which of the user's data the
 * EKYC screen asks for, and for each, where its prefilled value comes from.
 */
class EKYC private constructor(builder: Builder) : BaseModule(Modules.EXTERNAL_VERIFICATION) {

    val verifyName: Boolean = builder.verifyName
    val verifyEmail: Boolean = builder.verifyEmail
    val verifyAddress: Boolean = builder.verifyAddress
    val verifyPhone: Boolean = builder.verifyPhone
    val verifyTaxId: Boolean = builder.verifyTaxId
    val verifyDateOfBirth: Boolean = builder.verifyDateOfBirth
    val verifyNationality: Boolean = builder.verifyNationality
    val nameSource: DataInputSource = builder.nameSource
    val emailSource: DataInputSource = builder.emailSource
    val addressSource: DataInputSource = builder.addressSource
    val phoneSource: DataInputSource = builder.phoneSource
    val taxIdSource: DataInputSource = builder.taxIdSource
    val dateOfBirthSource: DataInputSource = builder.dateOfBirthSource
    val nationalitySource: DataInputSource = builder.nationalitySource

    /** Where a field's value comes from: typed by the user, read from the ID, or from the proof of address. */
    enum class DataInputSource {
        USER_INPUT,
        DOCUMENT,
        PROOF_OF_ADDRESS;

        companion object {
            /** The source named by [value] (case does not matter); user input for an unknown name. */
            fun fromValue(value: String?): DataInputSource =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: USER_INPUT
        }
    }

    class Builder {
        internal var verifyName = false
        internal var verifyEmail = false
        internal var verifyAddress = false
        internal var verifyPhone = false
        internal var verifyTaxId = false
        internal var verifyDateOfBirth = false
        internal var verifyNationality = false
        internal var nameSource = DataInputSource.USER_INPUT
        internal var emailSource = DataInputSource.USER_INPUT
        internal var addressSource = DataInputSource.USER_INPUT
        internal var phoneSource = DataInputSource.USER_INPUT
        internal var taxIdSource = DataInputSource.USER_INPUT
        internal var dateOfBirthSource = DataInputSource.USER_INPUT
        internal var nationalitySource = DataInputSource.USER_INPUT

        fun setVerifyName(verify: Boolean) = apply { verifyName = verify }
        fun setVerifyEmail(verify: Boolean) = apply { verifyEmail = verify }
        fun setVerifyAddress(verify: Boolean) = apply { verifyAddress = verify }
        fun setVerifyPhone(verify: Boolean) = apply { verifyPhone = verify }
        fun setVerifyTaxId(verify: Boolean) = apply { verifyTaxId = verify }
        fun setVerifyDateOfBirth(verify: Boolean) = apply { verifyDateOfBirth = verify }
        fun setVerifyNationality(verify: Boolean) = apply { verifyNationality = verify }

        /** A null source keeps the default, user input. */
        fun setNameSource(source: DataInputSource?) = apply { nameSource = source ?: DataInputSource.USER_INPUT }
        fun setAddressSource(source: DataInputSource?) = apply { addressSource = source ?: DataInputSource.USER_INPUT }
        fun setDateOfBirthSource(source: DataInputSource?) = apply { dateOfBirthSource = source ?: DataInputSource.USER_INPUT }

        fun build(): EKYC = EKYC(this)
    }
}
