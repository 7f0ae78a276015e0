/*
 * Loads the followable authors and notification categories through SubscriptionViewModel and
 * checks their names in order. The Firebase app and the account library are initialised before the
 * view model is built, in the order the app's start-up uses.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.notifications.NotificationCategory;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;
import com.belledor.piriidcore.auth.PiriIdAuth;
import com.google.firebase.FirebaseApp;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class SubscriptionViewModelTest extends DataTestBase {

    @Test
    public void theAuthorsAndCategoriesNotificationsCanBeFollowedFor() {
        // as App.onCreate starts the account service
        FirebaseApp.initializeApp(app);
        PiriIdAuth.init(app);
        SubscriptionViewModel viewModel = new SubscriptionViewModel(app);

        // Each list is awaited to success before the next is requested, so the two loads do not
        // overlap.
        List<AuthorSmallEntity> authors = success(viewModel.getAuthorList());
        List<NotificationCategory> categories = success(viewModel.getCategoryList());

        assertEquals(List.of("Ayşe", "Mehmet", "Zeynep"), authors.stream().map(AuthorSmallEntity::getName).collect(Collectors.toList()));
        assertEquals(List.of("Gündem", "Dünya", "Ekonomi", "Spor"), categories.stream().map(NotificationCategory::getName).collect(Collectors.toList()));
    }
}
