// Stand-in for Timber under the renamed name j00.Logger (an AAR that Maven does not put on the
// class path): instance = Timber.Forest.
package j00;

import timber.log.Timber;

public final class Logger {
    public static final Timber.Tree instance = Timber.Forest;

    private Logger() { }
}
