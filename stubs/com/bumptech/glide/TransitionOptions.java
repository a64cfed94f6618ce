// Stand-in for Glide's TransitionOptions (an AAR that Maven does not put on the class path): how a
// loaded image replaces the placeholder (cross-fade duration, or none).
package com.bumptech.glide;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    protected int crossFadeDuration = -1;

    @SuppressWarnings("unchecked")
    public final CHILD dontTransition() { crossFadeDuration = -1; return (CHILD) this; }

    public int getCrossFadeDuration() { return crossFadeDuration; }
}
