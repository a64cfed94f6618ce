package app.crash2;

import telemetry.SessionEventType;
import telemetry.StateEvent;

public final class SdkStartTask implements Runnable {
    public final PxSdk sdk;

    public SdkStartTask(PxSdk pxSdk) {
        this.sdk = pxSdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PxSdk pxSdk = this.sdk;
        // Failures, including the monitor's IllegalStateException, are reported rather than thrown
        // on the handler thread.
        try {
            new StateEvent(SessionEventType.START);
            pxSdk.enabledChecker = new SdkEnabledChecker();
            // A crash report kept by the previous run goes out with the new session.
            ExceptionActionKt.sendStoredReport(pxSdk);
        } catch (Exception e) {
            pxSdk.handleError(e, true);
        }
    }
}
