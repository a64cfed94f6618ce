// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the SDK's
// asynchronous result: handlers added with onResult get the result once it is set (at once if it already is).
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class Async<T> {
    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    private final List<ResultHandler<T>> handlers = new ArrayList<>();
    private T result;
    private boolean complete;

    public Async<T> onResult(ResultHandler<T> handler) {
        if (complete) {
            handler.handleResult(this, result);
        } else {
            handlers.add(handler);
        }
        return this;
    }

    public void setResult(T value) {
        result = value;
        complete = true;
        for (ResultHandler<T> handler : new ArrayList<>(handlers)) handler.handleResult(this, value);
        handlers.clear();
    }
}
