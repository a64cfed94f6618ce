package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

/**
 * One step of the video selfie scan (front id, back id, passport, selfie). LambdaDispatcher takes
 * the step it maps for as this type.
 */
public interface IScanStep {
}
