// Stand-in for kotlin-reflect's class loading helper under a renamed name (internal): loads a class by name
// without initialising it, null when the loader has none.
package classloading

object ClassLoading {
    fun tryLoadClass(classLoader: ClassLoader, fqName: String): Class<*>? =
        try {
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
