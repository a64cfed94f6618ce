/*
 * Anything that can present itself as an RxJava Flowable.
 */
package app.reactive;

import io.reactivex.rxjava3.core.Flowable;

public interface FlowableSource
{
    Flowable toFlowable();
}
