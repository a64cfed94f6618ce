// Stand-in for koin-compose (not on Maven's class path for this build): koinInject resolves from the
// served koin-core's global context.
@file:JvmName("InjectKt")

package org.koin.compose

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T> koinInject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = GlobalContext.get().get(qualifier, parameters)
