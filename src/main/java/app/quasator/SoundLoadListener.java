package app.quasator;

import android.media.SoundPool;

/**
 * Plays the sound once it has been loaded
 *
 */
public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    //Id of the loaded sound
    public final int soundId;

    /**
     * Passed unchanged as both the left and the right volume to SoundPool.play.
     */
    public final int volume;

    /**
     * Constructor
     *
     * @param helper sound helper of the CrackView
     * @param soundId id of the loaded sound
     * @param volume Music Volume
     */
    public SoundLoadListener( CrackView.SoundHelper helper, int soundId, int volume )
    {
        this.soundId = soundId;
        this.volume = volume;
    }

    /**
     * Plays the stored soundId rather than sampleId, at equal left and right volume, priority 1,
     * no loop (0) and normal rate (1f).
     */
    @Override
    public void onLoadComplete( SoundPool soundPool, int sampleId, int status )
    {
        soundPool.play( soundId, volume, volume, 1, 0, 1f );
    }
}
