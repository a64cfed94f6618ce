package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import u3.f_2;

public abstract class GarriRioBinding extends f_2 {

    /**
     * Four AppCompatImageView parameters and two TextView parameters come in a row. Any swap
     * compiles, so subclasses must follow this exact order.
     */
    public GarriRioBinding(Object bindingComponent, View root, AppCompatImageView appLogo, AppCompatImageView gamingControlBoardLogo, AppCompatImageView paymentOptionsLogo, AppCompatImageView garriRioLogo, TextView textsView, TextView timerView) {
        super(root, 0, bindingComponent);
        this.appLogo = appLogo;
        this.gamingControlBoardLogo = gamingControlBoardLogo;
        this.paymentOptionsLogo = paymentOptionsLogo;
        this.garriRioLogo = garriRioLogo;
        this.textsView = textsView;
        this.timerView = timerView;
    }

    /**
     * All six fields are final and set once here.
     */
    public final AppCompatImageView appLogo;

    public final AppCompatImageView gamingControlBoardLogo;

    public final AppCompatImageView paymentOptionsLogo;

    public final AppCompatImageView garriRioLogo;

    public final TextView textsView;

    public final TextView timerView;

}
