// Stand-in for Glide's BitmapPool (com.bumptech.glide, an AAR that Maven does not put on the class path): the pool
// of reusable bitmaps a transformation may draw from. No caller takes a bitmap from it.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface BitmapPool {
}
