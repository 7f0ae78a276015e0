// Stand-in for Toro 3.6's Playable (only its listener types are used).
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.Player;

public interface Playable {
    interface EventListener extends Player.EventListener {
    }

    class DefaultEventListener implements EventListener {
    }
}
