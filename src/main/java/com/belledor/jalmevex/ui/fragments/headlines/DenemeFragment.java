/*
 * A screen fragment that inflates its layout and returns the binding's root view, and has an
 * EventBus handler for info card response events.
 */
package com.belledor.jalmevex.ui.fragments.headlines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.InfoCardResponseEvent;
import com.belledor.jalmevex.databinding.DenemeFragmentBinding;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

public class DenemeFragment extends BaseFragment<DenemeFragmentBinding> {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call comes first because the binding read on the next line is used only after
        // it.
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }



    @Override
    public int getLayoutRes() {
        return R.layout.deneme_fragment;
    }

    /**
     * EventBus calls this only while the fragment is registered with the bus, once for each posted
     * InfoCardResponseEvent.
     */
    @Subscribe
    public void getInfoCards(InfoCardResponseEvent event) {
    }
}
