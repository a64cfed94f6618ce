// Stand-in for kotlin-reflect's DeserializedContainerSource under a renamed name (internal to the jar), plain:
// only the member ui2.ItemViewBinding names (the container's presentable name).
package containers

interface ContainerSource {
    fun displayName(): String
}
