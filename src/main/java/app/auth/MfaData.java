/*
 * Holds two final flags, enabled and mandatory. Instances are compared, hashed and printed by
 * those two flags alone, so two objects with equal flags are interchangeable.
 */
package app.auth;

public final class MfaData {
    public final boolean enabled;
    public final boolean mandatory;

    public MfaData(boolean enabled, boolean mandatory) {
        this.enabled = enabled;
        this.mandatory = mandatory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, and because the class is final no subclass can
        // break the symmetry of equals.
        if (!(obj instanceof MfaData)) {
            return false;
        }
        MfaData mfaData = (MfaData) obj;
        if (this.enabled != mfaData.enabled || this.mandatory != mfaData.mandatory) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is enabled*31 + mandatory, so the four flag pairs map to 0, 1, 31 and 32 and
        // never collide.
        int result = (this.enabled ? 1 : 0) * 31;
        return result + (this.mandatory ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MFAData(enabled=");
        sb.append(this.enabled);
        sb.append(", mandatory=");
        return org.mp4parser.boxes.a_2.finishToString(sb, this.mandatory, ')');
    }
}
