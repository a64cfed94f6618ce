// Stand-in for AndroidX Browser's CustomTabsIntent.Builder (renamed; not served on Maven Central):
// build() gives the VIEW intent (primary) and its start-animation options bundle (secondary, none here)
// that the caller hands to startActivity. Plain: no custom-tabs session or toolbar extras.
package browser;

import android.content.Intent;

public final class IntentWithExtrasBuilder {

    public static final class IntentWithExtras {
        public final Object primary;
        public final Object secondary;

        IntentWithExtras(Object primary, Object secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    public IntentWithExtras build() {
        return new IntentWithExtras(new Intent(Intent.ACTION_VIEW), null);
    }
}
