package cache

import config.CacheConfig
import engine.EngineWrapper
import engine.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiskCacheFactoryTest {

    // The internal factory makes the named directory under the app's cache dir and gives the cache 250 MB.
    @Test
    fun internalFactoryBuildsA250MbCacheUnderTheCacheDir() {
        val app = RuntimeEnvironment.getApplication()

        val cache = InternalDiskCacheFactory(CacheConfig(app, "image_manager_disk_cache")).create()!!

        assertEquals(File(app.cacheDir, "image_manager_disk_cache"), cache.directory)
        assertTrue(cache.directory.isDirectory)
        assertEquals(250L * 1024 * 1024, cache.maxSize)
    }

    // Kind 0 weighs resources by size; the least recently used one over the limit is handed to the
    // engine's recycler.
    @Test
    fun sizedCacheRecyclesEvictedResourcesThroughTheEngine() {
        val cache = ResourceSizeCache(10L)
        cache.target = EngineWrapper()
        val first = SizedValue(6)
        val second = SizedValue(6)

        cache.put("a", first)
        cache.put("b", second)

        assertTrue(first.recycled)
        assertFalse(second.recycled)
        assertEquals(6L, cache.currentSize)
    }

    private class SizedValue(private val size: Int) : Resource<String> {
        var recycled = false
        override fun getResourceClass(): Class<String> = String::class.java
        override fun get(): String = "value"
        override fun getSize(): Int = size
        override fun recycle() {
            recycled = true
        }
    }
}
