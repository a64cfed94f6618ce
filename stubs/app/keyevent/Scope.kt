// Stand-in for a library's serialized callable (shrunk, renamed into app.keyevent; see app.dispatch2.SessionState):
// the callable whose value parameter's annotations are read. Plain: no members are read.
package app.keyevent

interface Scope
