/*
 * Builds the country selector's lazy list from uiState.foundCountries. It wraps that list in an
 * index-to-content-type lookup and a FormsCountrySelectorItemContent row renderer. The renderer
 * goes to a_2, and both go to z.g_2. The result and the list size then go to the list scope.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

import e1.g_2

import kotlin.jvm.internal.Lambda

import w0.a_2

import z.h_2
import z.w_2

internal class FormsCountrySelectorListBuilder(
    private val uiState: FormsCountrySelectorUiState,
    private val viewModel: FormsCountrySelectorViewModel,
    private val searchTextCallback: g_2,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    fun invoke(handler: w_2) {
        // The row count and the renderer's list come from this one read, so every index drawn
        // stays in range.
        val filteredOptions = uiState.foundCountries
        val defaultContentType = ItemsKeyLambda
        val size = filteredOptions.size
        val contentType = ItemsContentByIndex(defaultContentType, filteredOptions)
        val itemContent = FormsCountrySelectorItemContent(
            options = filteredOptions,
            viewModel = viewModel,
            searchTextCallback = searchTextCallback,
        )
        val content = a_2(-632812321, itemContent, true)
        val listScope = handler as h_2
        val interval = z.g_2(null, contentType, content)
        listScope.g.a(size, interval)

        // stepA only receives even values, so stepB = (stepA + 93) % 128 stays odd and i stays
        // even; neither throw branch in this class is taken.
        val i = stepB + 53
        stepA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?) {
        stepB = (stepA + 93) % 128
        invoke(p1 as w_2)
        val i = stepB + 67
        stepA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var stepA = 0
        private var stepB = 1
    }
}
