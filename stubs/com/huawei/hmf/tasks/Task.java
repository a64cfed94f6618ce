// Stand-in for Huawei's task (com.huawei.hmf.tasks, HMS core, not served on Maven Central): a task that
// is already complete with its result; each success listener is called at once with it.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
