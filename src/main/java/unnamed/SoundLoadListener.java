/*
 * Marks a JoinSoundPlayer's sound as loaded once its SoundPool reports that sample loaded
 * successfully.
 */
package unnamed;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final JoinSoundPlayer player;

    public SoundLoadListener(JoinSoundPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0 && sampleId == player.soundId && soundPool == player.soundPool) {
            player.loaded = true;
        }
    }
}
