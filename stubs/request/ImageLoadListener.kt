// Stand-in for Glide's RequestListener under the renamed name request.ImageLoadListener (Glide is an
// AAR that Maven does not put on the class path): the same type.
package request

typealias ImageLoadListener<R> = com.bumptech.glide.request.RequestListener<R>
