// Stand-in for Koin's Module under R8's shrunk name (uz.a_2): the served koin-core's Module.
package uz

typealias a_2 = org.koin.core.module.Module
