/*
 * Lets one FilenameFilter type serve two file-matching checks. The constructor stores an untyped
 * argument and an id, and accept() casts the argument to the type the chosen check expects, then
 * hands it the file and name.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

// Shared filter class; callbackId selects which check is applied to the argument
public final class CaptureFlowFilenameFilter implements FilenameFilter {
    public final int callbackId;
    public final Object argument;

    public CaptureFlowFilenameFilter(Object obj, int i) {
        this.callbackId = i;
        this.argument = obj;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Id 0 needs a List argument for the capture check. Any other id needs a String for the
        // liveness check, and an argument of the wrong type fails with ClassCastException.
        switch (this.callbackId) {
            case 0:
                return CaptureFlowPresenter.isCaptureFile((List) this.argument, file, str);
            default:
                return DocumentLivenessService.isLivenessFile((String) this.argument, file, str);
        }
    }
}
