// Stand-in for a Braze SDK internal (bo.app, shrunk): the manager whose work eh_2 runs from a broadcast
// under its lock `h`; `c` is its event publisher (fv_2), `f()` the work. Plain: the work is the SDK's own,
// so f() does nothing here.
package bo.app;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class uh_2 {
    public final Lock h = new ReentrantLock();
    public final Object c;

    public uh_2(Object publisher) {
        this.c = publisher;
    }

    public void f() {
    }
}
