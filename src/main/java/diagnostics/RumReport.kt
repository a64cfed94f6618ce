/*
 * Report pairing an error, message and thread list.
 */
package diagnostics

import d00.ViewFinder
import java.util.ArrayList

data class Rum(
    val throwable: Throwable,
    val message: String,
    val threads: ArrayList<Any?>
) : ViewFinder(0)
