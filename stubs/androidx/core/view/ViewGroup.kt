// Stand-in for AndroidX core-ktx (not served on Maven Central): ViewGroup.children.
@file:JvmName("ViewGroupKt")

package androidx.core.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator() = object : MutableIterator<View> {
            private var index = 0

            override fun hasNext() = index < childCount

            override fun next() = getChildAt(index++) ?: throw IndexOutOfBoundsException()

            override fun remove() = removeViewAt(--index)
        }
    }
