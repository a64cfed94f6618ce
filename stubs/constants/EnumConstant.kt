// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package constants

import names.QualifiedClassId
import kotlin.reflect.jvm.internal.impl.name.Name

/** A constant that is one entry of an enum class. */
data class EnumConstant(val enumClassId: QualifiedClassId, val enumEntryName: Name)
