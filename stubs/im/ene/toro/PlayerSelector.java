// Stand-in for Toro 3.6's PlayerSelector: picks which of a Container's players play.
package im.ene.toro;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import im.ene.toro.widget.Container;

public interface PlayerSelector {
    /** From the players that want to play, in player order, returns those to play now. */
    Collection<ToroPlayer> select(Container container, List<ToroPlayer> items);

    /** Plays the first one. */
    PlayerSelector DEFAULT = (container, items) ->
            items.isEmpty() ? Collections.emptyList() : Collections.singletonList(items.get(0));

    /** Plays none. */
    PlayerSelector NONE = (container, items) -> Collections.emptyList();
}
