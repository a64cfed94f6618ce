// Stand-in for Media3's Id3Decoder.FramePredicate under R8's shrunk name metadata.FrameFilter: decides from the
// ID3 major version and the frame id's four bytes whether a frame is decoded.
package metadata

interface FrameFilter {
    fun accepts(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
}
