// Stand-in for AndroidX ConstraintLayout's Group (not served on Maven Central): a view whose
// visibility is given to the views it references.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends View {
    private int[] mReferencedIds = new int[0];

    public Group(Context context) { this(context, null); }
    public Group(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    /**
     * Referenced ids in the XML are not read and come only from setReferencedIds, while
     * ConstraintLayout's Group reads them from its attributes.
     */
    public Group(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public int[] getReferencedIds() { return mReferencedIds.clone(); }
    public void setReferencedIds(int[] ids) { mReferencedIds = ids != null ? ids.clone() : new int[0]; applyVisibility(); }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    private void applyVisibility() {
        if (!(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (int id : mReferencedIds) {
            View v = parent.findViewById(id);
            if (v != null) v.setVisibility(getVisibility());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { setMeasuredDimension(0, 0); }
}
