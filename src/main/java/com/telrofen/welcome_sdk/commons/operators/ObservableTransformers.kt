package com.telrofen.welcome_sdk.commons.operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

object ObservableTransformers {

    /**
     * Lets an item through only while the latest value of [filter] is true; items that arrive
     * before [filter] emitted, or while it is false, are dropped.
     */
    @JvmStatic
    fun <T : Any> applyFilter(filter: Observable<Boolean>): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.withLatestFrom(filter) { item, open -> Pair(item, open) }
                .filter { it.second }
                .map { it.first }
        }
}
