// Stand-in for Kotlin's Function4 under R8's shrunk name (yu.m_2): a function of four arguments.
package yu

typealias m_2<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
