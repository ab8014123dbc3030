package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif): an ImageView whose picture, from
 * android:src or setImageResource, is shown through a GifDrawable, so getDrawable() gives that
 * GifDrawable. A resource GifDrawable cannot decode (e.g. an XML drawable) is shown as a plain
 * ImageView would show it.
 */
public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (id != 0) {
            setImageResource(id);
        }
    }

    @Override
    public void setImageResource(int resId) {
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } catch (IOException e) {
            super.setImageResource(resId);
        }
    }
}
