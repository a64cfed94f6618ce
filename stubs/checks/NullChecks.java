// Stand-in for the Dagger runtime's Preconditions (served as com.google.dagger:dagger) under the renamed class
// that the identity SDK's generated view factories call; hands on to dagger.internal.Preconditions.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    /** The @Provides check: a provider method must not return null. */
    public static <T> T requireNonNull(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    /** The same @Provides check under its other name. */
    public static <T> T requireProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
