// Stand-in for Jetpack Compose text input's edit commands (androidx.compose.ui.text.input, not served on Maven
// Central) under R8's package app.dispatch2: what an input connection applies to a text field, each with
// Compose's toString.
package app.dispatch2

import androidx.compose.ui.text.AnnotatedString

interface EditCommand

class CommitTextCommand(val text: AnnotatedString, val newCursorPosition: Int) : EditCommand {
    override fun toString(): String = "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}

class SetComposingTextCommand(val text: AnnotatedString, val newCursorPosition: Int) : EditCommand {
    override fun toString(): String = "SetComposingTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}

class SetComposingRegionCommand(val start: Int, val end: Int) : EditCommand {
    override fun toString(): String = "SetComposingRegionCommand(start=$start, end=$end)"
}

/**
 * Negative lengths are kept here, unlike Compose, which throws IllegalArgumentException for them.
 */
class DeleteSurroundingTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString(): String =
        "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

/**
 * Negative lengths are kept here too, unlike Compose, which throws for them.
 */
class DeleteSurroundingTextInCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString(): String =
        "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class SetSelectionCommand(val start: Int, val end: Int) : EditCommand {
    override fun toString(): String = "SetSelectionCommand(start=$start, end=$end)"
}

class FinishComposingTextCommand : EditCommand {
    override fun toString(): String = "FinishComposingTextCommand()"
}

class DeleteAllCommand : EditCommand {
    override fun toString(): String = "DeleteAllCommand()"
}
