// Stand-in for a shrunk Braze SDK internal helper (the Braze AAR needs AndroidX, not on Maven's class
// path): R8's outlined string building, the builder's text followed by a value and a closing char.
package app.app;

public final class h1_2 {

    private h1_2() {
    }

    public static String a(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
