package com.telrofen.welcome_sdk.ui.camera;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import j00.Logs;

/**
 * The camera preview: a view that lays out the camera's surface for the frame size it was built with and
 * tells its listeners, the screen and the presenter how the frame fits. The camera pipeline itself (opening
 * the camera, frames) is a device and not part of this class. The static callbacks below are the ones the
 * merged dispatchers (ResponseHandlerAdapter, IndexedRunnable, ComponentActionRunnable) reach.
 */
public class CameraPreview extends android.widget.FrameLayout {

    /** Told each time the preview's surface is laid out (size of the preview, size of the camera frame). */
    public interface OnLayoutCameraPreviewListener {
        void layoutCameraPreview(int width, int height, int cameraWidth, int cameraHeight);
    }

    protected final CameraContract.View scanViewActivityListener;
    protected final CameraContract.Presenter presenter;
    protected final android.hardware.Camera camera;
    protected final io.reactivex.rxjava3.core.Scheduler scheduler;
    // The camera's frame size, as the preview was built with it; null without a camera.
    protected final android.hardware.Camera.Size cameraSize;
    protected final int rotation;
    protected final int displayRotation;
    // The scan type the preview runs for, as the presenter is told it.
    protected final int previewMode;
    protected final boolean isPreviewTransformed;
    protected final int surfaceRotation;
    protected final int cameraId;
    protected final boolean cameraFlipped;
    protected final android.view.SurfaceView previewSurface;
    protected final java.util.List<OnLayoutCameraPreviewListener> layoutListeners = new java.util.ArrayList<>();
    // The frame size as laid out (swapped when the camera is sideways), and how the surface sits in the view.
    protected int selectedWidth;
    protected int selectedHeight;
    protected float offsetX;
    protected float offsetY;
    // How much the camera's picture is scaled to fill the preview (1 until the preview is laid out).
    protected float scaleFactor = 1.0F;

    public CameraPreview(CameraContract.View view, CameraContract.Presenter presenter, android.hardware.Camera camera,
            io.reactivex.rxjava3.core.Scheduler scheduler, int previewRotation, int previewWidth, int previewHeight, int displayRotation,
            int scanType, boolean isPreviewTransformed, int surfaceRotation, int cameraId, boolean cameraFlipped) {
        super(view.getContext());
        this.scanViewActivityListener = view;
        this.presenter = presenter;
        this.camera = camera;
        this.scheduler = scheduler;
        this.rotation = previewRotation;
        this.cameraSize = camera != null ? camera.new Size(previewWidth, previewHeight) : null;
        this.displayRotation = displayRotation;
        this.previewMode = scanType;
        this.isPreviewTransformed = isPreviewTransformed;
        this.surfaceRotation = surfaceRotation;
        this.cameraId = cameraId;
        this.cameraFlipped = cameraFlipped;
        this.previewSurface = new android.view.SurfaceView(view.getContext());
        addView(previewSurface);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutCameraPreview(right - left, bottom - top);
    }

    /** Lays the surface out over the whole preview; a preview with another fit overrides this. */
    public void layoutCameraPreview(int width, int height) {
        if (getChildCount() > 0) {
            previewSurface.layout(0, 0, width, height);
        }
    }

    public float getCameraScale() {
        return scaleFactor;
    }

    // The camera's rotation as the preview was built with it (CameraPreviewUtils asks whether it is sideways).
    public int getCameraRotation() {
        return rotation;
    }

    // The camera's frame size as the preview was built with it; null without a camera.
    public android.hardware.Camera.Size getPreviewSize() {
        return cameraSize;
    }

    // ConsumerAdapter kind 3: a tick of the preview's timer; the preview pipeline is not part of
    // this class, so nothing follows.
    public static void o(CameraPreview preview, Long tick) {
    }

    // ResponseHandlerAdapter kinds 8-13, 15-17: the preview's Rx errors are logged, as the
    // dispatcher's other kinds do.
    public static void j(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void e(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void n(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void w(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void g(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void h(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void r(Throwable throwable) {
        Logs.error(throwable);
    }

    // IndexedRunnable kinds 21-25: the preview's completion actions; nothing follows them.
    public static void onActionComplete() {
    }

    public static void onActionFinished() {
    }

    public static void onTaskComplete() {
    }

    public static void onTaskFinished() {
    }

    // CameraPreviewAction, CameraPreviewTask, PointPreviewTask, SurfaceHolderAction: the preview's steps. The
    // preview pipeline is not part of this class, so nothing follows them.
    public static void runPreviewTask(CameraPreview preview) {
    }

    public static void finishPreviewTask(CameraPreview preview) {
    }

    public static void applySize(CameraPreview preview, int width, int height) {
    }

    public static void updateSize(CameraPreview preview, int width, int height) {
    }

    public static void handlePoint(CameraPreview preview, android.graphics.PointF point, int value) {
    }

    public static void setupSurface(CameraPreview preview, android.view.SurfaceHolder holder) {
    }

    public static void handleSurface(CameraPreview preview, android.view.SurfaceHolder holder) {
    }

    // ComponentActionRunnable kind 3: the preview's subscriptions end with it.
    public static void disposeSubscriptions(CameraPreview preview, CompositeDisposable disposables) {
        disposables.dispose();
    }
}
