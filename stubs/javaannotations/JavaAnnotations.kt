// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package javaannotations

import constants.EnumConstant
import kotlin.reflect.jvm.internal.impl.name.Name
import names.QualifiedClassId
import reflectjava.ReflectEnumArgument

/** A java.lang.annotation.Retention on a Java class; argument is its value. */
class RetentionAnnotation(val argument: Any?)

/** A java.lang.annotation.Target on a Java class; argument is its value. */
class TargetAnnotation(val argument: Any?)

/** Parameter names of kotlin.annotation.Retention and Target. */
object AnnotationParameterNames {
    @JvmField
    val retentionArgumentName: Name = Name.identifier("value")

    @JvmField
    val targetArgumentName: Name = Name.identifier("allowedTargets")
}

/** Maps Java's retention and target values to Kotlin's. */
object AnnotationArgumentMapper {
    @JvmField
    val retentionByName: Map<String, AnnotationRetention> = mapOf(
        "RUNTIME" to AnnotationRetention.RUNTIME,
        "CLASS" to AnnotationRetention.BINARY,
        "SOURCE" to AnnotationRetention.SOURCE
    )

    private val targetsByName: Map<String, List<AnnotationTarget>> = mapOf(
        "PACKAGE" to emptyList(),
        "TYPE" to listOf(AnnotationTarget.CLASS, AnnotationTarget.FILE),
        "ANNOTATION_TYPE" to listOf(AnnotationTarget.ANNOTATION_CLASS),
        "TYPE_PARAMETER" to listOf(AnnotationTarget.TYPE_PARAMETER),
        "FIELD" to listOf(AnnotationTarget.FIELD),
        "LOCAL_VARIABLE" to listOf(AnnotationTarget.LOCAL_VARIABLE),
        "PARAMETER" to listOf(AnnotationTarget.VALUE_PARAMETER),
        "CONSTRUCTOR" to listOf(AnnotationTarget.CONSTRUCTOR),
        "METHOD" to listOf(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER),
        "TYPE_USE" to listOf(AnnotationTarget.TYPE)
    )

    /** The Kotlin targets of Java target enum arguments, as enum constants; others are skipped. */
    @JvmStatic
    fun mapTargetArguments(arguments: List<Any?>): List<EnumConstant> =
        arguments.filterIsInstance<ReflectEnumArgument>()
            .flatMap { targetsByName[it.value.name].orEmpty() }
            .distinct()
            .map {
                EnumConstant(
                    QualifiedClassId.topLevel(builtins.StandardFqNames.annotationTarget),
                    Name.identifier(it.name)
                )
            }
}
