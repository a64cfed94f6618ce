// Stand-in for Material Components' SideSheetBehavior (not served on Maven Central): a
// CoordinatorLayout behavior holding the sheet state. Shrunk a = the accessibility action that
// moves the sheet to a state (sets it, reports handled).
package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private int mState = STATE_HIDDEN;

    public SideSheetBehavior() { }
    public SideSheetBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    public static boolean a(SideSheetBehavior<?> behavior, int state, View view) {
        behavior.setState(state);
        return true;
    }

    public int getState() { return mState; }
    public void setState(int state) { mState = state; }
    public void expand() { setState(STATE_EXPANDED); }
    public void hide() { setState(STATE_HIDDEN); }
}
