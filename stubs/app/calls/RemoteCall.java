// Stand-in for Retrofit's Call under the shrunk name app.calls.RemoteCall (R8 renamed the copy the
// app carries; the served retrofit2.Call is generic and has other member names): a request that the
// call adapter wraps.
package app.calls;

public interface RemoteCall {
}
