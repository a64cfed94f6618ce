package com.telrofen.welcome_sdk.modules;

/**
 * The selfie scan module as the data layer and the selfie screens name it: its face-authentication
 * modes (sent, lower-cased, with the liveness statistics), its liveness detection modes and whether it
 * enrolls or logs a user in. Only the constants the code names are here.
 */
public class SelfieScan {

    /** The face-authentication mode of a capture; the liveness statistics send depth or blink data for two of them. */
    public enum FaceAuthMode {
        ANDROID_3D_DEPTH,
        LIVENESS_2D_BLINK
    }

    /** How liveness is checked on the detected face (no mode is named in the code). */
    public enum LivenessDetectionMode {
    }

    /** Whether the scan enrolls a new user or logs an existing one in. */
    public enum Mode {
        ENROLL,
        LOGIN
    }
}
