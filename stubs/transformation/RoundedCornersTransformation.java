// Stand-in for glide-transformations' RoundedCornersTransformation under the renamed package
// transformation (an AAR over Glide, not on Maven's class path): a Glide transformation (va.n_2)
// that draws a bitmap with rounded corners of the given radius.
package transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RoundedCornersTransformation implements va.n_2<Bitmap> {
    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    /** A copy of the bitmap with its corners cut to the radius. */
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornersTransformation" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * radius + 7;
    }
}
