/*
 * Pages notifications two at a time through one NotificationViewModel, checking the first page's
 * ids and video flag, then that a second request on the same view model delivers page 1.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.Notification;
import com.belledor.jalmevex.data.model.event.NotificationRequestEvent;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class NotificationViewModelTest extends DataTestBase {

    @Test
    public void notificationsPageByPage() {
        NotificationViewModel viewModel = new NotificationViewModel(app);

        List<Notification> first = success(viewModel.getNotifications(new NotificationRequestEvent(0, 2)));
        assertEquals(List.of(112, 105), first.stream().map(Notification::getId).collect(Collectors.toList()));
        assertTrue(first.get(1).getHasVideo());

        // the same LiveData answers the next page
        List<Notification> second = await(viewModel.getNotifications(new NotificationRequestEvent(1, 2)), r -> r.data != first).data;
        assertEquals(List.of(101, 103), second.stream().map(Notification::getId).collect(Collectors.toList()));
        assertEquals("Köprü trafiğe açıldı", second.get(0).getTitle());
    }
}
