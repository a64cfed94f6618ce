/*
 * Abstract holder for a label's linear layout, text and two images, each set once in a final field
 * by the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LabelBindingBase extends u3.f_2 {

  public final LinearLayout linearLayout;
  public final ImageView primaryImage;
  public final TextView labelText;
  public final ImageView secondaryImage;

  /**
   * labelEndImageView is stored as primaryImage and labelDepthImageView as secondaryImage.
   */
  public LabelBindingBase(Object _bindingComponent, View _root,
                             ImageView labelEndImageView, ImageView labelDepthImageView, LinearLayout labelLinearLayout, TextView labelTextView) {
    super(_root, 0, _bindingComponent);
    this.primaryImage = labelEndImageView;
    this.secondaryImage = labelDepthImageView;
    this.linearLayout = labelLinearLayout;
    this.labelText = labelTextView;
  }
}
