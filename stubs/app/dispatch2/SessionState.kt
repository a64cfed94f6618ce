// Stand-in for a library's deserializer internals (shrunk, renamed into app.dispatch2 with garbled names; not
// served as such), as app.ui.host.LayoutNodeFactory kind 1 reads them: SessionState = the member deserializer
// (snapshot = its context), SessionSnapshot = that context (layout = its components), SessionHolder = the
// components (catalog = the annotation loader), SessionCatalog.query = the annotations of a callable's value
// parameter, LogSessionWrapper = the container of the callable, Listener = the kind of callable.
package app.dispatch2

open class SessionState(@JvmField val snapshot: SessionSnapshot)

open class SessionSnapshot(@JvmField val layout: Any?)

open class SessionHolder(@JvmField val catalog: SessionCatalog)

interface SessionCatalog {
    fun query(
        container: LogSessionWrapper,
        callable: app.keyevent.Scope,
        kind: Listener,
        parameterIndex: Int,
        parameter: app.taskstate.CurrentTaskState,
    ): Iterable<Any?>
}

interface LogSessionWrapper

interface Listener
