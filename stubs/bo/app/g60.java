// Stand-in for a Braze SDK internal (bo.app, shrunk): the store that f60 hands an item and its callback to;
// plain: it keeps what it is given, in order.
package bo.app;

import java.util.ArrayList;
import java.util.List;

public class g60 {
    public final List<Object[]> received = new ArrayList<>();

    public synchronized void a(h70 item, i60 callback) {
        received.add(new Object[] {item, callback});
    }
}
