// Stand-in for Glide's DataSource under the renamed name source.DataSource (Glide is an AAR that
// Maven does not put on the class path): the same type.
package source

typealias DataSource = com.bumptech.glide.load.DataSource
