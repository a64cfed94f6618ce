// Stand-in for Koin's Module under R8's shrunk name (app.registry.a_2): the served Koin's Module itself.
package app.registry

typealias a_2 = org.koin.core.module.Module
