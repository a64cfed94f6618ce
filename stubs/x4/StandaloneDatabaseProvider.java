// Stand-in for Media3's StandaloneDatabaseProvider (androidx.media3.database, shrunk to x4): plain; it keeps
// the context the cache index database would be opened with, and opens nothing.
package x4;

import android.content.Context;

public class StandaloneDatabaseProvider implements DatabaseProvider {
    public final Context context;

    public StandaloneDatabaseProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
