// Stand-in for Dagger's runtime Preconditions (served as dagger.internal.Preconditions) under the renamed
// name checks.Checks that the generated components call; each member hands on to the real class.
package checks;

public final class Checks {
    private Checks() {
    }

    public static <T> T requireProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> void requireSet(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
