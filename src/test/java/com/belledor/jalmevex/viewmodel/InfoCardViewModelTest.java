/*
 * Fetches the info cards of category 0 through the view model, then the detail of card 111,
 * checking that the list holds ids 110 and 111 and that the detail carries its title and the
 * titles of its two inner cards in order.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.InfoCard;
import com.belledor.jalmevex.data.model.InfoCardDetailModel;
import com.belledor.jalmevex.data.model.InfoCardItem;
import com.belledor.jalmevex.data.model.event.InfoCardDetailRequestEvent;
import com.belledor.jalmevex.data.model.event.InfoCardRequestEvent;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class InfoCardViewModelTest extends DataTestBase {

    @Test
    public void aCategorysInfoCardsAndOneCardsPages() {
        InfoCardViewModel viewModel = new InfoCardViewModel(app);

        // Page 0 with size 10 is wide enough for both test cards to arrive in one page.
        InfoCard all = success(viewModel.getInfoCardByCategory(new InfoCardRequestEvent(0, 0, 10, true, false)));
        assertEquals(List.of(110, 111), all.getData().stream().map(InfoCardItem::getId).collect(Collectors.toList()));

        InfoCardDetailModel detail = success(viewModel.getInfoCardDetail(new InfoCardDetailRequestEvent("111")));
        assertEquals("Kira artışı nasıl hesaplanır?", detail.getData().getTitle());
        assertEquals(List.of("Oran", "Örnek"), detail.getData().getCards().stream().map(c -> c.getTitle()).collect(Collectors.toList()));
    }
}
