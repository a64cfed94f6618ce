/*
 * Enumerates five device categories: MOBILE, TABLET, TV, DESKTOP and OTHER.
 */
package device;

public enum DeviceType {
    MOBILE,
    TABLET,
    TV,
    DESKTOP,
    OTHER;
}
