// Stand-in for AndroidX core's HtmlCompat under the name its callers use: fromHtml is the
// platform's Html.fromHtml with the same flags.
package html;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
