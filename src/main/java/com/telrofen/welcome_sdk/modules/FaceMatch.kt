package com.telrofen.welcome_sdk.modules

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IdCategory

// Step counters that are advanced on static initialisation
private var stepSeed = 1
private var stepResult = 0

// Lookup tables filled by resetTables()
private var charTable: CharArray? = null
private var displayHint = '\u0000'

@Suppress("unused")
private val staticInit: Unit = run {
    resetTables()
    Color.green(0)
    KeyEvent.getMaxKeyCode()
    ViewConfiguration.getZoomControlsTimeout()
    Color.rgb(0, 0, 0)
    ExpandableListView.getPackedPositionGroup(0L)
    ViewConfiguration.getLongPressTimeout()
    val next = stepSeed + 93
    stepResult = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
}

fun resetTables() {
    displayHint = '\uf35c'
    charTable = charArrayOf()
}

/**
 * Instances of this class tell the SDK about face match module settings: which faces are compared
 * ([faceMatchType]), for which of the user's IDs, and whether the result screen animates.
 */
class FaceMatch private constructor(builder: Builder) : BaseModule(Modules.FACE_MATCH) {

    val faceMatchType: MatchType = builder.matchType

    val idCategories: List<IdCategory> = builder.idCategories

    val showAnimation: Boolean = builder.faceMatchAnimationEnabled

    val showUserExists: Boolean = builder.showUserExists

    /** The faces compared; [value] is the value the configuration API sends. */
    enum class MatchType(val value: String) {
        ID_SELFIE("idSelfie"),
        NFC_SELFIE("nfcSelfie"),
        NFC_3_WAY("nfc3Way");

        companion object {
            /** The type whose value is [value]; an unknown value gives ID_SELFIE. */
            @JvmStatic
            fun fromValue(value: String?): MatchType = values().firstOrNull { it.value == value } ?: ID_SELFIE
        }
    }

    class Builder {
        internal var matchType = MatchType.ID_SELFIE
        internal var idCategories: List<IdCategory> = listOf(IdCategory.FIRST)
        internal var faceMatchAnimationEnabled = true
        internal var showUserExists = false

        /** A null type keeps the default, ID_SELFIE. */
        fun setMatchType(type: MatchType?) = apply { matchType = type ?: MatchType.ID_SELFIE }

        /** Matches the face against the ID of [category] instead of the first ID. */
        fun setIdCategory(category: IdCategory) = apply { idCategories = listOf(category) }

        /** Matches the face against the ID of [category] as well. */
        fun addIdCategory(category: IdCategory) = apply { idCategories = idCategories + category }

        fun setFaceMatchAnimationEnabled(enabled: Boolean) = apply { faceMatchAnimationEnabled = enabled }

        fun setShowUserExists(show: Boolean) = apply { showUserExists = show }

        fun build(): FaceMatch = FaceMatch(this)
    }
}
