package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import app.functional.ActionRunnable;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

public final class VideoStreamingTask
    implements ActionRunnable
{

    public final int $id;

    public VideoStreamingTask(int i)
    {
        $id = i;
    }

    @Override
    public final void run()
    {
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
