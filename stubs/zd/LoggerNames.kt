// Stand-in names for the Datadog SDK's InternalLogger.Level and .Target under R8's shrunk names (not served
// on Maven Central): the project's logging.LogLevel2 and logging.AudienceType.
package zd

typealias b_2 = logging.LogLevel2

typealias c_2 = logging.AudienceType
