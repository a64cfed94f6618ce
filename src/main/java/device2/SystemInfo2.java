/*
 * An immutable snapshot of battery and power state with value equality. copy builds a new snapshot
 * from an existing one, taking each field either from the source or from an argument, as a bit
 * mask decides. equals, hashCode and toString all cover the same four fields.
 */
package device2;

import com.telrofen.welcome_sdk.data.remote.RemoteUtils;

/**
 * The current state of the device's hardware and operating system.
 */
public final class SystemInfo2 {

    public final boolean batteryFullOrCharging;

    /**
     * Set to -1 by the no-argument constructor, which also sets every flag to false.
     */
    public final int batteryLevel;

    public final boolean powerSaveMode;

    public final boolean onExternalPowerSource;

    public SystemInfo2() {
        this(-1, false, false, false);
    }

    public SystemInfo2(int batteryLevel, boolean batteryFullOrCharging, boolean powerSaveMode, boolean onExternalPowerSource) {
        this.batteryFullOrCharging = batteryFullOrCharging;
        this.batteryLevel = batteryLevel;
        this.powerSaveMode = powerSaveMode;
        this.onExternalPowerSource = onExternalPowerSource;
    }

    /**
     * A set mask bit keeps the source field and ignores the argument: 1 is fullOrCharging, 2 is
     * level, 4 is powerSave, 8 is externalPower. For example, copy(s, false, 80, false, false, 13)
     * keeps three fields from s and sets level to 80. Mask 0 takes every value from the arguments.
     */
    public static SystemInfo2 copy(SystemInfo2 systemInfo2, boolean fullOrCharging, int level, boolean powerSave, boolean externalPower, int mask) {

        if((mask & 1) != 0)
            fullOrCharging = systemInfo2.batteryFullOrCharging;
        if((mask & 2) != 0)
             level = systemInfo2.batteryLevel;
        if((mask & 4) != 0)
            powerSave = systemInfo2.powerSaveMode;
        if((mask & 8) != 0)
            externalPower = systemInfo2.onExternalPowerSource;

        // The constructor takes level first, unlike copy's parameter order.
        return new SystemInfo2(level, fullOrCharging, powerSave, externalPower);

    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)   return true;
        if(!(o instanceof SystemInfo2)) return false;

        SystemInfo2 systemInfo2 = (SystemInfo2) o;
        if(batteryFullOrCharging != systemInfo2.batteryFullOrCharging) return false;
        if(batteryLevel != systemInfo2.batteryLevel) return false;
        if(powerSaveMode != systemInfo2.powerSaveMode) return false;

        return onExternalPowerSource == systemInfo2.onExternalPowerSource;
    }

    @Override
    public final int hashCode() {
        int flag = batteryFullOrCharging ? 1 : 0;

        // Passes the level and the first flag times 31 to hashStepInt, then adds the remaining two
        // flags with a factor of 31. This covers the same fields equals compares, so equal
        // snapshots hash alike.
        int result = RemoteUtils.hashStepInt(batteryLevel, flag * 31, 31);
        flag = powerSaveMode ? 1 : 0;

        return (result + flag) * 31 + (onExternalPowerSource ? 1 : 0);

    }

    @Override
    public final String toString() {
        return "SystemInfo(batteryFullOrCharging=" + batteryFullOrCharging + ", batteryLevel=" + batteryLevel + ", powerSaveMode=" + powerSaveMode + ", onExternalPowerSource=" + onExternalPowerSource + ")";
    }
}
