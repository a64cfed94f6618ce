/*
 * Holds a map whose implementation depends on the kind a; kind 2 names itself AllSampler in
 * toString. As a Sampler, a task is accepted only when none of its attributes fully matches the
 * Pattern stored under the same key. The same map also works as a two-level cache: each descriptor
 * maps to an inner concurrent map whose CACHE_KEY entry is filled lazily from a
 * DefaultValueProvider.
 */
package com.bumptech.glide

import kotlinx.serialization.descriptors.SerialDescriptor
import keys.CacheKey
import sampling.Sampler
import schema.DefaultValueProvider
import schema.SchemaKeys
import tasks.DotVisibilityTask
import java.util.AbstractMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

class g_2(val a: Int) : Sampler {
    val b: AbstractMap<Any?, Any?> = when (a) {
        1 -> HashMap()
        2 -> HashMap()
        3 -> LinkedHashMap()
        4 -> ConcurrentHashMap<Any?, Any?>(1)
        else -> HashMap()
    }

    override fun a(other: DotVisibilityTask): Boolean {
        // Attributes the task lacks are skipped, so an empty map accepts every task.
        for ((key, pattern) in b) {
            val s = other.attributes()[key] ?: continue
            if ((pattern as Pattern).matcher(s.toString()).matches()) {
                return false
            }
        }
        return true
    }

    fun b(descriptor: SerialDescriptor, defaultValue: DefaultValueProvider): Any? {
        val key: CacheKey = SchemaKeys.CACHE_KEY
        val map = b.get(descriptor) as Map<Any?, Any?>?
        var value = map?.get(key)
        if (value != null) return value
        // On a miss the default is computed, and then the inner map is created if absent and the
        // value stored.
        value = defaultValue.invoke()
        var targetMap = b.get(descriptor)
        if (targetMap == null) {
            targetMap = ConcurrentHashMap<Any?, Any?>(1)
            b.put(descriptor, targetMap)
        }
        (targetMap as MutableMap<Any?, Any?>)[key] = value
        return value
    }

    override fun toString(): String {
        return when (a) {
            2 -> "AllSampler { sample=true }"
            else -> super.toString()
        }
    }
}
