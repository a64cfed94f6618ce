/*
 * Abstract holder for a header with a RecyclerView, an image view and two text views. The
 * constructor forwards the root and bindingComponent to f_2 with a 0 and keeps the four views in
 * final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import u3.f_2;

public abstract class ListHeaderBinding extends f_2 {

    public ListHeaderBinding(Object bindingComponent, View root, RecyclerView list, ImageView image, TextView title, TextView subtitle) {
        super(root, 0, bindingComponent);
        this.list = list;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final RecyclerView list;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

}
