// Stand-in for kotlin-reflect (served on Maven Central as org.jetbrains.kotlin:kotlin-reflect, but the class
// is private there) under R8's shrunk names: q_2 is SignatureEnhancementBuilder.ClassEnhancementBuilder.
// FunctionEnhancementBuilder; a = parameter, b = returns, c = returns(JvmPrimitiveType). Plain: nothing in
// the app builds a signature table from it.
package fw

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class q_2 {
    fun a(type: String?, vararg qualifiers: JavaTypeQualifiers) {}

    fun b(type: String?, vararg qualifiers: JavaTypeQualifiers) {}

    fun c(type: JvmPrimitiveType) {}
}
