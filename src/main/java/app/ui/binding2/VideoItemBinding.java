package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import u3.f_2;

public abstract class VideoItemBinding extends f_2 {

    /**
     * Four TextView parameters are spread through this list, so a swap compiles silently.
     * Subclasses must pass views in exactly this order.
     */
    public VideoItemBinding(Object bindingComponent, View root, TextView copyrightText, TextView descriptionText, RelativeLayout gameInfoLayout, TextView titleText, ImageButton muteButton, ProgressBar loadingProgress, PlayerView videoView, ImageView videoReplacement, TextView labelText) {
        super(root, 0, bindingComponent);
        this.copyrightText = copyrightText;
        this.descriptionText = descriptionText;
        this.gameInfoLayout = gameInfoLayout;
        this.titleText = titleText;
        this.muteButton = muteButton;
        this.loadingProgress = loadingProgress;
        this.videoView = videoView;
        this.videoReplacement = videoReplacement;
        this.labelText = labelText;
    }

    public final TextView copyrightText;

    public final TextView descriptionText;

    public final RelativeLayout gameInfoLayout;

    public final TextView titleText;

    public final ImageButton muteButton;

    public final ProgressBar loadingProgress;

    /**
     * Every field is final and set once, before any subclass constructor code runs.
     */
    public final PlayerView videoView;

    public final ImageView videoReplacement;

    public final TextView labelText;

}
