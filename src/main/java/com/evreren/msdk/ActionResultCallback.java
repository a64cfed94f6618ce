package com.evreren.msdk;

import java.io.IOException;

/** Told how an enforcement ended. */
public interface ActionResultCallback {
    void onSuccess();

    void onBlockWindowClosed();

    void onFailure(IOException exception);
}
