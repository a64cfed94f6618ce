// Stand-in for Glide's ByteArrayLoader.Converter under R8's shrunk name bb.d_2 (Glide is an AAR that Maven
// does not put on the class path): a = getDataClass, e = convert.
package bb

interface d_2 {
    fun a(): Class<*>

    fun e(bytes: ByteArray): Any
}
