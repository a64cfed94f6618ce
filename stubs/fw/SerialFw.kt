// Stand-in for a renamed kotlinx-serialization internal (enum descriptors, shrunk names), plain: only the
// members that app.lobby.callbacks.SwitchingLambda names.
package fw

class o_2(owner: Any?, kind: Int)
