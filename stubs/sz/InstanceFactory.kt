// Stand-in for Koin's InstanceFactory under R8's shrunk name sz.b_2, and its BeanDefinition (Koin is served,
// but the copy in app.registry reads the shrunk fields): a = the definition, whose a is the scope qualifier,
// b the primary type and c the qualifier.
package sz

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class BeanDefinition(
    @JvmField val a: Qualifier,
    @JvmField val b: KClass<*>,
    @JvmField val c: Qualifier?
)

open class b_2(@JvmField val a: BeanDefinition) {
    /** dropAll: drops every instance the factory made (the shrunk instance registry's wrappers hand it on). */
    open fun b() {}
}
