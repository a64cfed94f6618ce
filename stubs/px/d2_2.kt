// Stand-in for kotlinx-coroutines' internal LockFreeLinkedListHead under R8's shrunk name px.d2_2: the head
// of a circular node list (empty when it points at itself).
package px

open class d2_2 : ux.n_2()
