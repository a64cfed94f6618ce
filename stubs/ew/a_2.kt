// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package ew

/** JavaAnnotation. */
interface a_2
