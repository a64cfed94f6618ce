// Stand-in for kotlin-reflect's descriptor model under renamed names (its internals are not a public
// API): plain, only the members app.lobby2.RecommendedStore.k names.
package descriptors

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation

interface ClassDescriptor {
    fun innerClassesScope(): MemberScope
}

interface MemberScope {
    fun getClassifier(name: String, location: LookupLocation): Any?
}
