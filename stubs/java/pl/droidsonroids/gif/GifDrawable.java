package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif). The library's GIF decoder is native
 * Android code that cannot load on the JVM, so this drawable decodes the picture with
 * BitmapFactory and shows it as a still picture (the first frame of a GIF), scaled to its
 * bounds. start() and stop() keep the running state of the animation that is not played.
 */
public class GifDrawable extends Drawable implements Animatable {

    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private boolean mIsRunning = true;

    /**
     * Decodes the picture resource id; IOException when it is not a picture BitmapFactory can
     * read.
     */
    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        mBitmap = BitmapFactory.decodeResource(res, id);
        if (mBitmap == null) {
            throw new IOException("resource " + id + " is not a decodable picture");
        }
    }

    @Override
    public void start() {
        mIsRunning = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        mIsRunning = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, null, getBounds(), mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return mBitmap.hasAlpha() || mPaint.getAlpha() < 255 ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }
}
