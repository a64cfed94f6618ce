// Stand-in for a Braze SDK internal (bo.app, shrunk): the suspend block that f6_2 hands on with its flag,
// Braze instance and success/failure callbacks. Plain: the SDK's body is not here; it completes with Unit.
package bo.app;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e6_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final boolean a;
    public final Braze b;
    public final Function0 c;
    public final Function0 d;

    public e6_2(boolean enabled, Braze braze, Function0 onSuccess, Function0 onFailure, Continuation continuation) {
        this.a = enabled;
        this.b = braze;
        this.c = onSuccess;
        this.d = onFailure;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
