// Stand-in for AndroidX Media3 HLS (not served on Maven Central) under renamed names: the playlist
// parser factory and the two playlist kinds it takes.
package i5

import q5.Parser

open class MainPlaylist

open class MediaPlaylist

interface ParserFactory {
    fun createParser(): Parser

    fun createParser(mainPlaylist: MainPlaylist?, mediaPlaylist: MediaPlaylist?): Parser
}
