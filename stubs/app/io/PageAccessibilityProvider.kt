// Stand-in for AndroidX ViewPager2's PageAwareAccessibilityProvider (not served on Maven Central):
// the accessibility provider of one ViewPager2.
package app.io

import androidx.viewpager2.widget.ViewPager2

open class PageAccessibilityProvider(@JvmField val viewPager: ViewPager2)
