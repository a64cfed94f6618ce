// Stand-in for Ktor's EventDefinition under R8's shrunk name qq.f_2: an event's key.
package qq

open class f_2
