// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package javamodel

/** An argument of a Java annotation. */
interface JavaAnnotationArgument

/** An enum entry given as a Java annotation argument. */
interface JavaEnumArgument : JavaAnnotationArgument

/** An array given as a Java annotation argument. */
interface JavaArrayArgument : JavaAnnotationArgument
