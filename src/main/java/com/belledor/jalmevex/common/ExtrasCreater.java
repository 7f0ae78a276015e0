/*
 * Builds the extras menu from a fixed table of link names and display names and attaches to each a
 * drawable found by name; a static field holds one navigation page for all callers.
 */
package com.belledor.jalmevex.common;

import android.content.Context;

import com.belledor.jalmevex.client.entity.Category;
import com.belledor.jalmevex.client.entity.page.NavigationPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the navigation page the menus share, and makes the extras menu: one category per link
 * name Navigator.viewExtras and ExtrasArrayAdapter open.
 */
public class ExtrasCreater {

    /**
     * Static, so every instance and every caller sees one shared value.
     */
    public static NavigationPage navigationPage;

    /**
     * Each row gives the link name, then the display name; the link name also forms the icon's
     * resource name.
     */
    private static final String[][] EXTRAS = {
            {"havadurumu", "Hava Durumu"},
            {"piyasalar", "Piyasalar"},
            {"namazvakti", "Namaz Vakitleri"},
            {"gazeteler", "Gazeteler"},
            {"canliyayin", "Canlı Yayın"},
    };

    private final Context context;

    public ExtrasCreater(Context context) {
        this.context = context;
    }

    public List<Category> getListExtras() {
        List<Category> list = new ArrayList<>();
        for (String[] e : EXTRAS) {
            Category c = new Category();
            c.setLinkName(e[0]);
            c.setName(e[1]);
            // For "havadurumu" this looks up the drawable extras_havadurumu in the app's package;
            // when no such drawable exists, the id is 0.
            c.setIconResourceId(context.getResources().getIdentifier("extras_" + e[0], "drawable", context.getPackageName()));
            list.add(c);
        }
        return list;
    }
}
