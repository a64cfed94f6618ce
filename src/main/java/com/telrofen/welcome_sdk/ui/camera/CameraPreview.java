package com.telrofen.welcome_sdk.ui.camera;

import disposables.CompositeDisposable2;

import j00.Logs;

/**
 * The camera preview. Only the static callbacks that the merged dispatchers (ResponseHandlerAdapter,
 * IndexedRunnable, ComponentActionRunnable) reach are here; the preview pipeline (camera, frames)
 * is not part of this class.
 */
public class CameraPreview {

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

    // ComponentActionRunnable kind 3: the preview's subscriptions end with it.
    public static void disposeSubscriptions(CameraPreview preview, CompositeDisposable2 disposables) {
        disposables.dispose();
    }
}
