/*
 * Two-argument merge function chosen by kind. Kind 0 returns the first argument unchanged. All
 * other kinds cast both arguments to maps and combine them: kind 2 uses ViewFinder.mergeWith with
 * the groupProperties merger, and every other kind uses MapUtils.plus.
 */
package app.experiment2

import app.collections.MapUtils
import d00.ViewFinder
import kotlin.jvm.internal.Lambda

internal class MergeFunction(private val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return if (kind == 0) {
      p1
    } else {
      // Arguments that are not maps throw ClassCastException here.
      return merge(p1 as Map<Any?, Any?>, p2 as Map<Any?, Any?>)
    }
  }

  private fun merge(existing: Map<Any?, Any?>, newer: Map<Any?, Any?>): Map<Any?, Any?> {
    return when (kind) {
      // The newer map is passed first and the existing map second.
      1 -> MapUtils.plus(newer, existing)
      2 -> ViewFinder.mergeWith(existing, newer, groupProperties)
      3 -> MapUtils.plus(newer, existing)
      else -> MapUtils.plus(newer, existing)
    }
  }

  companion object {
    val identity = MergeFunction(0)
    val groupProperties = MergeFunction(1)
    val groupName = MergeFunction(2)
    val tags = MergeFunction(3)
    val attributes = MergeFunction(4)
  }
}
