/*
 * Abstract holder for a trailer banner: a RecyclerView of trailers, a ConstraintLayout and three
 * image views. The constructor forwards the root, a 0 and bindingComponent to f_2 and stores each
 * view in a final field; no other state is kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import u3.f_2;

public abstract class TrailerBannerBinding extends f_2 {

    public TrailerBannerBinding(Object bindingComponent, View root, RecyclerView trailerList, ConstraintLayout layout, ImageView backgroundImage, ImageView exclusiveImage, ImageView logoImage) {
        super(root, 0, bindingComponent);
        this.trailerList = trailerList;
        this.layout = layout;
        this.backgroundImage = backgroundImage;
        this.exclusiveImage = exclusiveImage;
        this.logoImage = logoImage;
    }

    public final RecyclerView trailerList;

    public final ConstraintLayout layout;

    public final ImageView backgroundImage;

    public final ImageView exclusiveImage;

    public final ImageView logoImage;

}
