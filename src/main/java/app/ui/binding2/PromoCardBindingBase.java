/*
 * Holds a promo card's seven views (a card, two images, three text views and an info button) as
 * final public fields, and forwards root and component to DataBinding with a fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.DataBinding;

public abstract class PromoCardBindingBase extends DataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView labelTextView;
    public final ImageView logoImageView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    public final ImageButton infoButton;


    /**
     * Parameter order differs from field order, with the info button first and the logo last.
     * Three TextViews share a type, as do two ImageViews, so swaps compile.
     */
    public PromoCardBindingBase(Object bindingComponent, View root, ImageButton infoButton,
            CardView cardView, ImageView imageView, TextView titleTextView, TextView labelTextView,
            TextView subtitleTextView, ImageView logoImageView) {
        super(root, 0, (Object) bindingComponent);
        this.infoButton = infoButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.labelTextView = labelTextView;
        this.subtitleTextView = subtitleTextView;
        this.logoImageView = logoImageView;
    }
}
