/*
 * Each get call returns a random Int from `from` inclusive up to `until` exclusive.
 */
package com.cylanix.android.awwebview.tools

import kotlin.random.Random

class RandomNumberFactory(private val from: Int, private val until: Int) : IRandomNumberFactory {
    override fun get(): Int = Random.nextInt(from, until)
}
