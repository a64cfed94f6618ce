/*
 * Holds the state of a phone-number form field. Each text change stores the answer, clears any
 * error and looks up a country ISO code: the text is parsed with the injected phone helper against
 * countryCode, and the region it yields is matched against each entry's dial code. A button press
 * parses the stored answer again and either emits ActionEvent.OnButtonClick or sets showError.
 * Constant strings for the initial answer, the empty-text fallback and the log prefixes come from
 * decryptString, which walks the encoded characters through two cipher methods resolved by
 * reflection and shares one StringCipherState across their calls.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCipherState
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import io.michaelrocks.libphonenumber.android.NumberParseException
import j00.Logs
import java.lang.reflect.Method
import mr.PhoneNumberHelper

class FormsPhoneInputViewModel(
    uiState: FormsPhoneInputUiState,
    private val countryList: List<CountryIso2>,
    private val phoneNumberUtil: PhoneNumberHelper,
    private val countryCode: String,
) : BaseFormsViewModel<FormsPhoneInputUiState>(uiState) {

    init {
        // Replaces whatever answer the incoming uiState carried with a decoded constant, so the
        // field always starts from that text.
        _state.value = _state.value.copy(
            answer = decryptString("", ExpandableListView.getPackedPositionChild(0L) + 31470).intern(),
        )
    }

    fun onTextChanged(newText: String) {
        // Only the stored answer gets the fallback; the country lookup below still receives the
        // raw newText.
        val cleanText = newText.ifEmpty {
            decryptString("", AndroidCharacter.getMirror('0').code + 44749).intern()
        }
        // Clearing showError here hides an error left by a failed button press as soon as the user
        // edits the number.
        _state.value = _state.value.copy(
            answer = cleanText,
            countryIso = countryIsoFor(newText),
            showError = false,
        )
    }

    fun onButtonClicked() {
        if (isValidPhone()) {
            _state.value = _state.value.copy(action = ActionEvent.OnButtonClick)
        } else {
            _state.value = _state.value.copy(showError = true)
        }
    }

    /**
     * Parses the input and resolves the number's country code through the phone util; null if unparsable.
     */
    private fun normalizePhone(input: String): String? = try {
        // countryCode is passed as the region to parse against.
        val number = phoneNumberUtil.parse(input, countryCode)
        // Returns the region code for the parsed number's calling code, not a normalized number,
        // and countryIsoFor compares against that value.
        phoneNumberUtil.regionCodeFor(number.countryCode)
    } catch (e: NumberParseException) {
        // Parse failures are logged and turned into null, so countryIsoFor reports no ISO code for
        // that text.
        Logs.logger.d(decryptString("", (ViewConfiguration.getTapTimeout() shr 16) + 17377).intern() + e)
        null
    }

    private fun isValidPhone(): Boolean {
        return try {
            // Checks the stored answer, which may be the decoded fallback if the text was cleared.
            val number = phoneNumberUtil.parse(_state.value.answer, countryCode)
            phoneNumberUtil.isValidNumber(number)
        } catch (e: NumberParseException) {
            Logs.logger.d(
                decryptString("", 17377 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() + e
            )
            // An unparsable answer counts as invalid, so onButtonClicked sets showError.
            false
        }
    }

    private fun countryIsoFor(phone: String): String? {
        val normalized = normalizePhone(phone) ?: return null
        // The first matching entry wins, so countries sharing a dial code resolve to whichever
        // comes earlier in countryList.
        return countryList.firstOrNull {
            val args = arrayOf<Any?>(it)
            // A null dial code never equals the non-null region, so such entries never match.
            CountryIso2.dialCode(args, -92140887, 92140887, System.identityHashCode(it)) as String? == normalized
        }?.code
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var stringKey = 0L

        /**
         * The table and key are set before any decryptString call, which the instance init block
         * already makes.
         */
        init {
            initTables()
            initStringKey()
        }

        @JvmStatic
        fun initStringKey() {
            stringKey = 8655165600106182094L
        }

        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
        }

        /**
         * Decodes an encoded string literal through cipher methods resolved by reflection.
         */
        private fun decryptString(encoded: String, key: Int): String {
            // Two passes over the characters: the first runs each one through the reflective
            // decode method into decoded, and the second turns those values into chars. The loops
            // never increment state.index themselves; the advance method moves it, and each loop
            // ends only once the index passes the last character.
            val chars = encoded.toCharArray()
            val state = StringCipherState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            try {
                // Each reflective method is resolved only on its first use and is then kept in the
                // shared cache under a fixed integer key.
                val cache = LayoutInfo.methodCache
                while (state.index < chars.size) {
                    val index = state.index
                    var decodeChar = cache[-1413310844] as Method?
                    if (decodeChar == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            (58455 - TextUtils.lastIndexOf("", '0')).toChar(),
                            -16774906 - Color.rgb(0, 0, 0),
                            Color.argb(0, 0, 0, 0) + 57,
                        ) as Class<*>
                        decodeChar = cipherClass.getMethod(
                            decodeName(0, 0, -1),
                            Int::class.java,
                            Any::class.java,
                            Any::class.java,
                        )
                        cache[-1413310844] = decodeChar
                    }
                    val value = decodeChar.invoke(null, chars[index].code, state, state) as Long
                    // The value from the decode method is XORed with stringKey mixed with a fixed
                    // mask.
                    decoded[index] = value xor (stringKey xor 0x69eac8bf1b30c788L)
                    var advance = cache[-1341534857] as Method?
                    if (advance == null) {
                        val classChar = (TextUtils.indexOf("", "", 0, 0) + 46424).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cipherClass = LayoutInfo.resolveClass(
                            classChar,
                            2281 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 30,
                        ) as Class<*>
                        advance = cipherClass.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                        cache[-1341534857] = advance
                    }
                    advance.invoke(null, state, state)
                }
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    // Keeps only the low 16 bits of each decoded value.
                    result[index] = decoded[index].toInt().toChar()
                    var advance = cache[-1341534857] as Method?
                    if (advance == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 46424).toChar(),
                            2280 - (ViewConfiguration.getTapTimeout() shr 16),
                            Color.argb(0, 0, 0, 0) + 30,
                        ) as Class<*>
                        advance = cipherClass.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                        cache[-1341534857] = advance
                    }
                    advance.invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions thrown inside the target, so the cause is
                // rethrown when present, which surfaces the original error.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a reflective method name from the name table.
         */
        private fun decodeName(count: Byte, base: Byte, shift: Byte): String {
            // With count n the result has 3n + 1 bytes. With count 0, as in every call here, the
            // loop writes one byte and returns before reading the table.
            var position = shift + 4
            var value = 105 - base
            val table = nameTable
            val last = count * 3
            val bytes = ByteArray(last + 1)
            if (table == null) {
                value = -value + position
            }
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This constructor puts each byte into the low half of a char and the
                    // high-byte argument, 0, into the upper half.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value = -table!![position] + value
            }
        }
    }
}
