// Stand-in for koin-androidx-compose (an AAR, not on Maven's class path): koinViewModel resolves the
// view model from the served koin-core's global context (plain: no composition-scoped store).
@file:JvmName("ViewModelKt")

package org.koin.androidx.compose

import androidx.lifecycle.ViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = GlobalContext.get().get(qualifier, parameters)
