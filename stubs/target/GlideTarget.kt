// Stand-in for Glide's Target under the renamed name target.GlideTarget (Glide is an AAR that Maven
// does not put on the class path): the same type.
package target

typealias GlideTarget<R> = com.bumptech.glide.request.target.Target<R>
