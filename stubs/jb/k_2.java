// Stand-in for Glide's RequestManagerTreeNode under its shrunk name jb.k_2 (Glide is an AAR that
// Maven does not put on the class path).
package jb;

public interface k_2 {
}
