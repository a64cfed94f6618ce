package verification

/**
 * A screen that runs the location check; [geolocation.GeolocationPresenter] is attached to it
 * while it is in the foreground.
 */
interface LocationVerificationView
