/*
 * Holds a game card's seven views as final public fields and forwards root and component to
 * DataBinding with a fixed 0. SwimlaneItemBindingBase keeps an instance of this type as its
 * gameCard.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.DataBinding;

public abstract class GameCardBindingBase extends DataBinding {
    public final CardView cardView;
    public final TextView copyright;
    public final ImageButton image_button_info;
    public final ImageView imageView;
    public final TextView label_text_view;
    public final TextView native_description;
    public final TextView title_text_view;


    /**
     * Four consecutive TextView parameters share one type, so a misordered call still compiles.
     */
    public GameCardBindingBase(Object bindingComponent, View root, CardView cardView, TextView copyright, ImageButton image_button_info, ImageView imageView, TextView label_text_view, TextView native_description, TextView title_text_view) {
        super(root, 0, (Object) bindingComponent);
        this.cardView = cardView;
        this.copyright = copyright;
        this.image_button_info = image_button_info;
        this.imageView = imageView;
        this.label_text_view = label_text_view;
        this.native_description = native_description;
        this.title_text_view = title_text_view;
    }
}
