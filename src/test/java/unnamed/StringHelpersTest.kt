/*
 * Two arguments and a count of three format to "a-b-null": the missing one prints as null.
 */
package unnamed

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class StringHelpersTest {
    @Test
    fun formatArgsPadsMissingArgumentsWithNull() {
        assertEquals("a-b-null", StringHelpers.formatArgs(arrayOf("a", "b"), 3, Locale.ROOT, "%s-%s-%s", ""))
    }
}
