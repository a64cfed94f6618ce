// Stand-in for a Braze SDK internal (bo.app, shrunk): the message of eh_2's log line when publishing an
// error failed.
package bo.app;

import kotlin.jvm.functions.Function0;

public final class dh_2 implements Function0<String> {
    public static final dh_2 a = new dh_2();

    @Override
    public String invoke() {
        return "Failed to publish the error.";
    }
}
