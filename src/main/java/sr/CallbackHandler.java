package sr;

import callbacks.AnimationEndCallback;

/**
 * Hands a screen's animation-end callback on to the step that must finish before the screen goes
 * on (the feature-flag wait).
 */
public interface CallbackHandler {
    void invoke(AnimationEndCallback callback);
}
