/*
 * Glide request listener for CameraActivity: the generic onResourceReady casts the loaded resource
 * to Drawable, hands it to the Drawable overload and returns that overload's result to Glide. The
 * static counter and checkDigit only decide which of two paths that call takes.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraActivityImageListener implements RequestListener {
    private CameraActivity activity;
    private Runnable task;
    private boolean flag;

    // Opaque-predicate state; only steers the junk branches below.
    private static int counter = 1;
    private static int checkDigit;

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        throw null;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        throw null;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // counter starts at 1 and is only read in this class, so next is 102; 102 % 2 is 0, so
        // this branch is skipped and the delegation below runs.
        int next = counter + 101;
        checkDigit = next % 128;
        if (next % 2 != 0) {
            onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            throw null;
        }

        boolean result = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);

        // With counter at 1, after is 70, an even number, so the method goes on to return result.
        int after = counter + 69;
        checkDigit = after % 128;
        if (after % 2 != 0) {
            int aliveStatus = 53 / 0;
        }

        return result;
    }

}
