/*
 * Coroutine body that shows a given bitmap in the binding's fifth image view through Glide, using
 * that view's own context. invoke makes a fresh instance with the same binding and bitmap through
 * create, then runs the body, which returns Unit once the load has been requested.
 */
package app.lobby3;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import app.ui.binding2.ExclusiveVideoDialogBindingBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadBitmapIntoView extends ru.i_2 implements Function2 {
    public final ExclusiveVideoDialogBindingBase binding;
    public final Bitmap bitmap;

    public LoadBitmapIntoView(ExclusiveVideoDialogBindingBase binding, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapIntoView(this.binding, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapIntoView) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Glide's into on a view replaces any earlier request on that same view, so repeated runs
        // show only the latest bitmap.
        Glide.with(this.binding.fifthImage.getContext()).load(this.bitmap).into(this.binding.fifthImage);
        return Unit.INSTANCE;
    }
}
