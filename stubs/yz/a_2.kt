// Stand-in for Koin's Scope under R8's shrunk name (yz.a_2): the served koin-core's Scope.
package yz

typealias a_2 = org.koin.core.scope.Scope
