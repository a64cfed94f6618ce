package app.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.storage.SummaryStorage
import java.io.File
import java.util.zip.ZipFile

/**
 * The doctor's data: its images come from the asset zip the SDK downloads into
 * `cache/px/doctor_app_1.0.zip` (SecurityTaskRunner 3). Kind 10 is the doctor's repository; it
 * also readies the SDK's storage. [rootNode] is the emoji trie's root where the repository holds
 * emoji metadata.
 */
class SharedRepository(val context: Context, val kind: Int) {
    var rootNode: Any? = null

    init {
        SummaryStorage.init(context)
    }

    val assetZip: File
        get() = File(context.cacheDir.absolutePath + "/px/doctor_app_1.0.zip")

    fun isReady(): Boolean = assetZip.isFile

    /** The image `<name>.png` from the asset zip, or null when it is not there. */
    fun loadBitmap(name: String): Bitmap? {
        if (!isReady()) {
            return null
        }
        ZipFile(assetZip).use { zip ->
            val entry = zip.entries().asSequence().firstOrNull { it.name.substringAfterLast('/') == "$name.png" } ?: return null
            return zip.getInputStream(entry).use { BitmapFactory.decodeStream(it) }
        }
    }
}
