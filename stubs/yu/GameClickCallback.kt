// Stand-in for Kotlin's Function3 under the name a compiled composable lambda implements it by (yu.GameClickCallback).
package yu

typealias GameClickCallback<P1, P2, P3, R> = Function3<P1, P2, P3, R>
