// Stand-in for AndroidX ConstraintLayout (not served on Maven Central): a FrameLayout that holds its
// children with margin layout params; constraints are not solved (children are placed as in a
// FrameLayout).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) { super(context); }
    public ConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int CHAIN_SPREAD = 0, CHAIN_SPREAD_INSIDE = 1, CHAIN_PACKED = 2;
        public int horizontalChainStyle = CHAIN_SPREAD, verticalChainStyle = CHAIN_SPREAD;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToBottom = UNSET, bottomToTop = UNSET;
        public int startToStart = UNSET, startToEnd = UNSET, endToEnd = UNSET, endToStart = UNSET;
        public int leftToLeft = UNSET, leftToRight = UNSET, rightToRight = UNSET, rightToLeft = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        public String dimensionRatio = null;
        public float matchConstraintPercentWidth = 1f, matchConstraintPercentHeight = 1f;

        /**
         * Constraint attributes in the XML are not read, so every constraint stays UNSET, while
         * ConstraintLayout parses them here.
         */
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        /**
         * Chain styles and percent sizes are not copied and keep their defaults, while
         * ConstraintLayout's copy constructor copies them.
         */
        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
            topToTop = source.topToTop; topToBottom = source.topToBottom;
            bottomToBottom = source.bottomToBottom; bottomToTop = source.bottomToTop;
            startToStart = source.startToStart; startToEnd = source.startToEnd;
            endToEnd = source.endToEnd; endToStart = source.endToStart;
            leftToLeft = source.leftToLeft; leftToRight = source.leftToRight;
            rightToRight = source.rightToRight; rightToLeft = source.rightToLeft;
            horizontalBias = source.horizontalBias; verticalBias = source.verticalBias;
            dimensionRatio = source.dimensionRatio;
        }
    }
}
