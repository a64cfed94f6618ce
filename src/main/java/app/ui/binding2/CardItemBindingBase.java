/*
 * Abstract holder for a card item's views: a card, an info button, two images and two text views,
 * each stored once in a final public field while the root and component go to the base class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardItemBindingBase extends u3.f_2 {


    /**
     * Arguments land in fields by position, not by name: date fills titleText, description fills
     * labelText and promoBackground fills primaryImage.
     */
    public CardItemBindingBase(View root, ImageButton imageButton, ImageView imageView, ImageView promoBackground, TextView description, TextView date, CardView rmRootLoggedInLayout, Object component) {
        super(root, 0, component);
        this.cardView = rmRootLoggedInLayout;
        this.titleText = date;
        this.primaryImage = promoBackground;
        this.secondaryImage = imageView;
        this.infoButton = imageButton;
        this.labelText = description;
    }
    public final CardView cardView;
    public final ImageButton infoButton;
    public final ImageView primaryImage;
    public final TextView titleText;
    public final TextView labelText;
    public final ImageView secondaryImage;

}
