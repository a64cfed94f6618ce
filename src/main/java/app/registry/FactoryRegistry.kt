/*
 * Collects factories, indexing b_2 factories by a string key and keeping c_2 factories in a set.
 * Equality rests on a random UUID drawn per instance, so in practice two separately built
 * registries compare unequal even with the same contents.
 */
package app.registry

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import sz.b_2
import sz.c_2

class FactoryRegistry @JvmOverloads constructor(debugEnabled: Boolean = false) {
    val registryId: String = UUID.randomUUID().toString()
    val instanceFactories: HashSet<c_2> = HashSet()
    val factoriesByMapping: HashMap<String, b_2> = HashMap()
    val pendingFactories: HashSet<b_2> = HashSet()
    val entries: ArrayList<b_2> = ArrayList()

    val debugEnabled: Boolean = debugEnabled

    fun putFactory(instanceFactory: b_2) {
        // The key is built from a.b, a.c and a.a through zy.a_2.v0; a later factory with the same
        // key replaces the earlier one.
        val mapping = zy.a_2.v0(
            instanceFactory.a.b,
            instanceFactory.a.c,
            instanceFactory.a.a
        )
        factoriesByMapping[mapping] = instanceFactory
    }

    fun addInstanceFactory(instanceFactory: c_2) {
        // The HashSet ignores a factory equal to one already added.
        instanceFactories.add(instanceFactory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val registry = other as FactoryRegistry
        if (registryId != registry.registryId) return false

        return true
    }

    override fun hashCode(): Int {
        return registryId.hashCode()
    }
}
