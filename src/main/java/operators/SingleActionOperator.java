package operators;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The single-value stream's success hook under a second R8 name (the repository's
 * stopOpenTokStreamRecording uses it with kind 1, as gs.i_2 on its resume path): the same operator.
 */
public final class SingleActionOperator<T> extends gs.i_2<T> {

    public SingleActionOperator(SingleSource<T> source, Consumer<? super T> onSuccess, int kind) {
        super(source, onSuccess, kind);
    }
}
