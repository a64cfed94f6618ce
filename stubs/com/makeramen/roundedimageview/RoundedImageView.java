// Stand-in for RoundedImageView (com.makeramen:roundedimageview, an AAR that needs AndroidX): an ImageView;
// the rounded corners are not drawn.
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context) { super(context); }
    public RoundedImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
