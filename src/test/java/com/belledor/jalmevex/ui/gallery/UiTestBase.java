package com.belledor.jalmevex.ui.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Screens against the content server stand-in; helpers to find what a screen shows. */
public abstract class UiTestBase extends DataTestBase {

    /** The event bus is process-wide: screens and sticky events of earlier tests would answer this one's events. */
    @Before
    @After
    public void freshEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The fragment of the given class among the manager's fragments and their children. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) return child;
            }
        }
        return null;
    }

    /** The rows a list fragment's recycler holds, once it holds some (10 s at most). */
    public static List<?> rows(RecyclerView recycler) {
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        return ((BaseRecyclerViewAdapter) recycler.getAdapter()).getData();
    }

    /** Lays the view out 480 x 4000 px, so a list binds its rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    /** Every text shown in the view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
