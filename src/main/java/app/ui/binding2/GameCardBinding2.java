/*
 * Abstract holder for the views of a game card: a card view, an item layout, two image views, an
 * info button and four text views. Each is passed through the constructor and kept in a final
 * public field. The bindingComponent argument goes straight to the f_2 constructor together with
 * the root and a 0, and this class keeps no other state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import u3.f_2;

public abstract class GameCardBinding2 extends f_2 {

    public GameCardBinding2(Object bindingComponent, View root, CardView cardView, TextView labelText, ImageButton infoButton, ImageView image, ImageView logo, TextView copyright, TextView titleText, RelativeLayout listItemLayout, TextView description) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.labelText = labelText;
        this.infoButton = infoButton;
        this.image = image;
        this.logo = logo;
        this.copyright = copyright;
        this.titleText = titleText;
        this.listItemLayout = listItemLayout;
        this.description = description;
    }

    public final CardView cardView;

    public final TextView labelText;

    public final ImageButton infoButton;

    public final ImageView image;

    public final ImageView logo;

    public final TextView copyright;

    public final TextView titleText;

    public final RelativeLayout listItemLayout;

    public final TextView description;

}
