// Stand-in for Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall under the shrunk name
// app.calls.ExecutorCall: the call whose callbacks run on the callback executor.
package app.calls;

import java.util.concurrent.Executor;

public final class ExecutorCall implements RemoteCall {
    public final Executor callbackExecutor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor callbackExecutor, RemoteCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
