/*
 * Builds a looping loading animation from twelve bitmap resources, all set up in the constructor.
 * Frames are decoded and added in descending order, from ic_loading_12 down to ic_loading_1, so
 * playback counts down through the images. Each frame is shown for 100 ms, so one full cycle takes
 * 12 × 100 = 1200 ms before it wraps. Nothing plays until the animation is started through the
 * usual AnimationDrawable calls.
 */
package app.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.alvizo.valdemex.R;

/**
 * 加载中的帧动画
 *
 */

public class LoadingDrawable extends AnimationDrawable {
    /**
     * Holds the constructor's context, whose resources are read to decode every frame bitmap.
     */
    public Context context = null;

    public LoadingDrawable(Context context){
        this.context = context;
        // Frames play in the order they are added, so this image is the first shown and
        // ic_loading_1 is the last.
        Bitmap bitmap12 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_12);
        // The base addFrame is called directly, so frames are registered without going through
        // this class's override.
        super.addFrame(new BitmapDrawable(bitmap12),100);

        Bitmap bitmap11 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_11);
        super.addFrame(new BitmapDrawable(bitmap11),100);

        Bitmap bitmap10 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_10);
        super.addFrame(new BitmapDrawable(bitmap10),100);

        Bitmap bitmap9 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_9);
        super.addFrame(new BitmapDrawable(bitmap9),100);

        Bitmap bitmap8 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_8);
        super.addFrame(new BitmapDrawable(bitmap8),100);

        Bitmap bitmap7 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_7);
        super.addFrame(new BitmapDrawable(bitmap7),100);

        Bitmap bitmap6 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_6);
        super.addFrame(new BitmapDrawable(bitmap6),100);

        Bitmap bitmap5 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_5);
        super.addFrame(new BitmapDrawable(bitmap5),100);

        Bitmap bitmap4 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_4);
        super.addFrame(new BitmapDrawable(bitmap4),100);

        Bitmap bitmap3 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_3);
        super.addFrame(new BitmapDrawable(bitmap3),100);

        Bitmap bitmap2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_2);
        super.addFrame(new BitmapDrawable(bitmap2),100);

        Bitmap bitmap1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_loading_1);
        super.addFrame(new BitmapDrawable(bitmap1),100);
        // Not one-shot, so after the last frame the animation returns to the first and repeats
        // until it is stopped.
        super.setOneShot(false);
    }

    /**
     * Only delegates to the base class, so frames added from outside behave exactly as plain
     * AnimationDrawable frames.
     */
    @Override
    public void addFrame(Drawable frame, int duration) {
        super.addFrame(frame, duration);
    }

}
