/*
 * Runs one of two static actions when invoked as an RxJava Action: id 0 calls
 * VideoStreamingManager.createExecutor(), and any other id calls ValidationActivity.timeout().
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import io.reactivex.rxjava3.functions.Action;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

public final class VideoStreamingTask
    implements Action
{

    public final int $id;

    public VideoStreamingTask(int i)
    {
        $id = i;
    }

    @Override
    public final void run()
    {
        // Only 0 is matched, so negative or unknown ids fall to the default.
        switch ($id)
        {
        case 0: // '\0'
            VideoStreamingManager.createExecutor();
            return;

        default:
            ValidationActivity.timeout();
            return;
        }
    }
}
