// Stand-in for an AndroidX text-processing callback (emoji2, not served on Maven Central) under its shrunk
// name app.runtime2.q_2: b is called for each matched span of the text with its state (false stops the
// walk); getResult gives what the walk produced.
package app.runtime2

interface q_2 {
    fun b(cs: CharSequence, start: Int, end: Int, state: b0_2): Boolean

    fun getResult(): Any
}
