/*
 * Carries the IoC container, dispatcher and scope that the MFA modal code reads.
 */
package mfa

import app.dispatch.MappingDispatcher
import di.CoreIoC
import kotlinx.coroutines.CoroutineScope

class MfaPresenter (
    val coreIoC: CoreIoC,
    val lorlaRioFactory: MappingDispatcher,
    val coroutineScope: CoroutineScope,
)
