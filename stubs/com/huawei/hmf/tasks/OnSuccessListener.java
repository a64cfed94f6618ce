// Stand-in for Huawei's task listener (com.huawei.hmf.tasks, HMS core, not served on Maven Central).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
