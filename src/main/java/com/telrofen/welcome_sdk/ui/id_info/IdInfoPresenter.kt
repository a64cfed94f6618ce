/*
 * Saves OCR-read ID fields through the repository on an IO thread and, once that completes, turns
 * the same model into an IdInfoResult and publishes it to the SDK's ID info bus. If saving fails,
 * the code logs and asks the view to show an error. The log texts come from decodeString, which
 * rebuilds characters through static methods found by reflection and kept in a shared method
 * cache. The companion exposes static helpers that pass values on to callbacks and results on to
 * the presenter.
 */
package com.telrofen.welcome_sdk.ui.id_info

import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method

class IdInfoPresenter(
    val view: IdInfoContract.View,
    val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), IdInfoContract.Presenter {

    /**
     * Holds the subscription from addOcrData; onDestroy does nothing with it.
     */
    private val disposables = CompositeDisposable()

    override fun addOcrData(idInfoModel: IdInfoModel, isSecondId: Boolean) {
        // doOnComplete runs before the success consumer, so the result is published before the
        // success log line, and an error skips publishing entirely.
        disposables.add(repository.addOcrData(idInfoModel, isSecondId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(app.rx.schedulers.Schedulers.getMainThread())
            .doOnComplete { emitResult(this, idInfoModel) }
            .subscribe(
                { j00.e_2.a.d(decodeString("", 1, SUCCESS_LOG_KEY).intern()) },
                {
                    // The throwable is not logged or passed on; the view only gets a generic
                    // showError call.
                    j00.e_2.a.e(decodeString("", 1, ERROR_LOG_KEY).intern())
                    view.showError()
                }))
    }

    /**
     * Publishes ID data to the module's result bus
     */
    override fun publishResult(idInfoResult: IdInfoResult) =
        publishResult(IncodeWelcome.getInstance().idInfoBus, idInfoResult)

    override fun onDestroy() {}

    companion object {
        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFirstCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSecondCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }


        /**
         * Each of these keys is XORed with KEY_MASK to prepare the buffer, and the raw key is also
         * passed to the mix method for every character.
         */
        private const val SUCCESS_LOG_KEY = 2368894772849465573L
        private const val ERROR_LOG_KEY = 8419287898155734695L
        private const val KEY_MASK = 0x302514204edeeaaaL
        /**
         * Keys in LayoutInfo.methodCache, so each Method is resolved by reflection only once and
         * then reused by later decodes.
         */
        private const val MIX_METHOD_KEY = 691594898
        private const val ADVANCE_METHOD_KEY = -252687825

        /**
         * Copies six fields one to one, except that the model's expiryDate becomes the result's
         * expirationDate.
         */
        @JvmStatic
        fun emitResult(
            idInfoPresenter: IdInfoPresenter,
            idInfoModel: IdInfoModel
        ) =
            idInfoPresenter.publishResult(
                IdInfoResult(
                    fullName = idInfoModel.fullName,
                    address = idInfoModel.address,
                    dateOfBirth = idInfoModel.dateOfBirth,
                    sex = idInfoModel.sex,
                    documentNumber = idInfoModel.documentNumber,
                    expirationDate = idInfoModel.expiryDate
                )
            )

        // Decrypts an encoded string char by char through reflectively resolved cipher methods;
        // the first four chars of the prepared buffer only seed the cipher.
        private fun decodeString(encoded: String, offset: Int, key: Long): String {
            val state = CharCipherState()
            val chars = CharCipherState.prepare(key xor KEY_MASK, encoded.toCharArray(), offset)
            // The prepared buffer starts with four seed characters, so decoding starts at position
            // 4 and index counts from zero there.
            state.position = 4
            while (state.position < chars.size) {
                val position = state.position
                val index = position - 4
                state.index = index
                try {
                    val methodCache = LayoutInfo.methodCache
                    var mixMethod = methodCache[MIX_METHOD_KEY]
                    if (mixMethod == null) {
                        val cipherClass = LayoutInfo.resolveClass(53942.toChar(), 751, 65) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        mixMethod = cipherClass.getMethod(methodName(116), longType, longType, longType)
                        methodCache[MIX_METHOD_KEY] = mixMethod
                    }
                    // Each character is first XORed with one seed character chosen by position % 4
                    // (for example, position 6 uses chars[2]), then mixed with its index and the
                    // key.
                    chars[position] = (mixMethod as Method).invoke(
                        null,
                        (chars[position].code xor chars[position % 4].code).toLong(),
                        index.toLong(),
                        key
                    ) as Char

                    var advanceMethod = methodCache[ADVANCE_METHOD_KEY]
                    if (advanceMethod == null) {
                        val cipherClass = LayoutInfo.resolveClass(0.toChar(), 3208, 31) as Class<*>
                        advanceMethod = cipherClass.getMethod(methodName(115), Any::class.java, Any::class.java)
                        methodCache[ADVANCE_METHOD_KEY] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when it
                    // exists; otherwise the throwable itself is rethrown.
                    throw e.cause ?: e
                }
            }
            // Drops the four seed characters, leaving only the decoded text.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a one-character name from a single byte; ISO-8859-1 maps every byte to exactly
         * one character.
         */
        private fun methodName(code: Int): String =
            String(byteArrayOf(code.toByte()), Charsets.ISO_8859_1)

    }


}
