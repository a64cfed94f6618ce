/*
 * Battery charging states, including UNKNOWN, with a shared companion created at enum
 * initialization.
 */
package device2;

import org.jetbrains.annotations.NotNull;

public enum BatteryStatus {
   UNKNOWN,
   CHARGING,
   DISCHARGING,
   NOT_CHARGING,
   FULL;

   @NotNull
   public static final BatteryStatusCompanion Companion = new BatteryStatusCompanion();
}
