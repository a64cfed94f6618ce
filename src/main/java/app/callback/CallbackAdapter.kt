/*
 * Turns one bridge object into a four-argument function whose behavior is fixed by the mode given
 * at construction: resolving a Typeface through a TypefaceLoader's resolver, binding a
 * BindableQuery and building an SQLiteCursor, or reading a topic and method and firing a
 * completion callback. invoke casts each argument to the type its mode expects, and both message
 * modes end in onMessage.
 */
package app.callback

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.room.w_2

import fonts.TypefaceState as AdsConfigurationBuilder

import fonts.FontAttributes
import fonts.ChallengeResult
import fonts.TypefaceResolver
import fonts.CrashReport
import fonts.NetworkClient
import fonts.SessionState

import kotlin.jvm.internal.Lambda

import callbacks.Callback

import sqlite.BindableQuery


// _jsNativeInstance 选择具体行为：0 字体解析，1 游标工厂，其余为消息回调
class CallbackAdapter(
    val _jsBridgeInstance: Any,
    val _jsNativeInstance: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Fires the bridge only for the exact pair flow-complete and complete; mode 2 passes true to a
     * one-argument function, and every other mode calls it with no arguments.
     */
    fun onMessage(topic: String, method: String) {
        when (_jsNativeInstance) {
            2 -> {
                if (topic == "flow-complete" && method == "complete") {
                    (_jsBridgeInstance as (Boolean) -> Unit)(true)
                }
            }
            else -> {
                if (topic == "flow-complete" && method == "complete") {
                    (_jsBridgeInstance as () -> Unit)()
                }
            }
        }
    }

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any? {
        return when (_jsNativeInstance) {
            // A ChallengeResult's value is returned directly; any other result is chained in front
            // of the loader's previous results, and the Typeface is read from that new head.
            0 -> return when (val result = ((_jsBridgeInstance as TypefaceLoader).resolver as TypefaceResolver).resolve(
                first as CrashReport,
                second as FontAttributes,
                (third as NetworkClient).value,
                (fourth as SessionState).value
            )) {
                is ChallengeResult -> result.value as Typeface
                else -> {
                    (_jsBridgeInstance as TypefaceLoader).results = AdsConfigurationBuilder(result, (_jsBridgeInstance as TypefaceLoader).results)
                    (_jsBridgeInstance as TypefaceLoader).results.value as Typeface
                }
            }
            1 -> {
                val database = first as SQLiteDatabase?
                val driver = second as SQLiteCursorDriver?
                val editTable = third as String?
                val query = fourth as SQLiteQuery?
                (_jsBridgeInstance as BindableQuery).bindTo(w_2(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            2 -> {
                val topic = first as String
                val method = second as String
                val payload = third as String?
                val callback = fourth as Callback?
                onMessage(topic, method)
                Unit
            }
            else -> {
                val topic = first as String
                val method = second as String
                val payload = third as String?
                val callback = fourth as Callback?
                onMessage(topic, method)
                Unit
            }
        }
    }
}
