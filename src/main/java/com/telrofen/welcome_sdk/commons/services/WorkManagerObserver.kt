/*
 * Watches one WorkManager work item by id, cancels it and exposes its WorkInfo updates as an
 * RxJava Observable. cancel builds a query that matches the id in every WorkInfo state. On
 * subscription, observeWorkState attaches a LiveData observer before cancelWorkById runs. The
 * observer emits each matching WorkInfo, completes once the state is finished, and raises an error
 * on a null or empty list. decryptString and decodeMethodName build strings at run time through
 * reflective helpers, whose looked-up methods are cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.services

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCipherState

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.core.ObservableEmitter

import java.lang.reflect.Method
import java.util.UUID

internal object WorkManagerObserver {

    private const val STRING_KEY = -2748174191405230912L

    /**
     * decodeMethodName walks this as its byte table, and it starts out empty.
     */
    private var methodNameBytes: ByteArray? = byteArrayOf()

    private fun observeWorkState(workManager: WorkManager,
                                 workQuery: WorkQuery,
                                 uid: UUID,
                                 emitter: ObservableEmitter<WorkInfo>) {
        // observeForever ties this LiveData to no lifecycle, so the observer stops only when the
        // cancellable set below removes it.
        val workInfos = workManager.getWorkInfosLiveData(workQuery)
        val observer = Observer<List<WorkInfo>?> { workStateList ->
            if (workStateList.isNullOrEmpty()) {
                emitter.onError(Throwable(decryptString("", ExpandableListView.getPackedPositionType(0L)).intern()))
                return@Observer
            }
            for (workState in workStateList) {
                // Only the entry for the requested id is forwarded, even if the list holds other
                // items.
                if (workState.id != uid) {
                    continue
                }
                if (!emitter.isDisposed) {
                    emitter.onNext(workState)
                }
                // Finished covers SUCCEEDED, FAILED and CANCELLED, so after a cancel the stream
                // ends with onComplete right after the last onNext.
                if (workState.state.isFinished) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
            }
        }
        // LiveData requires observeForever on the main thread, so the Observable must be
        // subscribed there.
        workInfos.observeForever(observer)
        // Once the stream ends or its subscriber leaves, the work is no longer watched.
        emitter.setCancellable { workInfos.removeObserver(observer) }
    }

    /**
     * The Observable is cold: nothing is cancelled until it is subscribed, and each new
     * subscription calls cancelWorkById again.
     */
    @JvmStatic
    fun cancel(workManager: WorkManager, uid: UUID): Observable<WorkInfo> {
        val workInfoWorkQuery = WorkQuery.Builder
                .fromIds(listOf(uid))
                .addStates(
                        listOf(// all states, so the work is found whatever state it is in
                                WorkInfo.State.ENQUEUED,
                                WorkInfo.State.RUNNING,
                                WorkInfo.State.SUCCEEDED,
                                WorkInfo.State.BLOCKED,
                                WorkInfo.State.FAILED,
                                WorkInfo.State.CANCELLED
                        )
                )
                .build()
        return Observable.create<WorkInfo> { emitter ->
            observeWorkState(workManager, workInfoWorkQuery, uid, emitter)
            // This runs after the observer is attached, so state changes caused by the cancel
            // reach the emitter.
            workManager.cancelWorkById(uid)
        }
    }

    // Decodes an obfuscated string literal through reflectively loaded cipher helpers.
    private fun decryptString(encrypted: String?, offset: Int): String {
        // state holds the index and offset that are shared with the reflective helper invoked for
        // each char.
        val state = StringCipherState()
        val chars = StringCipherState.decode(STRING_KEY xor 0x302514204edeeaaaL, encrypted?.toCharArray(), offset)
        // The first four chars act as a repeating key, and only chars from index 4 onward are
        // rewritten and returned.
        state.index = 4
        while (state.index < chars.size) {
            val index = state.index
            state.offset = index - 4
            val position = state.offset
            // Each char is XORed with the key char at index % 4, so index 6 uses chars[2].
            val mixed = (chars[index].code xor chars[index % 4].code).toLong()
            val methodCache = LayoutInfo.methodCache
            try {
                // Lookups are cached under fixed keys, so the class load and getMethod run only on
                // the first pass.
                var method = methodCache[691594898]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                    val cipherClass = LayoutInfo.loadClass(
                            (volumeSign + 53942).toChar(),
                            TextUtils.getTrimmedLength("") + 751,
                            Color.rgb(0, 0, 0) + 16777281) as Class<*>
                    method = cipherClass.getMethod(decodeMethodName(1, -1, 0),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    methodCache[691594898] = method
                }
                chars[index] = (method as Method).invoke(null, mixed, position.toLong(), STRING_KEY) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown errors, so the cause is rethrown to surface the helper's
                // own exception.
                throw e.cause ?: e
            }
            try {
                // Nothing else in this loop changes state.index, so this call must advance it for
                // the loop to end.
                var method = methodCache[-252687825]
                if (method == null) {
                    val cipherClass = LayoutInfo.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            3208 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            30 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                    method = cipherClass.getMethod(decodeMethodName(0, -1, 0), Any::class.java, Any::class.java)
                    methodCache[-252687825] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four-char key prefix is dropped from the result.
        return String(chars, 4, chars.size - 4)
    }

    // Builds the name of a reflectively called cipher method.
    private fun decodeMethodName(seed: Short, position: Int, lengthFactor: Byte): String {
        // Both callers pass lengthFactor 0, which gives length 1. One byte is then written and
        // returned before source is read.
        var value = seed + 115
        val length = 1 - lengthFactor * 3
        var cursor = position + 4
        val source = methodNameBytes
        val decoded = ByteArray(length)
        var count = 0
        if (source == null) {
            value = -value + cursor
        }
        while (true) {
            cursor++
            decoded[count] = value.toByte()
            if (++count == length) {
                return String(decoded, Charsets.ISO_8859_1)
            }
            // Each later byte is the previous value minus the next source byte.
            value = -source!![cursor] + value
        }
    }
}
