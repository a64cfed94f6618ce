package jf

/** The logs feature's event mapper under its shrunk name. */
typealias a_2 = event.EventMapper<Any>
