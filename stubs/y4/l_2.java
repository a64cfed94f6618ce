// Stand-in for AndroidX Media3 (not served on Maven Central): shrunk name of DefaultHttpDataSource.Factory.
package y4;

import androidx.media3.datasource.DataSource;

public final class l_2 implements DataSource.Factory {
    public l_2() {
    }
}
