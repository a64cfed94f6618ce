package com.telrofen.welcome_sdk;

/**
 * Handles the delayed onboarding (DelayedOnboardingHandlerInstanceFactory makes it). Only the
 * static actions that IndexedRunnable (kinds 0-6) reaches are here; they end delayed-onboarding
 * steps and nothing follows them.
 */
public class DelayedOnboardingHandler {

    public static void invokeSetRecordSession() {
    }

    public static void invokeGetModuleTypeName() {
    }

    public static void invokeStateInfo() {
    }

    public static void invokeMetadataSource() {
    }

    public static void invokeShouldUpRecreateTask() {
    }

    public static void invokePrintStackTrace() {
    }

    public static void invokeSetMaxEms() {
    }

    // ObjectRunnable kind 0: like the actions above, it ends a step and nothing follows it.
    public static void invokeProvidesIdCaptureKit(DelayedOnboardingHandler handler) {
    }

    // The onboarding entry the handler works on (CreateDelayedOnboardingEntryCallback hands it in),
    // and the flow it goes on with.
    private long delayedOnboardingId;
    private FlowConfig flowConfig;

    public static void handleEntryResult(DelayedOnboardingHandler handler, long delayedOnboardingId) {
        handler.delayedOnboardingId = delayedOnboardingId;
    }

    public static void continueWithFlowConfig(DelayedOnboardingHandler handler, FlowConfig flowConfig) {
        handler.flowConfig = flowConfig;
    }

    // CallableDispatcher kind 1: writes the selfie to a JPEG file and gives the file back.
    public static Object saveSelfieBitmap(android.graphics.Bitmap bitmap, DelayedOnboardingHandler handler) {
        try {
            java.io.File file = java.io.File.createTempFile("selfie", ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // Function1Dispatcher's accept (0-8) and apply (7, 8) kinds: the emitted value through the
    // captured function.
    public static void invokeGetObbDir(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokeProvidesCapture(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokeCancel(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokeCipherOutput(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokeGetDateOfExpiry(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokePreviewView(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokeIndexOfChild(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokeDispatch(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void invokeOverlay(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static Object invokeGetDrawableState(kotlin.jvm.functions.Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeSkipPhase(kotlin.jvm.functions.Function1 function, Object value) {
        return function.invoke(value);
    }
}
