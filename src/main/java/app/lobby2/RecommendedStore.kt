/*
 * Bundles several unrelated helpers that all work on two untyped slots, primary and secondary,
 * each cast to whatever the member expects. The integer constructor presets either a map with a
 * list, a bounded cache with a pool of digest holders, or a lone object; the other constructors
 * take the pair directly. Members include a byte-level clock-reference search over a peeked window
 * with a scratch buffer and adjuster, two SQL queries on a dependency table, hex digest cache
 * keys, mapping repository data to domain models, posting font results to a handler and resolving
 * reflected classes. Nothing checks the slot types, so callers must match the constructor to the
 * members they use.
 */
package app.lobby2

import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.p1_2
import androidx.recyclerview.widget.v0_2
import androidx.recyclerview.widget.v3_2
import androidx.room.d0_2
import androidx.room.h0_2

import cache.BoundedCache
import cache.HexEncoding

import cachekeys.CacheKey

import com.example.lobbyview.data.repository.model.RecommendedData
import com.example.lobbyview.domain.model.Recommended
import com.example.lobbyview.domain.model.RecommendedItem

import contracts.SharedComponent

import d00.Checks

import dbutil.DbHelpers

import descriptors.ClassDescriptor

import digests.DigestHolder

import fragments.PackageFragment

import i5.MainPlaylist
import i5.MediaPlaylist
import i5.ParserFactory

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

import l3.CallbackTask
import l3.FontResult

import app.lobby.feed.RecommendedRepository

import m7.RootViewProvider

import n3.ObjectPool

import o9.FontCallback

import outcome.CallbackSource

import app.io.MultiRoleAdapter

import pools.PoolFactory

import providers.PackageFragmentProvider

import q5.Parser

import runtime.ReflectJavaClass

import s6.PackHeaderReader

import structure.JavaClassModel

import u5.SeekResult
import u5.SeekableInput
import u5.TimestampSeeker

import v4.BundleKeys
import v4.ScratchBuffer
import v4.TimestampAdjuster

import x5.ByteReader

/**
 * Holds two values whose meaning depends on the constructor used; each member works on one such pairing.
 */
class RecommendedStore : ParserFactory, TimestampSeeker, v3_2, SharedComponent, RootViewProvider, CallbackSource {
    /**
     * The type differs by role and each member casts it without checking: a mismatch throws
     * ClassCastException, and a null slot cast to a non-null type throws NullPointerException.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Follows the same rule; the no-argument constructor and the integer constructor with 7 leave
     * it null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * With 8 the instance serves h(): a BoundedCache built with 1000 and a thread-safe pool built
     * with 10 and a MultiRoleAdapter over this instance. With 7 only primary is set, to a fresh
     * object. Any other value gives the HashMap and ArrayList that c() works on.
     */
    constructor(i: Int) {
        if (i != 7) {
            if (i != 8) {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = ArrayList<Any?>()
            } else {
                this.primary = BoundedCache(1000L)
                this.secondary = PoolFactory.threadSafe(10, MultiRoleAdapter(this, 9))
            }
        } else {
            this.primary = Any()
        }
    }

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes the same pair as the two-argument constructor with secondary first; i only selects
     * this overload and is not stored.
     */
    constructor(secondary: Any?, primary: Any?, i: Int) {
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves both slots null; set them through the public fields before calling any member.
     */
    constructor()

    /**
     * Returns the index unchanged.
     */
    override fun a(i: Int): Int = i

    @Suppress("UNCHECKED_CAST")
    override fun b(i: Int): Int {
        // Reads the per-index list from the SparseArray in secondary's b field, and creates and
        // stores an empty list the first time an index is seen.
        var layouts = ((this.secondary as v0_2).b as SparseArray<MutableList<p1_2?>?>)[i]
        if (layouts == null) {
            layouts = ArrayList()
            ((this.secondary as v0_2).b as SparseArray<MutableList<p1_2?>?>).put(i, layouts)
        }
        // Adds primary at most once per index, so repeated calls with the same i keep a single
        // entry; i comes back unchanged.
        if (!layouts.contains(this.primary as p1_2?)) {
            layouts.add(this.primary as p1_2?)
        }
        return i
    }

    /**
     * Stores the value under the key in the map and removes the first equal key from the list; a
     * null key works because HashMap and ArrayList both accept null.
     */
    @Suppress("UNCHECKED_CAST")
    fun c(value: Any, key: String?) {
        (this.primary as MutableMap<String?, Any?>)[key] = value
        (this.secondary as MutableList<Any?>).remove(key)
    }

    /** Scans at most 20000 bytes from the current position for pack headers and their clock references. */
    @Throws(IOException::class)
    override fun searchForTimestamp(input: SeekableInput, targetTimestamp: Long): SeekResult {
        val position = input.position
        // For example, position 1,000,000 with length 1,010,000 gives a 10,000-byte window; when
        // 20,000 or more bytes remain, the cap applies. Offsets inside the window become absolute
        // by adding position.
        val length = minOf(20000L, input.length - position).toInt()

        // Reset the reusable scratch buffer and peek the window into it.
        (this.secondary as ScratchBuffer).reset(length)
        input.peek(0, length, (this.secondary as ScratchBuffer).data)
        val packetBuffer = this.secondary as ScratchBuffer
        var lastPackEnd = -1
        var lastScrStart = -1
        // This value means no clock reference has been kept yet; readScr returning it means the
        // pack's clock is skipped.
        var lastScrTimeUs = -9223372036854775807L
        while (packetBuffer.bytesLeft() >= 4) {
            // Moves one byte at a time until the four bytes at the current position read as 442,
            // so the scan resynchronises after junk or a partial pack.
            if (ByteReader.readInt(packetBuffer.position, packetBuffer.data) != 442) {
                packetBuffer.skipBytes(1)
                continue
            }
            packetBuffer.skipBytes(4)
            val scrValue = PackHeaderReader.readScr(packetBuffer)
            // With a target of 5,000,000: a clock of 5,100,000 overshoots, 4,950,000 lies within
            // 100,000 below the target and stops the search, and 4,800,000 is remembered while the
            // scan goes on.
            if (scrValue != -9223372036854775807L) {
                val scrTimeUs = (this.primary as TimestampAdjuster).adjust(scrValue)
                if (scrTimeUs > targetTimestamp) {
                    // On overshoot with no earlier clock, the first clock is reported with -1 and
                    // the window start; otherwise the result points at the spot just after the
                    // last remembered clock reference.
                    return if (lastScrTimeUs == -9223372036854775807L) SeekResult(scrTimeUs, -1, position)
                    else SeekResult(-9223372036854775807L, 0, position + lastScrStart)
                }
                if (100000L + scrTimeUs > targetTimestamp) {
                    val l2 = position + packetBuffer.position
                    // Close enough: the result is the absolute position just after this pack's
                    // clock reference.
                    return SeekResult(-9223372036854775807L, 0, l2)
                }
                // Window offset just after the clock reference that was read, used by the
                // overshoot branch.
                lastScrStart = packetBuffer.position
                lastScrTimeUs = scrTimeUs
            }

            // Skip the rest of this pack: stuffing bytes, an optional 443 header and the packets that follow.
            // Whenever the data runs short, jump to the end of the buffer.
            val limit = packetBuffer.limit
            // Each early exit sets the position to the limit, which also ends the outer loop
            // because fewer than 4 bytes then remain.
            run skipPack@{
                if (packetBuffer.bytesLeft() < 10) {
                    packetBuffer.setPosition(limit)
                    return@skipPack
                }
                packetBuffer.skipBytes(9)
                // Only the low 3 bits count, so 0 to 7 stuffing bytes are skipped.
                val stuffingLength = packetBuffer.readUnsignedByte() and 7
                if (packetBuffer.bytesLeft() < stuffingLength) {
                    packetBuffer.setPosition(limit)
                    return@skipPack
                }
                packetBuffer.skipBytes(stuffingLength)
                if (packetBuffer.bytesLeft() < 4) {
                    packetBuffer.setPosition(limit)
                    return@skipPack
                }
                if (ByteReader.readInt(packetBuffer.position, packetBuffer.data) == 443) {
                    packetBuffer.skipBytes(4)
                    // Unsigned 16-bit length, 0 to 65535; the block is skipped only if all of it
                    // lies in the window.
                    val headerLength = packetBuffer.readUnsignedShort()
                    if (packetBuffer.bytesLeft() < headerLength) {
                        packetBuffer.setPosition(limit)
                        return@skipPack
                    }
                    packetBuffer.skipBytes(headerLength)
                }
                while (packetBuffer.bytesLeft() >= 4) {
                    val startCode = ByteReader.readInt(packetBuffer.position, packetBuffer.data)
                    // Stops at the next 442 or 441 marker, or at any word whose top three bytes
                    // are not 00 00 01.
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                        break
                    }
                    packetBuffer.skipBytes(4)
                    if (packetBuffer.bytesLeft() < 2) {
                        packetBuffer.setPosition(limit)
                        break
                    }
                    val packetLength = packetBuffer.readUnsignedShort()
                    // Clamped to the limit so an oversized declared length stops at the window's
                    // end.
                    packetBuffer.setPosition(minOf(packetBuffer.limit, packetBuffer.position + packetLength))
                }
            }
            // Recorded after every pack, with or without a clock, and used by the final result.
            lastPackEnd = packetBuffer.position
        }
        // Reached when no clock came within 100,000 below the target: the last clock seen is
        // reported with -2 and the end of the last pack, and with no clock at all the result is
        // NOT_FOUND.
        return if (lastScrTimeUs != -9223372036854775807L) SeekResult(lastScrTimeUs, -2, position + lastPackEnd)
        else SeekResult.NOT_FOUND
    }

    /**
     * Returns each work_spec_id whose dependency row has the given prerequisite, one entry per
     * row, and an empty list when none match; null and non-null arguments use separate bind calls.
     */
    fun e(_fname: String?): ArrayList<String?> {
        val _statement = h0_2.e(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (_fname == null) {
            _statement.e0(1)
        } else {
            _statement.O(1, _fname)
        }
        (this.primary as d0_2).assertNotSuspendingTransaction()
        val _cursor = DbHelpers.query((this.primary as d0_2), _statement, false)
        try {
            // Sized from the cursor's row count; a SQL NULL in column 0 is kept as a null entry.
            val _result = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _tmpItem = (if (_cursor.isNull(0)) null else _cursor.getString(0)) as String?
                _result.add(_tmpItem)
            }
            return _result
        } finally {
            // The cursor and statement are released even if reading a row throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Suspends on the repository call, then copies the region and each item's fields one to one
     * into domain objects in list order; an empty list maps to an empty list, and repository
     * errors propagate.
     */
    suspend fun f(): Recommended {
        val data = (this.primary as RecommendedRepository).getRecommendedData()
        return Recommended(data.region, data.recommendedList.map { item ->
            RecommendedItem(
                name = item.name,
                type = item.type,
                logoImage = item.logoImage,
                backgroundImage = item.backgroundImage,
                gameUID = item.gameUID,
                gameId = item.gameId,
                ganId = item.ganId,
                providerRef = item.providerRef,
                provider = item.provider,
                copyright = item.copyright,
                nativeDescription = item.nativeDescription,
                label = item.label,
                rgi = item.rgi,
            )
        })
    }

    override fun onSeekFinished() {
        val buffer = this.secondary as ScratchBuffer
        // After a seek, the scratch buffer is pointed at the shared empty array with size 0.
        val empty = BundleKeys.EMPTY_BYTE_ARRAY
        buffer.reset(empty.size, empty)
    }

    /**
     * Valid only when primary holds a LinearLayout, which is returned as the root View.
     */
    override fun getRoot(): View = this.primary as LinearLayout

    @Suppress("UNCHECKED_CAST")
    fun h(key: CacheKey): String {
        var defineStr: String?
        synchronized(this.primary as BoundedCache) { defineStr = (this.primary as BoundedCache).get(key) as String? }
        if (defineStr == null) {
            val acquired = (this.secondary as ObjectPool<DigestHolder>).acquire()
            // Throws with this message if the pool hands back null.
            Checks.checkNotNull(acquired, "Argument must not be null")
            val holder: DigestHolder = acquired as DigestHolder
            try {
                // The key writes its bytes into the holder's digest; digest() then completes the
                // hash and resets the digest for the holder's next use.
                key.updateDiskCacheKey(holder.digest)
                val bytes = holder.digest.digest()
                val chars = HexEncoding.OUTPUT_CHARS
                // Hex-encode the digest into the shared output buffer.
                synchronized(chars) {
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        val index = i * 2
                        val digits = HexEncoding.DIGITS
                        // Each byte becomes two characters, high nibble first: byte 0xAB reads as
                        // 171, giving DIGITS[10] then DIGITS[11] at indexes 2i and 2i+1.
                        chars[index] = digits[(value.toInt() and 0xff) ushr 4]
                        chars[index + 1] = digits[value.toInt() and 0xf]
                    }
                    defineStr = String(chars)
                }
            } finally {
                (this.secondary as ObjectPool<DigestHolder>).release(holder)
            }
        }
        // Also runs on cache hits, putting the found string back under its key.
        synchronized(this.primary as BoundedCache) {
            (this.primary as BoundedCache).put(key, defineStr)
            return defineStr!!
        }
    }

    /**
     * Returns true when the work spec has no prerequisite whose workspec state is other than 2,
     * including when it has no dependency rows at all; it returns false only for a nonzero count
     * or an empty cursor.
     */
    fun i(s: String?): Boolean {
        val h: h0_2 = h0_2.e(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
        if (s == null) {
            h.e0(1)
        } else {
            h.O(1, s)
        }
        (this.primary as d0_2).assertNotSuspendingTransaction()
        val cursor = DbHelpers.query((this.primary as d0_2), h, false)
        var x: Boolean
        try {
            if (cursor.moveToFirst()) {
                val i = cursor.getInt(0)
                x = if (i == 0) false else true
            } else {
                x = false
            }
            return x
        } finally {
            cursor.close()
            h.release()
        }
    }

    /**
     * Status 0 posts a CallbackTask carrying the result value; any other status posts an f_2
     * runnable carrying that status. Either way the callback runs later on the handler's thread,
     * not inline.
     */
    fun j(result: FontResult) {
        val status = result.status
        if (status == 0) {
            (this.secondary as Handler).post(CallbackTask(this, 0, this.primary as FontCallback, result.value))
        } else {
            (this.secondary as Handler).post(androidx.activity.f_2(this, this.primary as FontCallback, status))
        }
    }

    /** Resolves a class, going through its declaring class for nested classes or else through its package. */
    fun k(javaClass: JavaClassModel): ClassDescriptor? {
        val reflectClass = javaClass as ReflectJavaClass
        var result: ClassDescriptor? = null
        val fqName = reflectClass.fqName()
        if (fqName != null && LightClassOriginKind.SOURCE == null) {
            return null
        }
        // A nested class is resolved through its outer class first, recursing once per nesting
        // level; the result is null if an outer level fails or the name is not a ClassDescriptor
        // in the inner-class scope.
        val declaringClass = reflectClass.klass.declaringClass
        val outerClass = if (declaringClass != null) ReflectJavaClass(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = k(outerClass)
            val scope = outerDescriptor?.innerClassesScope()
            val classifier = scope?.getClassifier(reflectClass.name(), NoLookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                result = classifier
            }
            return result
        }
        // A top-level class needs a name; only the first package fragment of the parent package is
        // searched, and the result is null when there is none.
        if (fqName == null) {
            return null
        }
        val fragment = (this.primary as PackageFragmentProvider).getPackageFragments(fqName.parent()).firstOrNull() as PackageFragment?
        if (fragment != null) {
            val packageScope = fragment.javaScope.packageScope
            result = packageScope.findClassifier(reflectClass.name(), reflectClass)
        }
        return result
    }

    /**
     * Wraps the parser from the factory in primary together with the list in secondary; the
     * playlist overload does the same with its arguments.
     */
    override fun createParser(): Parser = FilteringParser((this.primary as ParserFactory).createParser(), this.secondary as List<*>)

    override fun createParser(mainPlaylist: MainPlaylist?, mediaPlaylist: MediaPlaylist?): Parser =
        FilteringParser((this.primary as ParserFactory).createParser(mainPlaylist, mediaPlaylist), this.secondary as List<*>)
}
