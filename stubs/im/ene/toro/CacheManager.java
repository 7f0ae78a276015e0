// Stand-in for Toro 3.6's CacheManager: keys under which a Container keeps each player's PlaybackInfo.
package im.ene.toro;

public interface CacheManager {
    Object getKeyForOrder(int order);

    Integer getOrderForKey(Object key);
}
