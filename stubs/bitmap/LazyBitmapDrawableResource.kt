// Stand-in for Glide (an AAR that Maven does not put on the class path) under the renamed name the code calls:
// LazyBitmapDrawableResource, a bitmap resource handed out as a BitmapDrawable made when asked for.
package bitmap

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import engine.Resource

class LazyBitmapDrawableResource(
    private val resources: Resources,
    private val bitmapResource: Resource<Bitmap>,
) : Resource<BitmapDrawable> {
    override fun getResourceClass(): Class<BitmapDrawable> = BitmapDrawable::class.java

    override fun get(): BitmapDrawable = BitmapDrawable(resources, bitmapResource.get())

    override fun getSize(): Int = bitmapResource.getSize()

    override fun recycle() {
        bitmapResource.recycle()
    }
}
