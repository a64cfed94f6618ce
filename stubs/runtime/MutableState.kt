// Compose's MutableState under R8's renamed package runtime: the state ComposeHelpers.mutableStateOf makes.
package runtime

typealias MutableState = SnapshotState
