package jq;

/**
 * The shrunk name of DoubleCheck.provider.
 */
public final class b_2 {
    private b_2() {
    }

    public static e_2 b(Object delegate) {
        return (e_2) inject.DoubleCheck.provider(delegate);
    }
}
