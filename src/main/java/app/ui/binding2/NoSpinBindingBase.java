/*
 * Abstract holder for a no-spin message's two images, image button, card and text, each stored
 * once in a final field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class NoSpinBindingBase extends u3.f_2 {


    /**
     * The two image arguments cross over: imageView2 is stored as imageView and imageView as
     * imageView2, so callers must follow parameter position.
     */
    public NoSpinBindingBase(Object component, View root, ImageView imageView2, ImageButton imageButton, ImageView imageView, CardView rmTextLoggedIn, TextView textView) {
        super(root, 0, component);
        this.imageView = imageView2;
        this.imageButton = imageButton;
        this.imageView2 = imageView;
        this.cardView = rmTextLoggedIn;
        this.textView = textView;
    }

    public final ImageView imageView;
    public final ImageButton imageButton;
    public final TextView textView;
    public final ImageView imageView2;
    public final CardView cardView;



}
