/*
 * Waits for a view's size on behalf of a suspended coroutine: on each pre-draw pass it asks
 * ViewSizeResolver.resolveSize, and once a size comes back it detaches itself and resumes the
 * continuation with it.
 */
package dimension;

import android.view.ViewTreeObserver;


import kotlinx.coroutines.CancellableContinuation;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver owner;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;
    public boolean resumed;
    
    public PreDrawContinuation(ViewSizeResolver owner, ViewTreeObserver observer, CancellableContinuation continuation) {
        this.owner = owner;
        this.observer = observer;
        this.continuation = continuation;
    }
    
    @Override
    public final boolean onPreDraw() {
        // A null result leaves the listener attached, so the next pre-draw pass tries again.
        Size size = ViewSizeResolver.resolveSize(this.owner);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // Calling methods on an observer that is no longer alive throws, so in that case
            // removal goes through the view's current observer.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                ((ViewSizeResolverImpl) this.owner).view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume only once, even if further pre-draw passes arrive.
            if (!this.resumed) {
                this.resumed = true;
                kotlin.Result.Companion kResultCompanion = kotlin.Result.Companion;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets the current draw proceed.
        return true;
    }
}
