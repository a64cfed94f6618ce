// Stand-in for Timber's DebugTree under its shrunk name j00.b_2 (Timber is an AAR that Maven does
// not put on the class path).
package j00;

import timber.log.Timber;

public class b_2 extends Timber.DebugTree {
    public b_2() { }
}
