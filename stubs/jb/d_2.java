// Stand-in for Glide's manager Lifecycle under its shrunk name jb.d_2 (Glide is an AAR that Maven
// does not put on the class path): tells request managers of start, stop and destroy.
package jb;

public interface d_2 {
}
