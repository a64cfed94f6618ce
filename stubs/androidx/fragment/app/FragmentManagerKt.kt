// Stand-in for AndroidX fragment-ktx (not served on Maven Central): commit {}, commitNow {}, and the
// reified add/replace of FragmentTransaction.
@file:JvmName("FragmentManagerKt")

package androidx.fragment.app

import android.os.Bundle

inline fun FragmentManager.commit(
    allowStateLoss: Boolean = false,
    body: FragmentTransaction.() -> Unit,
) {
    val transaction = beginTransaction()
    transaction.body()
    if (allowStateLoss) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}

inline fun FragmentManager.commitNow(
    allowStateLoss: Boolean = false,
    body: FragmentTransaction.() -> Unit,
) {
    val transaction = beginTransaction()
    transaction.body()
    if (allowStateLoss) {
        transaction.commitNowAllowingStateLoss()
    } else {
        transaction.commitNow()
    }
}

inline fun <reified F : Fragment> FragmentTransaction.add(
    containerViewId: Int,
    tag: String? = null,
    args: Bundle? = null,
): FragmentTransaction = add(containerViewId, F::class.java, args, tag)

inline fun <reified F : Fragment> FragmentTransaction.add(
    tag: String,
    args: Bundle? = null,
): FragmentTransaction = add(F::class.java, args, tag)

inline fun <reified F : Fragment> FragmentTransaction.replace(
    containerViewId: Int,
    tag: String? = null,
    args: Bundle? = null,
): FragmentTransaction = replace(containerViewId, F::class.java, args, tag)
