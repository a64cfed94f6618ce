// Stand-in for Glide's ImageViewTarget under its shrunk name mb.d_2 (Glide is an AAR that Maven does
// not put on the class path): puts the placeholder, result or error drawable into its ImageView (b).
package mb;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2<R> extends com.bumptech.glide.request.target.ViewTarget<ImageView, R> implements Target<R> {
    public final ImageView b;

    public d_2(ImageView view) {
        super(view);
        this.b = view;
    }

    @Override public void onLoadStarted(Drawable placeholder) { b.setImageDrawable(placeholder); }
    @Override public void onLoadFailed(Drawable errorDrawable) { if (errorDrawable != null) b.setImageDrawable(errorDrawable); }
    @Override public void onLoadCleared(Drawable placeholder) { b.setImageDrawable(placeholder); }

    @Override
    public void onResourceReady(R resource) {
        if (resource instanceof Bitmap) b.setImageBitmap((Bitmap) resource);
        else if (resource instanceof Drawable) b.setImageDrawable((Drawable) resource);
    }
}
