/*
 * Supplies the SDK's local dependencies from the Application passed in: a barcode detector, two
 * Room databases and a private SharedPreferences file. The database and preference names come from
 * decryptString, which transforms the input two chars at a time over 16 rounds by calling helper
 * methods loaded through reflection and cached in LayoutInfo.methodCache. decodeMethodName builds
 * the helper method names from nameBytes, so the companion's init runs initDecodingData before any
 * decryption can happen. The provider methods also advance the shared callStateA/callStateB
 * counters, and each write keeps them in 0..127 through modulo 128.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase

import androidx.room.Room

import java.lang.reflect.Method

/**
 * Both the class and its providers are open, so a subclass can replace any single dependency.
 */
internal open class LocalModule {
    companion object {
        /**
         * Byte table read by decodeMethodName; it stays null until initDecodingData runs, and the
         * helper lookups read it with !!.
         */
        private var nameBytes: ByteArray? = null
        private var nameTableSeed: Int = 0
        /**
         * Counters advanced by decryptString; every write is taken modulo 128.
         */
        private var stringStateA: Int = 0
        private var stringStateB: Int = 0
        /**
         * Counters advanced by the provider methods, with each call writing one from the other.
         */
        private var callStateA: Int = 0
        private var callStateB: Int = 0
        /**
         * Round keys: keyA and keyD go straight to the helper call, while keyB and keyC are
         * XOR-mixed into the shifted term of each half-round.
         */
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        /**
         * initDecodingData must come first so that nameBytes is set before any method lookup reads
         * it.
         */
        init {
            initDecodingData()
            stringStateA = 0
            stringStateB = 1
            callStateA = 0
            callStateB = 1
            keyA = '\u9f93'
            keyB = '\u8e86'
            keyC = '\u1ef8'
            keyD = '\u084e'
        }

        // Decrypts an obfuscated string block by block; each block runs 16 rounds through reflectively resolved helpers.
        private fun decryptString(encoded: String?, length: Int, result: Array<Any?>) {
            val source: Any?
            if (encoded != null) {
                val state = stringStateB + 33
                stringStateA = state % 128
                if (state % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                source = encoded.toCharArray()
            } else {
                source = encoded
            }
            // A null encoded reaches this non-null cast and fails with an exception.
            val chars = source as CharArray
            val cursor = DecodeCursor()
            val output = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (true) {
                var position = cursor.index
                // Each pass reads chars[position + 1], so the input must have an even length or
                // the second read goes past the end.
                if (position >= chars.size) {
                    break
                }
                val stateA = stringStateA
                block[0] = chars[position]
                position++
                block[1] = chars[position]
                stringStateB = (stateA + 9) % 128
                // The running sum starts at 58224 and drops by 40503 after each round: 17721 after
                // round one, then -22782 after round two, using plain Int arithmetic.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The .toInt().toChar() chain keeps only the low 16 bits of the key XOR before
                    // it is added to left shifted by four.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (keyC.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val firstKey = keyA
                    val first = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, firstKey.code)
                        val methodCache = LayoutInfo.methodCache
                        // Both half-rounds share cache key 693029573, so whichever lookup runs
                        // first resolves the helper and every later round reuses it.
                        var method = methodCache[693029573]
                        if (method == null) {
                            val classChar = (31626 - Color.green(0)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val helperClass = LayoutInfo.resolveClass(
                                classChar,
                                686 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 66
                            ) as Class<*>
                            // Throws if initDecodingData has not set nameBytes; the decoded name
                            // must match a static method taking four ints.
                            val methodNameSeed = (nameBytes!![3] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(methodNameSeed, methodNameSeed.toShort(), methodNameSeed.toShort(), nameOut)
                            val methodName = nameOut[0] as String
                            method = helperClass.getMethod(methodName, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            methodCache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from invoke, so callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the second call below uses this new
                    // value, so swapping the two steps would change every output char.
                    block[1] = first
                    val previousLeft = block[0]
                    val mixedSecond = (first.code + sum) xor
                            ((first.code shl 4) + (keyB.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = first.code ushr 5
                    val secondKey = keyD
                    val second = try {
                        val args = arrayOf<Any?>(previousLeft.code, mixedSecond, shiftedSecond, secondKey.code)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[693029573]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val helperClass = LayoutInfo.resolveClass(
                                (31626 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 686,
                                65 - Color.green(0)
                            ) as Class<*>
                            val methodNameSeed = (nameBytes!![3] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(methodNameSeed, methodNameSeed.toShort(), methodNameSeed.toShort(), nameOut)
                            val methodName = nameOut[0] as String
                            method = helperClass.getMethod(methodName, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            methodCache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    // Changes the sum for the next round; the same sum value feeds both
                    // half-rounds of one round.
                    sum -= 40503
                    round++
                }
                val writeIndex = cursor.index
                // Each processed pair is written back at the index it was read from.
                output[writeIndex] = block[0]
                output[writeIndex + 1] = block[1]
                // Advances the cursor to the next block
                try {
                    // The loop ends only when cursor.index reaches chars.size, and this call is
                    // the only step in the loop that can move it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[1611344572]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (LayoutInfo.resolveClass(
                            (31653 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            339 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the output size, or the String constructor throws
            // IndexOutOfBoundsException.
            result[0] = String(output, 0, length)
        }

        // Builds a method name from the byte table
        private fun decodeMethodName(offset: Byte, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
            // The start index is four times the offset plus four; the first output byte is
            // valueSeed * 2 + 109.
            var index = offset * 4 + 4
            var value = valueSeed * 2 + 109
            val bytes = nameBytes
            // lengthSeed must be zero or negative for a valid array size; for example, -2 gives 1
            // + 6 = 7 bytes.
            val size = 1 - lengthSeed * 3
            val decoded = ByteArray(size)
            var position: Int
            if (bytes == null) {
                val start = index
                position = 0
                index++
                value = start + -size
            } else {
                position = 0
            }
            while (true) {
                // Each byte is the previous value minus the next table byte, so the table holds
                // differences rather than the name itself.
                decoded[position] = value.toByte()
                if (++position == size) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = bytes!![index]
                index++
                value += -delta
            }
        }

        /**
         * JvmStatic also makes this callable as a static method from Java; calling it again resets
         * the table and seed.
         */
        @JvmStatic
        fun initDecodingData() {
            nameBytes = byteArrayOf()
            nameTableSeed = 55
        }
    }

    /**
     * The builder uses its default settings, and no barcode formats are restricted.
     */
    open fun createBarcodeDetector(application: Application): BarcodeDetector {
        val detector = BarcodeDetector.Builder(application)
            .build()
        callStateB = (callStateA + 95) % 128
        return detector
    }

    open fun providesDelayedOnboardingDatabase(application: Application): DelayedOnboardingDatabase {
        // decryptString cuts its output to this many chars, so the length decides the database
        // file name.
        val length = KeyEvent.getDeadChar(0, 0) + 21
        val objArr = arrayOfNulls<Any>(1)
        decryptString("", length, objArr)
        val builder = Room
            .databaseBuilder(application, DelayedOnboardingDatabase::class.java, (objArr[0] as String).intern())
        // The callback is added before build(), so Room runs it on the database's create and open
        // events.
        val callback = DelayedOnboardingDatabaseCallback()
        builder.addCallback(callback)
        val database = builder.build()
        val state = callStateA + 89
        callStateB = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return database
    }

    /**
     * The parity of the counter picks which of two ways the name length is computed before
     * decryption.
     */
    open fun providesUserSharedPreferences(application: Application): SharedPreferences {
        val state = callStateB + 107
        callStateA = state % 128
        val name: Any?
        if (state % 2 != 0) {
            val length = 38 ushr TextUtils.getOffsetBefore("", 1)
            val objArr = arrayOfNulls<Any>(1)
            decryptString("", length, objArr)
            name = objArr[0]
        } else {
            val length = 38 - TextUtils.getOffsetBefore("", 0)
            val objArr = arrayOfNulls<Any>(1)
            decryptString("", length, objArr)
            name = objArr[0]
        }
        // MODE_PRIVATE keeps the preference file readable only by the calling app.
        val sharedPreferences = application.getSharedPreferences((name as String).intern(), Context.MODE_PRIVATE)
        callStateB = (callStateA + 57) % 128
        return sharedPreferences
    }

    open fun providesWelcomeDatabase(application: Application): WelcomeDatabase {
        callStateA = (callStateB + 9) % 128
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos counts time since boot, so on a running device the sign term is 1
        // and the length is 10.
        val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 9
        val objArr = arrayOfNulls<Any>(1)
        decryptString("", length, objArr)
        val builder = Room
            .databaseBuilder(application, WelcomeDatabase::class.java, (objArr[0] as String).intern())
        // Both migrations are registered before build(), so Room can upgrade older on-disk
        // versions; without a matching path, Room throws when it opens the file.
        builder.addMigrations(WelcomeDatabase.migrationOne)
        builder.addMigrations(WelcomeDatabase.migrationTwo)
        val database = builder.build()
        val state = callStateA + 125
        callStateB = state % 128
        if (state % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 25 / 0
        }
        return database
    }
}
