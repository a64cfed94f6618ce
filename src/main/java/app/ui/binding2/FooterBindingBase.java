/*
 * Keeps the footer's seven views in final public fields and forwards the root and binding
 * component to DataBinding with a fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBinding;

public abstract class FooterBindingBase extends DataBinding {

    public final AppCompatImageView appLogo;
    public final AppCompatImageView gamingControlBoardLogo;
    public final RecyclerView linksRecyclerView;
    public final AppCompatImageView paymentOptionsLogo;
    public final AppCompatImageView garriRioLogo;
    public final TextView textsTextView;
    public final TextView timerTextView;

    /**
     * Four AppCompatImageView parameters share a type, and so do two TextView parameters. A
     * swapped argument therefore compiles and puts a logo or text view in the wrong field.
     */
    public FooterBindingBase(Object bindingComponent, View root, AppCompatImageView appLogo, AppCompatImageView gamingControlBoardLogo, RecyclerView linksRecyclerView, AppCompatImageView paymentOptionsLogo, AppCompatImageView garriRioLogo, TextView textsTextView, TextView timerTextView) {
        super(root, 0, (Object) bindingComponent);
        this.appLogo = appLogo;
        this.gamingControlBoardLogo = gamingControlBoardLogo;
        this.linksRecyclerView = linksRecyclerView;
        this.paymentOptionsLogo = paymentOptionsLogo;
        this.garriRioLogo = garriRioLogo;
        this.textsTextView = textsTextView;
        this.timerTextView = timerTextView;
    }
}
