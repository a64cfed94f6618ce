// Koin's Qualifier under R8's shrunk name (wz.a_2): the served class.
package wz

typealias a_2 = org.koin.core.qualifier.Qualifier
