// Stand-in for Retrofit's CallAdapter under the shrunk name app.calls.CallAdapterSpec (R8 renamed the
// copy the app carries: responseType() is getType(), adapt(call) is wrapDispatcher(call)).
package app.calls;

import java.lang.reflect.Type;

public interface CallAdapterSpec {
    Type getType();

    Object wrapDispatcher(RemoteCall call);
}
