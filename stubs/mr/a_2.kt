// Stand-in for the Android libphonenumber port's AsYouTypeFormatter under R8's shrunk name (mr.a_2; the port is an
// AAR that Maven does not put on the class path): hands every call on to the served libphonenumber's formatter for
// the region. a = the formatted output so far, f = clear, i(digit, rememberPosition) = inputDigit /
// inputDigitAndRememberPosition.
package mr

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

class a_2(regionCode: String, phoneNumberUtil: h_2) {
    private val formatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode)

    @JvmField
    var a: String = ""

    fun f() {
        formatter.clear()
        a = ""
    }

    fun i(nextChar: Char, rememberPosition: Boolean): String =
        if (rememberPosition) formatter.inputDigitAndRememberPosition(nextChar) else formatter.inputDigit(nextChar)

    // The formatter's state that MyPhoneNumberFormattingTextWatcher reads under shrunk names (the served formatter keeps
    // it private): f = ableToFormat, o = originalPosition, p = positionToRemember, e = accruedInputWithoutFormatting.
    val f: Boolean
        get() = state("ableToFormat") as Boolean

    val o: Int
        get() = state("originalPosition") as Int

    val p: Int
        get() = state("positionToRemember") as Int

    val e: StringBuilder
        get() = state("accruedInputWithoutFormatting") as StringBuilder

    private fun state(name: String): Any? =
        AsYouTypeFormatter::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(formatter)
}
