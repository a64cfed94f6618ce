/*
 * Four availability states, from not supported through not enrolled and no data to data present.
 */
package auth.availability;

public enum AvailabilityState {
    NOT_SUPPORTED,

    NOT_ENROLLED,

    NO_DATA,

    DATA
}
