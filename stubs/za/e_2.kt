// Stand-in for Glide's ByteArrayLoader under R8's shrunk name za.e_2 (Glide is an AAR that Maven does not
// put on the class path): bytes turned into data through its converter.
package za

class e_2(@JvmField val a: bb.d_2)
