// Stand-in for AndroidX TransitionManager (not served on Maven Central): beginDelayedTransition
// runs the transition (default: b_2, the AutoTransition) when the scene root next gets its turn on
// the main thread; nothing is animated, so its listeners hear start and end then.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    public TransitionManager() { }

    public static void beginDelayedTransition(ViewGroup sceneRoot) { beginDelayedTransition(sceneRoot, null); }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        final Transition t = transition != null ? transition : new b_2();
        sceneRoot.post(t::run);
    }
}
