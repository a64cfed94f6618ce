// Stand-in for a library's serialized value parameter (shrunk, renamed into app.taskstate; see
// app.dispatch2.SessionState). Plain: no members are read.
package app.taskstate

open class CurrentTaskState
