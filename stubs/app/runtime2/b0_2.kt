// Stand-in for the state of an AndroidX text-processing walk (emoji2, not served on Maven Central) under
// its shrunk name app.runtime2.b0_2: c holds the walk's flag bits.
package app.runtime2

class b0_2 {
    @JvmField
    var c: Int = 0
}
