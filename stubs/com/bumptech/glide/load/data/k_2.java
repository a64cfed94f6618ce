// Stand-in for Glide's AssetPathFetcher under its shrunk name k_2 (Glide is an AAR that Maven does
// not put on the class path): opens an asset (kind 1: as an InputStream; other kinds: as a file
// descriptor).
package com.bumptech.glide.load.data;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.Priority;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 implements e_2<Object> {
    private final AssetManager assetManager;
    private final String assetPath;
    private final int kind;
    private Closeable data;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        try {
            data = kind == 1 ? assetManager.open(assetPath) : assetManager.openFd(assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try { data.close(); } catch (IOException ignored) { }
        }
    }

    @Override public void cancel() { }

    @Override public Class getDataClass() { return kind == 1 ? InputStream.class : AssetFileDescriptor.class; }

    @Override public va.DataSource getDataSource() { return va.DataSource.LOCAL; }
}
