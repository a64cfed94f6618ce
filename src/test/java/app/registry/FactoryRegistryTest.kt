package app.registry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.qualifier.named
import sz.BeanDefinition
import sz.b_2

class FactoryRegistryTest {

    // Factories are keyed by type, qualifier and scope: a later one with the same key replaces the earlier,
    // another qualifier gets its own entry; registries are equal only to themselves.
    @Test
    fun laterFactoryWithTheSameKeyReplacesTheEarlier() {
        val registry = FactoryRegistry()
        val scope = named("_root_")
        val first = b_2(BeanDefinition(scope, String::class, null))
        val second = b_2(BeanDefinition(scope, String::class, null))
        val named = b_2(BeanDefinition(scope, String::class, named("other")))

        registry.putFactory(first)
        registry.putFactory(second)
        registry.putFactory(named)

        assertEquals(2, registry.factoriesByMapping.size)
        assertSame(second, registry.factoriesByMapping["java.lang.String::$scope"])
        assertEquals(registry, registry)
        assertNotEquals(registry, FactoryRegistry())
    }
}
