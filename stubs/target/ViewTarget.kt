// Stand-in for Glide's ViewTarget under the renamed name target.ViewTarget (Glide is an AAR that
// Maven does not put on the class path): the same type.
package target

typealias ViewTarget<T, Z> = com.bumptech.glide.request.target.ViewTarget<T, Z>
