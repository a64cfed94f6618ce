// Stand-in for the Compose runtime's CompositionContext (not served on Maven Central) under its renamed name
// app.runtime.ParentContext: the parent composition a hosted view's content joins. Plain: no composition runs.
package app.runtime

abstract class ParentContext
