// Stand-in for the QuickShot screenshot library's save task (plain: no screenshot is taken): the fields its
// failure report reads, the listener told the file's path and the error text.
package app.quickshot;

import java.io.File;

public class QuickShotSession {
    /** Told the outcome of a save. */
    public interface QuickShotListener {
        void onQuickShotSuccess(String path);

        void onQuickShotFailed(String path, String errorMsg);
    }

    public final QuickShotListener listener;
    public final File file;
    public final String error;

    public QuickShotSession(QuickShotListener listener, File file, String error) {
        this.listener = listener;
        this.file = file;
        this.error = error;
    }
}
