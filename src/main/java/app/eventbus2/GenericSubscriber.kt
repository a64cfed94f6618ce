/*
 * Treats subscribers as equal when they share clazz and the same resolved subscriber class, so
 * hashed lookups see an equal instance as the same subscriber. toString still shows identity, so
 * equal instances print differently.
 */
package app.eventbus2

import com.google.common.base.Objects
import kotlin.reflect.KClass

abstract class GenericSubscriber<T>(val clazz: Class<T>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GenericSubscriber<*>) return false
        return this.clazz == other.clazz &&
                this::class.resolveSubscriberClass() == other::class.resolveSubscriberClass()
    }

    override fun hashCode(): Int {
        return Objects.hashCode(clazz, this::class.resolveSubscriberClass().hashCode())
    }

    override fun toString(): String {
        return "${this::class.java.name}@${System.identityHashCode(this)}"
    }

    companion object {
        /**
         * A direct subclass resolves to itself; a deeper one, such as an anonymous subclass of a
         * direct subclass A, resolves to A.
         */
        private fun KClass<out GenericSubscriber<*>>.resolveSubscriberClass(): Class<*> {
            val clazz = this.java
            val superClass = clazz.getSuperclass()
            return if (superClass == GenericSubscriber::class.java)
                clazz else superClass
        }
    }
}
