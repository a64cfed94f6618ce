/*
 * Returns true for a routing Result that succeeded or failed with an NSURL cancellation or a 404;
 * host-related failures switch the domain first.
 */
package tech.solnovia.sdk

internal fun ResolveRoutedFailureFilter(): (Result<String>) -> Boolean = { result: Result<String> ->
    val exception = result.exceptionOrNull()
    if (exception.isHostRelatedException()) {
        DomainService.switch()
    }
    result.isSuccess || exception.isNSURLCancellationException() || exception.isNotFoundException()
}
