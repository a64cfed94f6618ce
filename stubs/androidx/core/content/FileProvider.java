// Stand-in for AndroidX core's FileProvider (not served on Maven Central): hands out content:// links to the
// app's own files (files and cache directories) so another app can read a shared file, and serves those links.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {

    private static final String ROOT_CACHE = "cache";
    private static final String ROOT_FILES = "files";

    /** The link for a file under the app's cache or files directory: content://authority/root/relative-path. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        String root;
        String base;
        try {
            String cache = context.getCacheDir().getCanonicalPath();
            String files = context.getFilesDir().getCanonicalPath();
            if (path.startsWith(cache + File.separator)) {
                root = ROOT_CACHE;
                base = cache;
            } else if (path.startsWith(files + File.separator)) {
                root = ROOT_FILES;
                base = files;
            } else {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath(root).appendEncodedPath(Uri.encode(path.substring(base.length() + 1), "/")).build();
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        java.util.List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            throw new FileNotFoundException(uri.toString());
        }
        File base = ROOT_CACHE.equals(segments.get(0)) ? getContext().getCacheDir()
                : ROOT_FILES.equals(segments.get(0)) ? getContext().getFilesDir() : null;
        if (base == null) {
            throw new FileNotFoundException(uri.toString());
        }
        String relative = uri.getPath().substring(segments.get(0).length() + 2);
        File file = new File(base, relative);
        try {
            if (!file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    /**
     * The manifest entry is not checked, while FileProvider's attachInfo throws SecurityException
     * if the provider is exported or does not grant URI permissions.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file always opens read-only, while FileProvider maps modes
        // such as w and rw to write access.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        // Unknown projection columns stay in the cursor with null values, while FileProvider keeps
        // only these two columns.
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
            if (type != null) {
                return type;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted, while FileProvider deletes the file and returns 1 on success.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
