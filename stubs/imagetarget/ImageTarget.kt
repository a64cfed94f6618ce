// Stand-in for Glide's Target under the renamed name imagetarget.ImageTarget (Glide is an AAR that
// Maven does not put on the class path): the same type.
package imagetarget

typealias ImageTarget<R> = com.bumptech.glide.request.target.Target<R>
