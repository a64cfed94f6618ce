/*
 * Collects static helpers that build strings with StringBuilder, format or lowercase text, store a
 * preference flag, read list elements, do small integer arithmetic and perform a null-only check.
 * Each method that takes a builder mutates it and returns its whole contents, including anything
 * appended before the call. Several later members are aliases that delegate to earlier ones and
 * give identical results.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import androidx.datastore.preferences.protobuf.p_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import flags.FlagSource
import java.util.Locale
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

/**
 * String-related helpers.
 */
@Suppress("unused")
object StringHelpers {
    /**
     * Returns the full builder text, not just the label appended from view.exceptionLabel().
     */
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    @JvmStatic
    fun concatInt(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatUri(prefix: String, uri: Uri): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    @JvmStatic
    fun concat(a: String, b: String): String {
        return a + b
    }

    /**
     * If builder already holds "x", passing "a" and "b" returns "xab" and leaves the builder
     * holding that text.
     */
    @JvmStatic
    fun concat(builder: StringBuilder, a: String, b: String): String {
        return builder.append(a).append(b).toString()
    }

    @JvmStatic
    fun concatWithChar(a: String, b: String, c: Char): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, ch: Char): String {
        builder.append(value)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongString(builder: StringBuilder, value: Long, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, a: String, b: String, c: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
        return builder.toString()
    }

    @JvmStatic
    fun appendListChar(builder: StringBuilder, list: List<*>, ch: Char): String {
        builder.append(list)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun appendMapChar(builder: StringBuilder, map: Map<*, *>, ch: Char): String {
        builder.append(map)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * The result depends only on value and valueLocale; under a Turkish locale "I" lowercases to
     * dotless "ı".
     */
    @JvmStatic
    fun toLowerLocale(locale: Locale, format: String, value: String, valueLocale: Locale, extra: String): String {
        return value.lowercase(valueLocale)
    }

    /**
     * copyOf(count) truncates or pads with nulls: three args with count 2 pass two, while count 4
     * adds a null that %s prints as null; a negative count throws.
     */
    @JvmStatic
    fun formatArgs(args: Array<*>, count: Int, locale: Locale, format: String, extra: String): String {
        return String.format(locale, format, *args.copyOf(count))
    }

    /**
     * Capacity only sizes the initial buffer; a negative value throws NegativeArraySizeException.
     */
    @JvmStatic
    fun newBuilderWithCapacity(capacity: Int, text: String): StringBuilder {
        return StringBuilder(capacity).append(text)
    }

    @JvmStatic
    fun newBuilderAppend(text: String, value: Int, suffix: String): StringBuilder {
        return StringBuilder(text).append(value).append(suffix)
    }

    @JvmStatic
    fun newBuilderPair(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, without
     * reporting a failure.
     */
    @JvmStatic
    fun putBooleanPref(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Class.name is the binary name, so a nested class appears with a $ separator.
     */
    @JvmStatic
    fun appendClassName(value: Class<*>, builder: StringBuilder, suffix: String) {
        builder.append(value.name)
        builder.append(suffix)
    }

    /**
     * Index counts from the end starting at 1: size 5 with index 2 returns element 3, and index 0
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun fromEnd(list: ArrayList<*>, index: Int): Any? {
        return list[list.size - index]
    }

    /**
     * Returns owner.getFlag(value); format does not affect the result.
     */
    @JvmStatic
    fun getBooleanChecked(owner: FlagSource, value: Int, format: String): Boolean {
        return owner.getFlag(value)
    }

    /**
     * Int arithmetic wraps on overflow; for "a" (hash 97), offset 3 and factor 31 give 100 * 31 =
     * 3100.
     */
    @JvmStatic
    fun hashTimes(value: String, offset: Int, factor: Int): Int {
        return (value.hashCode() + offset) * factor
    }

    @JvmStatic
    fun appendPair(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /**
     * The strings and int become the property reference's name, signature and flags before
     * factory.property1 receives it.
     */
    @JvmStatic
    fun createDescriptor(klass: Class<*>, a: String, b: String, c: Int, factory: ReflectionFactory): fv.h_2? {
        return factory.property1(PropertyReference1Impl(klass, a, b, c))
    }

    /**
     * Returns normally only for null; any non-null value throws ClassCastException.
     */
    @JvmStatic
    fun checkIsNull(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    /**
     * Integer division truncates toward zero before scaling: 7, 2, 3, 1 gives 3 * 3 + 1 = 10;
     * divisor 0 throws ArithmeticException.
     */
    @JvmStatic
    fun scaleAndOffset(value: Int, divisor: Int, multiplier: Int, offset: Int): Int {
        return (value / divisor) * multiplier + offset
    }

    @JvmStatic
    fun sumInts(a: Int, b: Int, c: Int, d: Int): Int {
        return p_2.J(a) + b + c + d
    }

    @JvmStatic
    fun format(args: Array<*>, count: Int, locale: Locale, format: String, extra: String): String =
        formatArgs(args, count, locale, format, extra)

    /**
     * Same result as hashTimes; combineHash below is another alias.
     */
    @JvmStatic
    fun hashStep(value: String, offset: Int, factor: Int): Int = hashTimes(value, offset, factor)

    @JvmStatic
    fun combineHash(value: String, offset: Int, factor: Int): Int = hashTimes(value, offset, factor)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, a: String, b: String): String = appendPair(builder, a, b)

    /**
     * Like checkCast, passes only null and throws ClassCastException otherwise.
     */
    @JvmStatic
    fun verify(value: Any?) = checkIsNull(value)

    @JvmStatic
    fun checkCast(value: Any?) = checkIsNull(value)
}
