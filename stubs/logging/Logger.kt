// Timber's Tree (stand-in stubs/timber/log/Timber.java) under R8's shrunk name logging.Logger: the type of the
// j00.Logs loggers, and the owner class of bound references to their e(Throwable).
package logging

typealias Logger = timber.log.Timber.Tree
