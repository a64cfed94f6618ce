/*
 * Holds a promo card with an ExclusiveCounter view, plus an image, title, card, info button and
 * logo, as final public fields. The constructor forwards root and component to DataBinding with a
 * fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.DataBinding;
import com.example.lobbyview.utils.ExclusiveCounter;

public abstract class PromoCounterBindingBase extends DataBinding {

    public final ImageView imageView;
    public final TextView titleTextView;
    public final ExclusiveCounter counter;
    public final CardView cardView;
    public final ImageButton infoButton;
    public final ImageView logoImageView;


    /**
     * The two ImageView parameters, imageView first and logoImageView last, share a type, so
     * swapping them still compiles.
     */
    public PromoCounterBindingBase(Object bindingComponent, View root, ImageView imageView,
            TextView titleTextView, ExclusiveCounter counter, CardView cardView, ImageButton infoButton,
            ImageView logoImageView) {
        super(root, 0, (Object) bindingComponent);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.counter = counter;
        this.cardView = cardView;
        this.infoButton = infoButton;
        this.logoImageView = logoImageView;
    }
}
