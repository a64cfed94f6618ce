package app.eventbus2

import com.cylanix.android.awsdkutils.eventbus.UndefinedGeneric
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.TypeVariable

/**
 * The receiver's public one-argument methods marked [Subscribe], each with the event type it
 * receives (its parameter's class, and the annotation's genericClass unless left undefined) and
 * the thread it asks for. A [GenericSubscriber] whose method takes its type parameter receives
 * events of the class it was built for.
 */
val Any.subscribedMethods: List<MethodMetaData>
    get() = javaClass.methods
        .filter { it.isAnnotationPresent(Subscribe::class.java) && it.parameterTypes.size == 1 }
        .map { method ->
            val annotation = method.getAnnotation(Subscribe::class.java)!!
            val genericClass = annotation.genericClass.java
                .takeIf { it != UndefinedGeneric::class.java }
            MethodMetaData(
                { target, event ->
                    try {
                        method.invoke(target, event)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause as? Exception ?: exception
                    }
                },
                FDType(
                    if (this is GenericSubscriber<*> && method.genericParameterTypes[0] is TypeVariable<*>) clazz
                    else method.parameterTypes[0],
                    genericClass,
                ),
                annotation.thread,
            )
        }
