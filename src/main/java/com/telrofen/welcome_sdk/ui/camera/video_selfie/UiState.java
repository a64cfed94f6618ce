package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/**
 * A state of the video selfie's recording screen, handed with a value to the recording screen's steps
 * (RecordingFragmentRunnable). The screen reads no member of it.
 */
public class UiState {
}
