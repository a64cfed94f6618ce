/*
 * Abstract holder for a footer layout with four logo image views and two text views, all kept in
 * final fields set once by the constructor. The static inflate method hands the inflater, the
 * lobby_footer_category layout id, the parent and the attach flag to DataBindingUtil.
 * DataBindingUtil creates the binding for that layout, and the result is returned as this type
 * through its generic return.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingUtil;

import com.mohegan.casino.R;

import u3.f_2;

public abstract class GarriRioBinding extends f_2 {

    public GarriRioBinding(Object bindingComponent, View root, AppCompatImageView appLogo, AppCompatImageView gamingControlBoardLogo, AppCompatImageView paymentOptionsLogo, AppCompatImageView garriRioLogo, TextView textsView, TextView timerView) {
        super(root, 0, bindingComponent);
        this.appLogo = appLogo;
        this.gamingControlBoardLogo = gamingControlBoardLogo;
        this.paymentOptionsLogo = paymentOptionsLogo;
        this.garriRioLogo = garriRioLogo;
        this.textsView = textsView;
        this.timerView = timerView;
    }

    /** Inflates lobby_footer_category and binds it. */
    public static GarriRioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.lobby_footer_category, root, attachToRoot);
    }

    public final AppCompatImageView appLogo;

    public final AppCompatImageView gamingControlBoardLogo;

    public final AppCompatImageView paymentOptionsLogo;

    public final AppCompatImageView garriRioLogo;

    public final TextView textsView;

    public final TextView timerView;

}
