/*
 * Capture choices for the identity flow: none, a still photo, or video.
 */
package app.identity.ixsafen;

public enum CaptureMode {

    NONE,

    PHOTO,

    VIDEO;

}
