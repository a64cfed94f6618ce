// kotlinx.coroutines' CancellableContinuation under the names the merged OkHttp callback uses: the served type;
// CancellableContinuationImpl (internal in the served jar) is the continuation of a suspended OkHttp call.
package coroutines

typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>

typealias CancellableContinuationImpl = kotlinx.coroutines.CancellableContinuation<okhttp3.Response>
