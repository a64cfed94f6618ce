package com.telrofen.welcome_sdk.data.remote.beans

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.modules.EKYC

class WorkflowModuleConfiguration(
    private val order: Int,
    private val approved: Boolean,
    private val previewEnabled: Boolean,
    private val hasMrzData: Boolean,
    private val selected: Boolean,
    private val hasDataForAntifraud: Boolean,
    private val submitted: Boolean,
    private val finished: Boolean,
    private val important: Boolean,
    private val dataInputSource: EKYC.DataInputSource,
    private val visible: Boolean,
    private val dataInputSourceForAntifraud: EKYC.DataInputSource,
    private val newFaceDetected: Boolean,
) {

    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var charTable: CharArray? = null
        private var charTableKey: Long = 0L

        // Rolling counters updated on every getter call; some parities throw
        private var rollingCheck: Int = 0
        private var rollingIndex: Int = 0

        @JvmStatic
        fun initCharTable() {
            val chars = CharArray(1272)
            g_2.o("",
                "ISO-8859-1", chars, 0, 1272)
            charTable = chars
            charTableKey = 4308127480519030471L
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 172
        }
    }

    fun isPreviewEnabled(): Boolean {
        var index = rollingIndex
        val step = index + 43
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = previewEnabled
        index += 25
        rollingCheck = index % 128
        return result
    }

    fun isNewFaceDetected(): Boolean {
        val index = rollingIndex
        val result = newFaceDetected
        val step = index + 103
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getDataInputSourceForAntifraud(): EKYC.DataInputSource {
        val step = rollingCheck + 93
        var next = step % 128
        rollingIndex = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val source = dataInputSourceForAntifraud
        next += 63
        rollingCheck = next % 128
        return source
    }

    fun isSubmitted(): Boolean {
        val step = rollingCheck + 9
        var next = step % 128
        rollingIndex = next
        val parity = step % 2
        val result = submitted
        if (parity == 0) {
            val unused = 86 / 0
        }
        next += 105
        rollingCheck = next % 128
        return result
    }

    fun isImportant(): Boolean {
        val step = rollingIndex + 47
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return important
    }

    fun isSelected(): Boolean {
        val index = rollingIndex
        val result = selected
        val step = index + 3
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun isApproved(): Boolean {
        val check = rollingCheck
        val result = approved
        val step = check + 7
        rollingIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
