/*
 * Shows one pager page for a sub-card. When its view is created it asks the main fragment for its
 * card over EventBus, and setCard acts only on the response whose position matches its own. It
 * then builds the card's content with a fresh CardLoader and forwards scroll events to the
 * listener carried in that response. Its previous and next buttons post page change requests, and
 * its players are stopped whenever the page stops being visible.
 */
package com.belledor.jalmevex.ui.fragments.infocard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.belledor.pirimobile.commons.cardloader.CardLoader;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.GetCardRequestEvent;
import com.belledor.jalmevex.data.model.event.GetCardResponsetEvent;
import com.belledor.jalmevex.data.model.event.InfoCardPageChangeRequestEvent;
import com.belledor.jalmevex.databinding.InfoCardDetailPagerFragmentBinding;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoCardDetailPagerFragment extends BaseFragment<InfoCardDetailPagerFragmentBinding> {

    /**
     * Comes from the response and receives this page's scroll events.
     */
    private OnDetailViewEventListener onDetailViewEventListener;
    /**
     * Recreated with each view. Until then it is null, which stopPlayer checks for.
     */
    private CardLoader cardLoader;

    public static InfoCardDetailPagerFragment newInstance(int position) {

        Bundle args = new Bundle();

        InfoCardDetailPagerFragment fragment = new InfoCardDetailPagerFragment();
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        cardLoader = new CardLoader();
        // Sent as soon as the view exists; the reply comes back through setCard.
        EventBus.getDefault().post(new GetCardRequestEvent(position));
        // Each new view starts scrolled to the top.
        binding.fragmentScrollContainer.smoothScrollTo(0, 0);

        binding.previousPage.setOnClickListener(
                v -> {
                    // Page index minus one; the main fragment passes it straight to the pager.
                    EventBus.getDefault().post(new InfoCardPageChangeRequestEvent(position - 1));
                }
        );
        binding.nextPage.setOnClickListener(
                v -> {
                    // Page index plus one.
                    EventBus.getDefault().post(new InfoCardPageChangeRequestEvent(position + 1));
                }
        );

        return binding.getRoot();
    }

    @Subscribe
    public void setCard(GetCardResponsetEvent event) {
        // Every page receives every response, so each one keeps only its own. Example: page 0 of 5
        // shows "1" and 5.
        if(position == event.getPosition()) {
            binding.title.setText(event.getCard().getTitle());
            binding.setPosition(event.getPosition() + 1);
            binding.setSize(event.getPagerSize());
            onDetailViewEventListener = event.getDetailViewEventListener();
            cardLoader.setOnDetailViewEventListener(onDetailViewEventListener);
            cardLoader.createGroupOfCards(event.getCard().getCards(), binding.container);
            // The scroll listener is installed only here, after onDetailViewEventListener has been
            // set.
            binding.fragmentScrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onDetailViewEventListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
    }

    @Override
    public void onVisibleStateChanged() {
        super.onVisibleStateChanged();
        // Stops the page's players once it is no longer visible.
        if(!isFragmentVisible){
            stopPlayer();
        }
    }

    /**
     * Also called by the main fragment when it hides the pager.
     */
    public void stopPlayer() {
        if (cardLoader != null)
            cardLoader.stopPlayers();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.info_card_detail_pager_fragment;
    }
}
