// Stand-in for Glide's LocalUriFetcher under its shrunk name a_2 (Glide is an AAR that Maven does
// not put on the class path): opens a content/file/resource URI through the ContentResolver (kind 1:
// as an InputStream; other kinds: as a file descriptor).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 implements e_2<Object> {
    private final Uri uri;
    private final ContentResolver contentResolver;
    private final int kind;
    private Closeable data;

    public a_2(Uri uri, ContentResolver contentResolver, int kind) {
        this.uri = uri;
        this.contentResolver = contentResolver;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        try {
            if (kind == 1) {
                InputStream in = contentResolver.openInputStream(uri);
                if (in == null) throw new IOException("InputStream is null for " + uri);
                data = in;
            } else {
                ParcelFileDescriptor fd = contentResolver.openFileDescriptor(uri, "r");
                if (fd == null) throw new IOException("FileDescriptor is null for " + uri);
                data = fd;
            }
            callback.onDataReady(data);
        } catch (IOException | SecurityException e) {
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

    @Override public Class getDataClass() { return kind == 1 ? InputStream.class : ParcelFileDescriptor.class; }

    @Override public va.DataSource getDataSource() { return va.DataSource.LOCAL; }
}
