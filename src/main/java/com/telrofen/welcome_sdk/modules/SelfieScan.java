/*
 * Holds the selfie scan module's settings as a value that cannot change, made by its nested
 * Builder. The builder starts from defaults, and each chained setter sets at most one field.
 * build() passes the builder to the private constructor, which reports Modules.SELFIE to
 * BaseModule and copies every builder field into a final field. The getters only read those
 * copies, so a built instance keeps the values the builder held when build() ran. The nested Mode
 * and LivenessDetectionMode enums are the types two of those fields hold.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * The selfie scan module as the data layer and the selfie screens name it: its face-authentication
 * modes (sent, lower-cased, with the liveness statistics), its liveness detection modes and whether it
 * enrolls or logs a user in. Only the constants the code names are here.
 */
public class SelfieScan extends BaseModule {

    /**
     * Every field is final and assigned once in the constructor, so each getter below returns
     * exactly what the builder held at build() time.
     */
    private final boolean showTutorials;
    private final boolean lensesCheckEnabled;
    private final boolean maskCheckEnabled;
    private final boolean streamFramesEnabled;
    private final int autoCaptureTimeout;
    private final int captureAttempts;
    private final boolean assistedOnboardingEnabled;
    private final com.telrofen.welcome_sdk.CameraFacing cameraFacing;
    private final boolean waitForTutorials;
    private final Mode mode;
    private final LivenessDetectionMode livenessDetectionMode;
    private final float brightnessThreshold;
    private final boolean eyesClosedCheckEnabled;
    private final boolean brightnessCheckEnabled;

    /**
     * Private, so instances come only from Builder.build(). Java requires super(Modules.SELFIE) to
     * run first; then each of the fourteen builder fields is copied across.
     */
    private SelfieScan(Builder builder) {
        super(Modules.SELFIE);
        this.showTutorials = builder.showTutorials;
        this.lensesCheckEnabled = builder.lensesCheckEnabled;
        this.maskCheckEnabled = builder.maskCheckEnabled;
        this.streamFramesEnabled = builder.streamFramesEnabled;
        this.autoCaptureTimeout = builder.autoCaptureTimeout;
        this.captureAttempts = builder.captureAttempts;
        this.assistedOnboardingEnabled = builder.assistedOnboardingEnabled;
        this.cameraFacing = builder.cameraFacing;
        this.waitForTutorials = builder.waitForTutorials;
        this.mode = builder.mode;
        this.livenessDetectionMode = builder.livenessDetectionMode;
        this.brightnessThreshold = builder.brightnessThreshold;
        this.eyesClosedCheckEnabled = builder.eyesClosedCheckEnabled;
        this.brightnessCheckEnabled = builder.brightnessCheckEnabled;
    }

    public com.telrofen.welcome_sdk.CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    public boolean isWaitForTutorials() {
        return waitForTutorials;
    }

    public Mode getMode() {
        return mode;
    }

    public LivenessDetectionMode getLivenessDetectionMode() {
        return livenessDetectionMode;
    }

    public float getBrightnessThreshold() {
        return brightnessThreshold;
    }

    public boolean isEyesClosedCheckEnabled() {
        return eyesClosedCheckEnabled;
    }

    public boolean isBrightnessCheckEnabled() {
        return brightnessCheckEnabled;
    }

    public boolean getShowTutorials() {
        return showTutorials;
    }

    public boolean isLensesCheckEnabled() {
        return lensesCheckEnabled;
    }

    public boolean isMaskCheckEnabled() {
        return maskCheckEnabled;
    }

    public boolean isStreamFramesEnabled() {
        return streamFramesEnabled;
    }

    /**
     * Returns 0 when the builder's setAutoCaptureTimeout was never called, and likewise 0 for
     * getCaptureAttempts below.
     */
    public int getAutoCaptureTimeout() {
        return autoCaptureTimeout;
    }

    public int getCaptureAttempts() {
        return captureAttempts;
    }

    public boolean isAssistedOnboardingEnabled() {
        return assistedOnboardingEnabled;
    }

    /** Selfie scan settings as a workflow node gives them. */
    public static final class Builder {
        /**
         * Defaults used when a setter is not called: tutorials shown, front camera, ENROLL mode,
         * every check off, and both counts 0.
         */
        private boolean showTutorials = true;
        private boolean lensesCheckEnabled = false;
        private boolean maskCheckEnabled = false;
        private boolean streamFramesEnabled = false;
        private int autoCaptureTimeout = 0;
        private int captureAttempts = 0;
        private boolean assistedOnboardingEnabled = false;
        private com.telrofen.welcome_sdk.CameraFacing cameraFacing = com.telrofen.welcome_sdk.CameraFacing.FRONT;
        private boolean waitForTutorials = false;
        private Mode mode = Mode.ENROLL;
        /**
         * No initializer, so this stays null unless setLivenessDetectionMode is called, and a
         * reader of getLivenessDetectionMode has to allow null.
         */
        private LivenessDetectionMode livenessDetectionMode;
        /**
         * No initializer, so Java's field default of 0.0f applies unless setBrightnessThreshold is
         * called.
         */
        private float brightnessThreshold;
        private boolean eyesClosedCheckEnabled = false;
        private boolean brightnessCheckEnabled = false;

        public Builder setCameraFacing(com.telrofen.welcome_sdk.CameraFacing cameraFacing) {
            this.cameraFacing = cameraFacing;
            return this;
        }

        public Builder setWaitForTutorials(boolean waitForTutorials) {
            this.waitForTutorials = waitForTutorials;
            return this;
        }

        /**
         * Stores the value as given, with no check, replacing the ENROLL default; the same holds
         * for setCameraFacing above.
         */
        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setLivenessDetectionMode(LivenessDetectionMode livenessDetectionMode) {
            this.livenessDetectionMode = livenessDetectionMode;
            return this;
        }

        public Builder setBrightnessThreshold(float brightnessThreshold) {
            this.brightnessThreshold = brightnessThreshold;
            return this;
        }

        public Builder setEyesClosedCheckEnabled(boolean enabled) {
            this.eyesClosedCheckEnabled = enabled;
            return this;
        }

        public Builder setBrightnessCheckEnabled(boolean enabled) {
            this.brightnessCheckEnabled = enabled;
            return this;
        }

        public Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        /** A null value keeps the default. */
        public Builder setLensesCheckEnabled(Boolean enabled) {
            // The parameter is boxed, and the check runs before auto-unboxing, which would throw
            // NullPointerException on null. For example, setLensesCheckEnabled(null) leaves false,
            // or leaves true if an earlier call set it.
            if (enabled != null) {
                this.lensesCheckEnabled = enabled;
            }
            return this;
        }

        public Builder setMaskCheckEnabled(boolean enabled) {
            this.maskCheckEnabled = enabled;
            return this;
        }

        public Builder setStreamFramesEnabled(boolean enabled) {
            this.streamFramesEnabled = enabled;
            return this;
        }

        public Builder setAutoCaptureTimeout(int timeout) {
            this.autoCaptureTimeout = timeout;
            return this;
        }

        public Builder setCaptureAttempts(int attempts) {
            this.captureAttempts = attempts;
            return this;
        }

        /**
         * Takes no argument and only ever sets true, so once it is called on a builder, that
         * builder cannot turn the flag back off.
         */
        public Builder setAssistedOnboardingEnabled() {
            this.assistedOnboardingEnabled = true;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values. The builder can be
         * reused, and later setter calls do not change instances already built.
         */
        public SelfieScan build() {
            return new SelfieScan(this);
        }
    }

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
