/*
 * An RxJava Flowable subscriber that can also test single values through filter.
 */
package app.reactive;

import io.reactivex.rxjava3.core.FlowableSubscriber;

public interface FilterSource extends FlowableSubscriber
{
    boolean filter(Object obj);
}
