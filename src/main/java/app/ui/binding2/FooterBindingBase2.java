/*
 * Abstract holder for a footer's image, frame layout, button and text view, each in a final field,
 * with two getters that return the button and the text view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FooterBindingBase2 extends u3.f_2 {

    /**
     * configAdsFrameDim is stored as imageView, lobbyFooterMainLayout as frameLayout and
     * configAdsVersionTextview as textView, so the argument order matters.
     */
    public FooterBindingBase2(Object _bindingComponent, View _root, ImageView configAdsFrameDim, FrameLayout lobbyFooterMainLayout, Button button, TextView configAdsVersionTextview) {
        super(_root, 0, _bindingComponent);
        this.frameLayout = lobbyFooterMainLayout;
        this.button = button;
        this.textView = configAdsVersionTextview;
        this.imageView = configAdsFrameDim;
    }

    public final TextView textView;
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    public final Button button;

    /** The promotion banner's buttons (lobby_promotion_item): its primary button and secondary text. */
    public Button getPrimaryButtonPromo() {
        return button;
    }

    public TextView getSecondaryButtonPromo() {
        return textView;
    }
}
