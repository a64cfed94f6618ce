// Stand-in for Glide's DataSource under the renamed name imagesource.ImageDataSource (Glide is an
// AAR that Maven does not put on the class path): the same type.
package imagesource

typealias ImageDataSource = com.bumptech.glide.load.DataSource
