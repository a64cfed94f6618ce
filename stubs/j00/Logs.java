// Stand-in for Timber under the renamed name j00.Logs (an AAR that Maven does not put on the class
// path): LOGGER, instance, logger, tree = Timber.Forest; error(t) = Timber.e(t), error(message, args) = Timber.e(message, args).
package j00;

import timber.log.Timber;

public final class Logs {
    public static final Timber.Tree LOGGER = Timber.Forest;
    public static final Timber.Tree instance = Timber.Forest;
    public static final Timber.Tree logger = Timber.Forest;
    public static final Timber.Tree tree = Timber.Forest;
    public static final Timber.Tree INSTANCE = Timber.Forest;

    private Logs() { }

    public static void error(Throwable t) { Timber.e(t); }

    public static void error(String message, Object... args) { Timber.e(message, args); }
}
