// Stand-in for kotlin-reflect's Kotlin class finder result under a renamed name (internal): the class found.
package kotlinfinder

import runtime.ReflectKotlinClass

class KotlinClassResult(val kotlinClass: ReflectKotlinClass)
