// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package reflectjava

import javamodel.JavaAnnotationArgument
import javamodel.JavaArrayArgument
import javamodel.JavaEnumArgument

/** An enum annotation argument read by reflection: value is the enum entry. */
class ReflectEnumArgument(val value: Enum<*>) : JavaEnumArgument

/** An array annotation argument read by reflection. */
class ReflectArrayArgument(private val values: List<JavaAnnotationArgument>) : JavaArrayArgument {
    fun elements(): List<JavaAnnotationArgument> = values
}
