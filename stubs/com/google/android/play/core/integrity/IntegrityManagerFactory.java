// Stand-in for Play Integrity (not served on Maven Central): this host has no Play Store, so every
// token request fails as it does on such a device; no verdict is ever given.
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return request -> Tasks.forException(new IntegrityServiceException(
                IntegrityServiceException.PLAY_STORE_NOT_FOUND, "Integrity API error (-2): Play Store not found."));
    }
}
