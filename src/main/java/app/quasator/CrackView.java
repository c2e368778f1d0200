package app.quasator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;

/**
 * Field initializers run after super(context) returns, so getResources() is already usable when
 * crackBitmap is decoded.
 */
public class CrackView extends View {

    //Crack image drawn at each touch
    public Bitmap crackBitmap = BitmapFactory.decodeResource( getResources(), DrawableIds.crackimg );

    //crackimg height
    public float bitmapHeight = crackBitmap.getHeight();

    //crackimg width
    public float bitmapWidth = crackBitmap.getWidth();

    //Current touchX
    public float touchX;

    //Current touchY
    public float touchY;

    //whether the screen has been touched
    public boolean touched = false;

    //A help class to play the broken sound
    public SoundHelper soundHelper = new SoundHelper();

    //Off-screen buffer keeping all cracks drawn so far
    public Bitmap drawBuffer = null;

    /**
     * A help class holding what is needed to play sound
     */
    class SoundHelper
    {
        public SoundHelper()
        {
        }

        public AudioManager audioManager;
        public Context context;
        public SoundPool soundPool;
    }

    /**
     * Constructor CrackView object
     *
     * @param context
     */
    public CrackView( Context context )
    {
        super(  context );
        soundHelper.context = context;
        // At most 4 streams play at once on the music stream; srcQuality 0 is the default.
        soundHelper.soundPool = new SoundPool( 4, AudioManager.STREAM_MUSIC, 0 );
        soundHelper.audioManager = (AudioManager) soundHelper.context.getSystemService( Context.AUDIO_SERVICE );
    }

    /**
     * On touch down, remembers the position, plays the broken sound and redraws.
     *
     * @param event Motion Event
     */
    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        if ( event.getAction() == MotionEvent.ACTION_DOWN) {
            touched = true;
            touchX  = event.getX();
            touchY = event.getY();
            //Load the broken sound; it is played once loading completes
            final int soundId = soundHelper.soundPool.load( soundHelper.context, BrokenIds.broken, 1 );

            // Read at each touch, so a volume change applies from the next touch on.
            final int volume = soundHelper.audioManager.getStreamVolume( AudioManager.STREAM_MUSIC );
            // This listener replaces any earlier one on the pool, so only the latest touch's
            // listener receives later load completions.
            soundHelper.soundPool.setOnLoadCompleteListener(
                    new SoundLoadListener( soundHelper, soundId, volume ) );

            // Forces onDraw, which stamps the new crack into drawBuffer.
            invalidate();
        }
        return super.onTouchEvent( event );
    }

    /**
     * Draws a crack at the last touch position once the screen has been touched
     *
     * @param canvas Canvas
     */
    @Override
    public void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );
        // Nothing is drawn until the first touch.
        if ( !touched ) return;

        //construct a new buffer
        if ( drawBuffer == null )
            drawBuffer = Bitmap.createBitmap( getWidth(), getHeight(), Bitmap.Config.ARGB_8888 );

        // Cracks accumulate in the buffer, so earlier ones stay visible. The image is centred on
        // the touch: a 200x100 bitmap at (300, 400) has its top-left at (200, 350). Every onDraw
        // stamps the last crack again at the same spot.
        new Canvas( drawBuffer )
                .drawBitmap(
                        crackBitmap,
                        touchX - bitmapWidth / 2,
                        touchY - bitmapHeight / 2,
                        null
                );

        canvas.drawBitmap( drawBuffer, 0, 0, null );
    }

    /**
     * Releases the sound pool when the view leaves its window, as it does when its activity is
     * destroyed.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        soundHelper.soundPool.release();
    }

}
