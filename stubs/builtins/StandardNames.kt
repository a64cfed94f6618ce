// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package builtins

/** Packages of the built-in declarations. */
object StandardPackageNames {
    @JvmField
    val builtInsPackage: String = "kotlin"
}

/** Fully qualified names of built-in classes. */
object StandardFqNames {
    @JvmField
    val annotationRetention: String = "kotlin.annotation.AnnotationRetention"

    @JvmField
    val annotationTarget: String = "kotlin.annotation.AnnotationTarget"
}
