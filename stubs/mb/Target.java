// Stand-in for Glide's Target under the shrunk package mb (Glide is an AAR that Maven does not put
// on the class path).
package mb;

public interface Target<R> extends com.bumptech.glide.request.target.Target<R> {
}
