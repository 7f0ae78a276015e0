/*
 * Builds Proxy-based implementations of cardloader interfaces, plus helpers for reading what a
 * loader put on screen and for recording detail-view callbacks. of() is the core and card() a
 * shortcut over it for ICard. texts() walks a view tree depth-first, and Events logs each listener
 * call as a string the tests can compare.
 */
package com.belledor.pirimobile.commons.cardloader;

import com.belledor.pirimobile.commons.cardloader.interfaces.ICard;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Small test implementations of the cardloader interfaces: each answers its getters from name/value pairs. */
public final class TestCards {
    private TestCards() {
    }

    /**
     * pairs alternate name and value, as in of(ICard.class, "data", d, "cards", list); an odd
     * count throws ArrayIndexOutOfBoundsException and a non-String name ClassCastException.
     */
    public static <T> T of(Class<T> type, Object... pairs) {
        Map<String, Object> values = new HashMap<>();
        // A repeated name keeps its last value, since HashMap.put replaces.
        for (int i = 0; i < pairs.length; i += 2) values.put((String) pairs[i], pairs[i + 1]);
        // Every call on the proxy goes through this handler; toString finds no pair and returns
        // null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Identity equality: two proxies built from the same pairs are not equal.
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            // A get or is prefix is stripped only before an uppercase letter: getCardId becomes
            // CardId, while isolate stays as it is.
            String name = method.getName().replaceFirst("^(get|is)(?=[A-Z])", "");
            // Lowercasing the first letter matches the pair names, so getCardId looks up "cardId"
            // and getData looks up "data".
            Object value = values.get(name.substring(0, 1).toLowerCase() + name.substring(1));
            Class<?> returns = method.getReturnType();
            // A missing value for a primitive return becomes that type's default, read from a
            // fresh one-element array: getId gives 0, a boolean getter false. Returning null there
            // would make the proxy throw NullPointerException.
            return value != null || !returns.isPrimitive() || returns == void.class ? value : Array.get(Array.newInstance(returns, 1), 0);
        }));
    }

    public static ICard card(BaseType data, ICard... cards) {
        // cards becomes a fixed-size list over the varargs array, empty when none are given, never
        // null.
        return of(ICard.class, "data", data, "cards", Arrays.asList(cards));
    }

    /** The texts of every TextView under a view, in layout order, joined by "|". */
    public static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        // A tree without non-empty visible TextViews gives the empty string.
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked, so a visible TextView inside a hidden parent
        // is still collected; empty texts are skipped.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        // Each parent comes before its children, in index order, giving pre-order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Records each callback as a line. */
    public static class Events implements OnDetailViewEventListener {
        /**
         * In arrival order; the two scroll callbacks add nothing.
         */
        public final List<String> calls = new ArrayList<>();

        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) { }
        public void onScrollChange(View view, int scrollX, int scrollY) { }
        public void onReactionClicked(View view) { calls.add("reaction"); }
        /**
         * For example, 3 images opened at position 1 add "gallery 3 1".
         */
        public void onGalleryClicked(List<? extends com.belledor.pirimobile.commons.cardloader.interfaces.IImage> images, int position) { calls.add("gallery " + images.size() + " " + position); }
        public void onRelatedNewsClicked(int newsId) { calls.add("news " + newsId); }
        public void onVideoBtnClicked(int videoId) { calls.add("video " + videoId); }
        public void onMediaClicked(String filePath) { calls.add("media " + filePath); }
        public void onFullScreenClicked(PlayerView playerView, MediaSource mediaSource, String title, long startPosition) { calls.add("fullscreen " + title); }
        public void onFullscreenClick(View view, View fullscreenView, int newsCardType, Object item) { calls.add("fullscreenClick " + newsCardType); }
    }
}
