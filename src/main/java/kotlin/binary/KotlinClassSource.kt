/*
 * Wraps a binary class and exposes it as a ClassSource through binaryClass.
 */
package kotlin.binary

import classfile.KotlinJvmBinaryClass

class KotlinClassSource(kotlinJvmBinaryClass: KotlinJvmBinaryClass) : com.bumptech.glide.c_2() {
    val binaryClass: ClassSource = kotlinJvmBinaryClass
}
