/*
 * Holds scroll logic and a replaceable delta, initially o1_2.b.
 */
package app.lobby.ui2

import o0.h1_2
import o0.l3_2

class ScrollState(scrollLogic: h1_2) {
    val scrollLogic: l3_2 = scrollLogic
    var scrollDelta: f1_2 = o1_2.b
}
