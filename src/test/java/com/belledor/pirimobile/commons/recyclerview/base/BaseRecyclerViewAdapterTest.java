/*
 * Checks two paths of BaseRecyclerViewAdapter's data handling: plain items that addData appends or
 * inserts, and IDiffUtilModel rows, whose list getData is expected to return as given.
 */
package com.belledor.pirimobile.commons.recyclerview.base;

import static org.junit.Assert.assertEquals;

import com.belledor.pirimobile.commons.recyclerview.diffutil.IDiffUtilModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerViewAdapterTest {

    /**
     * Row keeps Object's identity hashCode, which getItemId is expected to return.
     */
    private static class Row implements IDiffUtilModel {
        final int id;
        Row(int id) { this.id = id; }
        @Override public int getId() { return id; }
    }

    @Test
    public void plainListsAreKeptAndDiffModelsGoThroughTheDiffer() {
        BaseRecyclerViewAdapter plain = new BaseRecyclerViewAdapter(0, new ArrayList<>(Arrays.asList("a", "b")));
        plain.addData("c");
        // Inserting at 0 places x and y before a, giving [x, y, a, b, c], five items.
        plain.addData(0, Arrays.asList("x", "y"));
        assertEquals(Arrays.asList("x", "y", "a", "b", "c"), plain.getData());
        assertEquals(5, plain.getItemCount());

        Row first = new Row(1), second = new Row(2);
        List<Row> rows = Arrays.asList(first, second);
        BaseRecyclerViewAdapter diffed = new BaseRecyclerViewAdapter(0, rows);
        assertEquals(rows, diffed.getData());
        assertEquals(first.hashCode(), diffed.getItemId(0));
        // Emptied by setData, the differ's rows do not come back with the next page.
        diffed.setData(new ArrayList<>());
        List<Row> next = Arrays.asList(new Row(3));
        // Only Row 3 is expected, not rows 1 and 2 followed by 3.
        diffed.addData(next);
        assertEquals(next, diffed.getData());

        // A null list counts as empty.
        BaseRecyclerViewAdapter empty = new BaseRecyclerViewAdapter(0, null);
        assertEquals(0, empty.getItemCount());
    }
}
