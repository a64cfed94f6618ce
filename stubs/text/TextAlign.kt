// Stand-in for Compose's TextAlign value class under R8's renamed package text (1 left, 2 right, 3 center, 4 justify,
// 5 start, 6 end).
package text

class TextAlign(val value: Int)
