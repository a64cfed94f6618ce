/*
 * Groups stateless static helpers for small repeated steps: appending ints, strings, chars and
 * objects to a StringBuilder, joining strings, reading strings from a JSONObject, one-step hash
 * arithmetic, and building small lists, maps and inflated views. No method keeps state between
 * calls. The builder methods change the StringBuilder the caller passes in, so the caller owns the
 * order of appends and the final text. Some methods pass their result on to other classes' static
 * methods, and what happens next is decided there.
 */
package com.telrofen.welcome_sdk.data.remote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.input.key.a_2
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsFlowStep
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.PropertyKey
import g1.r_2
import kotlin.jvm.internal.Intrinsics
import la.e_2
import o0.o1_2
import o0.o3_2
import org.json.JSONObject
import u3.b_2
import u3.f_2
import v4.p_2

object RemoteUtils {
    @JvmStatic
    fun processKeyValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        // Each argument goes to the same call in argument order, and any result is discarded.
        a_2.a(first)
        a_2.a(second)
        a_2.a(third)
        a_2.a(fourth)
        a_2.a(fifth)
    }

    /** A builder that starts with prefix (ResponseEventReport builds its file name on it). */
    /** One hash step over an int field: (result + value) * factor. */
    @JvmStatic
    fun hashInt(value: Int, result: Int, factor: Int): Int = (result + value) * factor

    @JvmStatic
    fun newBuilderWith(prefix: String): StringBuilder = StringBuilder(prefix)

    @JvmStatic
    fun appendIntAndForward(prefix: String, number: Int, label: String) {
        // The label is the first argument and prefix plus number is the second; for example,
        // prefix "id=" and 7 send "id=7".
        p_2.f(label, StringBuilder(prefix).append(number).toString())
    }

    @JvmStatic
    fun appendIntAndThreeStrings(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        // Appends in place and returns nothing, so the caller reads the result from its own
        // builder; for example, 3, "a", "b", "c" adds "3abc".
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /** The string under [key] in [json]; [fallback] when the key is missing or null. */
    @JvmStatic
    fun optJsonString(key: String, json: JSONObject, fallback: String): String =
        if (json.isNull(key)) fallback else json.optString(key, fallback)

    /**
     * Maps value from a range starting at origin onto one starting at offset; for example, value
     * 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float = (value - origin) * scale + offset

    /**
     * One hash-combining step: the value's hash plus the running addend, times the factor. Int
     * arithmetic wraps on overflow instead of throwing.
     */
    @JvmStatic
    fun hashStepDouble(value: Double, addend: Int, factor: Int): Int = (value.hashCode() + addend) * factor

    /**
     * An Int's hashCode is the value itself, so this matches hashInt with the same numbers; for
     * example, (4 + 1) * 31 = 155.
     */
    @JvmStatic
    fun hashStepInt(value: Int, addend: Int, factor: Int): Int = (value.hashCode() + addend) * factor

    /**
     * The multiply happens before the integer division, which truncates toward zero; for example,
     * 7, 3, 2, 1 give 21 / 2 = 10, then 10 + 1 = 11. A divisor of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun mulDivAdd(value: Int, multiplier: Int, divisor: Int, addend: Int): Int = value * multiplier / divisor + addend

    @JvmStatic
    fun hashStepString(value: String, addend: Int, factor: Int): Int = (value.hashCode() + addend) * factor

    /**
     * List and map hashes follow their element and entry contents, so equal collections give the
     * same step result.
     */
    @JvmStatic
    fun hashStepList(list: List<*>, addend: Int, factor: Int): Int = (list.hashCode() + addend) * factor

    @JvmStatic
    fun hashStepMap(map: Map<*, *>, addend: Int, factor: Int): Int = (map.hashCode() + addend) * factor

    /**
     * The offset counts back from the end, so 1 gives the last element. An offset of 0, or one
     * above the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]

    @JvmStatic
    fun concatWithChar(first: String, separator: Char, second: String): String = first + separator + second

    @JvmStatic
    fun concatLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()

    /**
     * The Class is appended through its toString, so the text reads "class " or "interface "
     * followed by the type name.
     */
    @JvmStatic
    fun concatClass(prefix: String, type: Class<*>): String = StringBuilder(prefix).append(type).toString()

    /**
     * A null value is appended as the text "null".
     */
    @JvmStatic
    fun concatObject(prefix: String, value: Any?): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun concatFour(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth

    @JvmStatic
    fun optStringChecked(key: String, json: JSONObject, message: String): String {
        // A missing key gives optString's default instead of an exception.
        val value = json.optString(key.intern())
        // If value is null, the exception thrown here carries message as its text.
        Intrinsics.checkNotNullExpressionValue(value, message)
        return value
    }

    @JvmStatic
    fun appendIntAndThreeStringsToString(builder: StringBuilder, number: Int, first: String, second: String, third: String): String {
        // Does the same appends as appendIntAndThreeStrings but also returns the whole builder
        // text, including anything already in it before the call.
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun appendObjectAndChar(builder: StringBuilder, value: Any?, suffix: Char): String {
        // The returned string is the full builder content, not just the two parts appended here.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, value: String, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun formatChecked(args: Array<Any?>, count: Int, format: String, message: String): String {
        // Only the first count entries are passed on. copyOf truncates the array, or pads it with
        // nulls, so a count above args.size adds null arguments that format as "null". Formatting
        // uses the default locale.
        val formatted = String.format(format, *args.copyOf(count))
        Intrinsics.checkNotNullExpressionValue(formatted, message)
        return formatted
    }

    @JvmStatic
    fun builderOf(value: String): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun checkedNewBuilder(value: String?, message: String): StringBuilder {
        // Only value is checked. The returned builder is new and empty and does not contain value.
        Intrinsics.checkNotNullExpressionValue(value, message)
        return StringBuilder()
    }

    @JvmStatic
    fun builderOfThree(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)

    @JvmStatic
    fun putAndStartList(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, first: String): ArrayList<String> {
        // Stores the caller's current list under key, replacing any list already there. It then
        // returns a new list seeded with first for the caller to keep filling; for example,
        // capacity 4 gives a list holding one string with room for four.
        map.put(key, list)
        val newList = ArrayList<String>(capacity)
        newList.add(first)
        return newList
    }

    @JvmStatic
    fun mapOfStep(key: PropertyKey, step: AnalyticsFlowStep): Map<PropertyKey, AnalyticsFlowStep> {
        // The returned map is read-only and holds exactly one entry.
        return mapOf(Pair(key, step))
    }

    @JvmStatic
    fun createWithLong(value: Long, extra: o3_2): o1_2 {
        return e_2.k1(r_2(value), extra)
    }

    @JvmStatic
    fun inflateChecked(parent: ViewGroup?, parameterName: String, layoutId: Int, root: ViewGroup?, attach: Boolean): f_2 {
        // The check runs first, so a null parent throws with parameterName in the message before
        // the !! below is reached.
        Intrinsics.checkNotNullParameter(parent, parameterName)
        // The inflater comes from the parent's context, but root and attach are passed separately,
        // so root need not be the parent.
        return b_2.c(
            LayoutInflater.from(parent!!.context),
            layoutId,
            root,
            attach,
        )
    }
}
