/*
 * Immutable pair of rate-limit settings, capacity a and refill rate b, with value equality, a
 * matching hash and a readable string form.
 */
package bo.app;

import unnamed.StringHelpers;

public final class b80 {
    public final int a;
    public final int b;

    public b80(int capacity, int refillRate) {
        this.a = capacity;
        this.b = refillRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof b80)) return false;
        b80 that = (b80) other;
        if (this.a != that.a) return false;
        return this.b == that.b;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31*hash(a)+hash(b); for example, a=10 and b=2 give 10*31+2=312.
        int hc = Integer.hashCode(this.a);
        hc = hc * 31 + Integer.hashCode(this.b);
        return hc;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendIntChar(new StringBuilder("RateLimitEndpointConfig(capacity=").append(this.a).append(", refillRate="), this.b, ')');
    }
}
