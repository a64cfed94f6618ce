// Stand-in for Koin's logger Level under R8's shrunk name (tz.a_2): the served koin-core's Level.
package tz

typealias a_2 = org.koin.core.logger.Level
