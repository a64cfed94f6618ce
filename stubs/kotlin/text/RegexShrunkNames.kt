// Stand-in for a shrunk Kotlin stdlib Regex member (kotlin.text.Regex under R8's name d):
// hands on to the real Regex.
package kotlin.text

/** matches(input) */
fun Regex.d(input: CharSequence): Boolean = matches(input)
