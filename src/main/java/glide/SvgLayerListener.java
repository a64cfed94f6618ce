/*
 * A Glide request listener that sets the target ImageView's layer type: software rendering when a
 * resource is ready, and no layer when loading fails. Both callbacks return false, which leaves
 * Glide's normal handling in place, so the target still shows the image or the error.
 */
package glide;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import lb.RequestListener;

import mb.Target;

import va.DataSource;

@SuppressWarnings("PMD")
public final class SvgLayerListener implements RequestListener {

    @Override
    public final boolean onLoadFailed(final GlideException e, final Object o, final Target target, final boolean b) {
        // Assumes the target is an mb.d_2 whose field b holds an ImageView. Any other target
        // throws ClassCastException.
        final ImageView v = ((ImageView)(  (mb.d_2)target).b);
        v.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public final boolean onResourceReady(final Object o, final Object model, final Target target, final DataSource dataSource, final boolean b) {
        // The resource must be a PictureDrawable, or this cast throws before the layer type is
        // set.
        final PictureDrawable pictureDrawable = (PictureDrawable) o;
        ((ImageView)(  (mb.d_2)target).b).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
