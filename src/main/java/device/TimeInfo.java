/*
 * Immutable value of four longs: a device time and a server time in nanoseconds, plus a server
 * time offset in both nanoseconds and milliseconds. equals compares all four fields, hashCode
 * combines them, and toString prints them in constructor order.
 */
package device;

import unnamed.StringBuilderHelpers;

public final class TimeInfo {
    public final long deviceTimeNs;
    public final long serverTimeNs;
    public final long serverTimeOffsetMs;
    public final long serverTimeOffsetNs;
    
    /**
     * The nanosecond offset comes before the millisecond offset here, the reverse of the field
     * declarations, so callers must pass them in this order.
     */
    public TimeInfo(long deviceTimeNs, long serverTimeNs, long serverTimeOffsetNs, long serverTimeOffsetMs) {
        this.deviceTimeNs = deviceTimeNs;
        this.serverTimeNs = serverTimeNs;
        this.serverTimeOffsetNs = serverTimeOffsetNs;
        this.serverTimeOffsetMs = serverTimeOffsetMs;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeInfo)) {
            return false;
        }
        TimeInfo timeInfo = (TimeInfo) obj;
        if (this.deviceTimeNs != timeInfo.deviceTimeNs) {
            return false;
        }
        if (this.serverTimeNs != timeInfo.serverTimeNs) {
            return false;
        }
        if (this.serverTimeOffsetNs != timeInfo.serverTimeOffsetNs) {
            return false;
        }
        return this.serverTimeOffsetMs == timeInfo.serverTimeOffsetMs;
    }
    
    @Override
    public final int hashCode() {
        // Nests the fields through the mixing helper with 31 as multiplier, deviceTimeNs
        // innermost, and adds the hash of serverTimeOffsetMs last.
        return Long.hashCode(this.serverTimeOffsetMs) + org.mp4parser.boxes.a_2.mixHash(this.serverTimeOffsetNs, org.mp4parser.boxes.a_2.mixHash(this.serverTimeNs, Long.hashCode(this.deviceTimeNs) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeInfo(deviceTimeNs=");
        sb.append(this.deviceTimeNs);
        sb.append(", serverTimeNs=");
        sb.append(this.serverTimeNs);
        sb.append(", serverTimeOffsetNs=");
        sb.append(this.serverTimeOffsetNs);
        sb.append(", serverTimeOffsetMs=");
        // The helper appends the last value and the closing parenthesis; its result is the
        // finished text.
        return StringBuilderHelpers.appendWithSuffix(sb, this.serverTimeOffsetMs, ")");
    }
}
