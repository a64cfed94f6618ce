/*
 * Coroutine body that builds a Glide request for the dialog's big logo image and returns whatever
 * the request's target yields. It reaches the logo address through the dialog's zone item and then
 * that item's exclusive zone item. It hands the request to a fresh target object and returns that
 * target's get result. invoke first copies itself through create with the given continuation, then
 * runs the body.
 */
package app.lobby3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.lobbyview.data.repository.model.ExclusiveZoneItem;
import com.example.lobbyview.data.repository.model.ZoneItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadBigLogo extends ru.i_2 implements Function2 {
    public final ExclusiveVideoDialog dialog;

    public LoadBigLogo(ExclusiveVideoDialog exclusiveVideoDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = exclusiveVideoDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBigLogo(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a kotlinx.coroutines.CoroutineScope; any other type throws ClassCastException.
        return ((LoadBigLogo) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ExclusiveVideoDialog exclusiveVideoDialog = this.dialog;
        RequestBuilder typeRequest = Glide.with(exclusiveVideoDialog.getContext()).i();
        ZoneItem zoneItem = exclusiveVideoDialog.getZoneItem();
        // Stays null when either the zone item or its exclusive zone item is absent, and that null
        // is passed to load unchanged.
        String bigLogoImage = null;
        if (zoneItem != null) {
            ExclusiveZoneItem exclusiveZoneItem = zoneItem.getExclusiveZoneItem();
            if (exclusiveZoneItem != null) {
                bigLogoImage = exclusiveZoneItem.getBigLogoImage();
            }
        }
        RequestBuilder urlRequest = typeRequest.load(bigLogoImage);
        urlRequest.getClass();
        lb.f_2 bigLogoTarget = new lb.f_2();
        urlRequest.into(bigLogoTarget, bigLogoTarget, urlRequest, pb.e_2.b);
        try {
            // The value from the target's get becomes the coroutine's result; an interrupt or
            // execution failure is rethrown unchecked below.
            return bigLogoTarget.get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            // Kotlin has no checked exceptions: the failure ends the coroutine as it is.
            throw LoadBigLogo.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
