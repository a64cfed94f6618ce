// Stand-in for Material Components' BottomSheetDialog (not served on Maven Central): a Dialog that
// shows its content view at the bottom of the window.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialog extends Dialog {
    private boolean mDismissWithAnimation;

    public BottomSheetDialog(Context context) { this(context, 0); }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        if (window != null) window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDismissWithAnimation(boolean dismissWithAnimation) { mDismissWithAnimation = dismissWithAnimation; }
    public boolean getDismissWithAnimation() { return mDismissWithAnimation; }
}
