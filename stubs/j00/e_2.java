// Stand-in for Timber under its shrunk name j00.e_2 (an AAR that Maven does not put on the class
// path): a = Timber.Forest.
package j00;

import timber.log.Timber;

public final class e_2 {
    public static final Timber.Tree a = Timber.Forest;

    private e_2() { }
}
