/*
 * Keeps the number image and the included card binding as final public fields. Unlike the other
 * bases here, it passes 1, not 0, to DataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.databinding.DataBinding;

public abstract class SwimlaneItemBindingBase extends DataBinding {
    public final GameCardBindingBase gameCard;
    public final ImageView gameNumberImageView;

    public SwimlaneItemBindingBase(Object bindingComponent, View root, ImageView gameNumberImageView, GameCardBindingBase gameCard) {
        super(root, 1, (Object) bindingComponent);
        this.gameNumberImageView = gameNumberImageView;
        this.gameCard = gameCard;
    }
}
