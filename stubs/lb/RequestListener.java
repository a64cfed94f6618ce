// Stand-in for Glide's RequestListener under the shrunk package lb (Glide is an AAR that Maven does
// not put on the class path), with the shrunk Target and DataSource types.
package lb;

import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener<R> {
    boolean onLoadFailed(GlideException e, Object model, mb.Target target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, mb.Target target, va.DataSource dataSource, boolean isFirstResource);
}
