// Stand-in for AndroidX core's ResourcesCompat under its shrunk name (d3.p_2):
// d(resources, id, theme) is ResourcesCompat.getDrawable.
package d3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class p_2 {
    private p_2() {
    }

    public static Drawable d(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
