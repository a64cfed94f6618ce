/*
 * Adapts methods of Selfie to the Mapper interface: each instance holds one Selfie and a variant
 * number. apply casts its argument to the type that variant expects, then forwards the Selfie and
 * the argument to the matching static Selfie method and returns its result.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import app.functional.Mapper;

public final class SelfieStepFunction implements Mapper {
    // Selects which Selfie step this instance delegates to.
    public final int variant;
    public final Selfie selfie;

    public SelfieStepFunction(Selfie selfie, int variant) {
        this.variant = variant;
        this.selfie = selfie;
    }

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return Selfie.mapTick(this.selfie, (Long) obj);
            case 1:
                return Selfie.mapTickError(this.selfie, (Throwable) obj);
            case 2:
                return Selfie.mapAddFaceResponse(this.selfie, (ResponseAddFace) obj);
            case 3:
                return Selfie.mapAddFaceError(this.selfie, (Throwable) obj);
            case 4:
                return Selfie.mapSomething(this.selfie, (Something) obj);
            case 5:
                return Selfie.remapSomething(this.selfie, (Something) obj);
            default:
                // Every variant other than 0 to 5 lands here, so the argument must be a
                // ScanResult; any other type fails the cast with ClassCastException.
                return Selfie.mapScanResult(this.selfie, (ScanResult) obj);
        }
    }
}
