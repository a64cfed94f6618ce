package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * The selfie capture's face analysis results as its callers read them: the analysed frame with the
 * face found in it and that face's landmarks, and the verdict on the face's size (MagicCrop).
 */
public final class FaceProcessingUtils {

    private FaceProcessingUtils() {
    }

    /** How the face in a frame fits the capture. */
    public enum FaceProcessingState {
        FACE_DETECTED,
        FACE_TOO_CLOSE,
        INSUFFICIENT_FACE_SIZE
    }

    /** The landmarks found on a face: eye and mouth-corner points, and whether each mouth corner was found. */
    public static final class FaceLandmarksState {
        public PointF leftEye;
        public PointF rightEye;
        public PointF leftMouth;
        public PointF rightMouth;
        public boolean leftMouthDetected;
        public boolean rightMouthDetected;
    }

    /** A face's bounds in the frame, in pixels. */
    public static final class FaceRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    /** A face found in a frame. */
    public static final class DetectedFace {
        public FaceRect rect;
    }

    /** One analysed frame: its bitmap, the face found in it (null when none) and that face's landmarks. */
    public static final class DetectionData {
        public Bitmap bitmap;
        public DetectedFace face;
        public FaceLandmarksState faceLandmarksState;
    }
}
