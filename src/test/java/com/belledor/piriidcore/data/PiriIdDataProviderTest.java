/*
 * Tests notification subscriptions for an anonymous user. Subscriptions are groups of ids added
 * and removed as name-id pairs. The test checks the map after each change, and expects a group
 * that loses its last id to disappear.
 */
package com.belledor.piriidcore.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PiriIdDataProviderTest extends PiriTestBase {

    private Map<String, List<String>> subscriptions() {
        Result<HashMap<String, List<String>>> result = new Result<>();
        PiriIdDataProvider.getInstance(app).getNotificationSubscriptions(result);
        // Sorts each list in place, because the order of returned ids is not asserted. The second
        // get() returns the same map, so it is already sorted.
        result.get().values().forEach(topics -> topics.sort(null));
        return result.get();
    }

    @Test
    public void subscriptionsAreAddedReadAndAnEmptiedGroupIsDropped() {
        signInAnonymously();
        // A new user is expected to have no subscriptions, an empty map rather than a failure.
        assertEquals(Map.of(), subscriptions());

        Result<Boolean> created = new Result<>(), added = new Result<>(), removed = new Result<>();
        // Several pairs can be passed in one call, here for two groups.
        PiriIdDataProvider.getInstance(app).addNotificationSubscription(created, new Pair<>("author", "12"), new Pair<>("category", "3"));
        assertTrue(created.get());
        PiriIdDataProvider.getInstance(app).addNotificationSubscription(added, new Pair<>("author", "15"));
        assertTrue(added.get());
        // The second add for "author" is expected to extend that group, not replace it.
        assertEquals(Map.of("author", List.of("12", "15"), "category", List.of("3")), subscriptions());

        PiriIdDataProvider.getInstance(app).removeNotificationSubscription(removed, new Pair<>("category", "3"));
        assertTrue(removed.get());
        // Removing the only "category" id is expected to drop the whole group.
        assertEquals(Map.of("author", List.of("12", "15")), subscriptions());
    }
}
