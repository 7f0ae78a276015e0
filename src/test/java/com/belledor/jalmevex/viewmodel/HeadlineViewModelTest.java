/*
 * Loads the home slider (type C, main category, three items) and the sport D list through the
 * headline view model, then reads the Room headline table directly to confirm what the slider load
 * stored.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.event.HeadlineRequestEvent;
import com.belledor.jalmevex.data.model.headline.Headline;
import com.belledor.jalmevex.data.model.headline.HeadlineType;
import com.belledor.jalmevex.data.repository.local.RoomDb;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class HeadlineViewModelTest extends DataTestBase {

    private static List<Integer> ids(List<Headline> headlines) {
        return headlines.stream().map(Headline::getId).collect(Collectors.toList());
    }

    @Test
    public void homePageSliderComesNewestFirstAndIsCachedPerCategoryAndType() {
        HeadlineViewModel viewModel = new HeadlineViewModel(app);

        List<Headline> slider = success(viewModel.getHeadlineCByCategory(new HeadlineRequestEvent(HeadlineType.TYPE_C.getValue(), NewsCategory.MAIN, 3, false), false));
        List<Headline> sport = success(viewModel.getHeadlineDByCategory(new HeadlineRequestEvent(HeadlineType.TYPE_D.getValue(), NewsCategory.SPOR, 50, false), false));

        assertEquals(List.of(101, 102, 103), ids(slider));
        assertEquals("Gündem", slider.get(0).getCategoryName());
        assertEquals(List.of(106, 112), ids(sport));
        // what the slider saved reads back from Room under its category and type
        List<Headline> cached = await(RoomDb.getDatabase(app).roomHeadlineEntityDao().loadHeadlines(0, HeadlineType.TYPE_C.getValue(), 50), l -> true);
        // The cache holds five slider rows while the view model returned three, so the request
        // count of 3 limits what is returned, not what is saved; the DAO is asked for up to 50
        // rows.
        assertEquals(List.of(101, 102, 103, 104, 105), ids(cached));
        assertEquals(slider.get(0).getTitle(), cached.get(0).getTitle());
    }
}
