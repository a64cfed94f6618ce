// Stand-in for AndroidX Media3 (not served on Maven Central): the track selector and its parameters.
// Shrunk name as the callers use it: Parameters.Builder.f() (a builder setting, kept as set).
package androidx.media3.exoplayer.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    private Parameters parameters = new Parameters(false);

    public DefaultTrackSelector(Context context) {
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static final class Parameters {
        public final boolean f;

        Parameters(boolean f) {
            this.f = f;
        }

        public Builder buildUpon() {
            return new Builder(f);
        }

        public static final class Builder {
            private boolean f;

            Builder(boolean f) {
                this.f = f;
            }

            public Builder f() {
                f = true;
                return this;
            }

            public Parameters build() {
                return new Parameters(f);
            }
        }
    }
}
