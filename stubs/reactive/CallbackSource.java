// Stand-in for RxJava 3's CompletableOnSubscribe under a shrunk name (reactive.CallbackSource): the source's
// work, told to an emitter that here is the tree's callbacks.AnimationEndCallback (onAnimationFinished = done).
package reactive;

import callbacks.AnimationEndCallback;

public interface CallbackSource {
    void subscribe(AnimationEndCallback emitter);
}
