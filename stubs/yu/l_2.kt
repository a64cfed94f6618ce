// Stand-in for Kotlin's Function3 under R8's shrunk name (yu.l_2): a function of three arguments.
package yu

typealias l_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
