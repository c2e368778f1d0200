/*
 * Touch events store the finger position and a touching flag, then invalidate. onDraw reads those
 * fields and, only while touching, draws bolts from the finger to the points straight above,
 * below, left and right of it on the view's edges. The sound is loaded once in the constructor and
 * replayed on each new touch.
 */
package app.module.valdemex;

import android.content.Context;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.valdemex.LightningRenderer;
import app.valdemex.SoundIds;

/**
 * Electric screen: while a finger touches, lightning runs from it to the four screen edges, and
 * each touch plays sound1.
 */
public class ValdeMexView extends View {
    public LightningRenderer renderer = new LightningRenderer();
    /**
     * At most four sounds can play at once. The last argument is the sample-rate quality.
     */
    public SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    public int soundId;
    public boolean touching;
    public float touchX;
    public float touchY;

    public ValdeMexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The returned id is kept so that every ACTION_DOWN can replay the same sample.
        soundId = soundPool.load(context, SoundIds.sound1, 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The position is stored for every action, moves included, so the bolts follow the finger.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Only ACTION_DOWN plays, so a held or moving finger does not repeat the sound.
                // The sound plays at full volume on both sides, priority 1, with no loop and
                // normal rate.
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is treated like lifting the finger, so the bolts also stop when a parent
                // takes over the gesture.
                touching = false;
                break;
        }
        invalidate();
        // Returning true keeps this view receiving the rest of the gesture after DOWN.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!touching) return;
        // For a touch at (100, 200) on a 720x1280 view, the targets are (100,0), (100,1280),
        // (0,200) and (720,200).
        float[][] edges = {{touchX, 0}, {touchX, getHeight()}, {0, touchY}, {getWidth(), touchY}};
        for (float[] edge : edges) {
            // The glow is drawn before the core bolt so the core lies on top. Both calls get the
            // same 40.
            renderer.drawBoltGlow(touchX, touchY, edge[0], edge[1], 40, canvas);
            renderer.drawBolt(touchX, touchY, edge[0], edge[1], 40, canvas);
        }
    }
}
