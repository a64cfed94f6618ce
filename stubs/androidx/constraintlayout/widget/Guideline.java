// Stand-in for AndroidX ConstraintLayout's Guideline (not served on Maven Central): an invisible
// marker view that keeps its begin/end/percent position.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    private int mBegin = -1, mEnd = -1;
    private float mPercent = -1f;

    public Guideline(Context context) { this(context, null); }
    public Guideline(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) { }

    /**
     * The position stays in this view and never reaches the layout params, while Guideline writes
     * guideBegin, guideEnd or guidePercent there.
     */
    public void setGuidelineBegin(int margin) { mBegin = margin; mEnd = -1; mPercent = -1f; requestLayout(); }
    public void setGuidelineEnd(int margin) { mEnd = margin; mBegin = -1; mPercent = -1f; requestLayout(); }
    public void setGuidelinePercent(float ratio) { mPercent = ratio; mBegin = -1; mEnd = -1; requestLayout(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { setMeasuredDimension(0, 0); }
}
