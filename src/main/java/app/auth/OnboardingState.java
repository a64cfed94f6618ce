/*
 * Holds one final flag, active. Instances are compared, hashed and printed by that flag alone.
 */
package app.auth;

public final class OnboardingState {
    public final boolean active;

    public OnboardingState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types; the class is final, so equality stays
        // symmetric.
        if (!(obj instanceof OnboardingState)) {
            return false;
        }
        if (this.active != ((OnboardingState) obj).active) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when active and 0 otherwise, which agrees with equals.
        return this.active ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Onboarding(active=");
        return org.mp4parser.boxes.a_2.finishToString(sb, this.active, ')');
    }
}
