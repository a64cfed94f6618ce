// Stand-in for Glide's DataFetcher under its shrunk name e_2 (Glide is an AAR that Maven does not
// put on the class path): fetches the data of one model and hands it to a callback.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;

public interface e_2<T> {
    void loadData(Priority priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    va.DataSource getDataSource();

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
