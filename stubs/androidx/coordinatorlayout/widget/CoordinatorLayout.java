// Stand-in for AndroidX CoordinatorLayout (not served on Maven Central): a FrameLayout whose child
// layout params carry a Behavior; behaviors are kept, not driven by scrolls.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) { super(context); }
    public CoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    /**
     * Only these callbacks exist, while CoordinatorLayout's Behavior also has touch, nested-scroll
     * and window-inset callbacks.
     */
    public abstract static class Behavior<V extends View> {
        public Behavior() { }
        public Behavior(Context context, AttributeSet attrs) { }
        public void onAttachedToLayoutParams(LayoutParams params) { }
        public void onDetachedFromLayoutParams() { }
        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) { return false; }
        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) { return false; }
        public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) { }
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) { return false; }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior mBehavior;
        public int anchorGravity;
        public int insetEdge;
        public int dodgeInsetEdges;

        /**
         * layout_behavior in the XML is not read, so no Behavior is created, while
         * CoordinatorLayout instantiates the named Behavior here.
         */
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(LayoutParams p) { super((MarginLayoutParams) p); mBehavior = p.mBehavior; }
        public LayoutParams(MarginLayoutParams p) { super(p); }
        public LayoutParams(ViewGroup.LayoutParams p) { super(p); }

        public Behavior getBehavior() { return mBehavior; }

        public void setBehavior(Behavior behavior) {
            if (mBehavior != behavior) {
                if (mBehavior != null) mBehavior.onDetachedFromLayoutParams();
                mBehavior = behavior;
                if (behavior != null) behavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
