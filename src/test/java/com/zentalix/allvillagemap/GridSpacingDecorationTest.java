/*
 * Checks GridSpacingDecoration on a three-column grid of four items with spacing 30, with and
 * without edges. Positions 0 to 2 form the first row and position 3 starts the second, which
 * covers the first-row rule and the column wrap.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.adapter.CityListAdapter;
import app.data.CityItem;
import app.decoration.GridSpacingDecoration;

public class GridSpacingDecorationTest extends AppTest {

    @Test
    public void offsetsSpaceThreeColumnsEvenlyWithAndWithoutEdges() {
        ArrayList<CityItem> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add(new CityItem("City " + i, "" + i));
        }
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        list.setAdapter(new CityListAdapter(RuntimeEnvironment.getApplication(), items, null));

        GridSpacingDecoration edges = new GridSpacingDecoration(3, 30, true);
        // Rect order is left, top, right, bottom. With edges, every item gets bottom 30 and
        // first-row items get top 30; position 3, in column 0, repeats position 0's sides without
        // the top.
        assertEquals(new Rect(30, 30, 10, 30), offsets(edges, list, 0));
        assertEquals(new Rect(20, 30, 20, 30), offsets(edges, list, 1));
        assertEquals(new Rect(10, 30, 30, 30), offsets(edges, list, 2));
        assertEquals(new Rect(30, 0, 10, 30), offsets(edges, list, 3));

        GridSpacingDecoration inner = new GridSpacingDecoration(3, 30, false);
        // Without edges, no item gets a bottom and only position 3, in the second row, gets top
        // 30.
        assertEquals(new Rect(0, 0, 20, 0), offsets(inner, list, 0));
        assertEquals(new Rect(10, 0, 10, 0), offsets(inner, list, 1));
        assertEquals(new Rect(20, 0, 0, 0), offsets(inner, list, 2));
        assertEquals(new Rect(0, 30, 20, 0), offsets(inner, list, 3));
    }

    /**
     * The offsets go into a new Rect, so any side the decoration does not set stays 0, as the top
     * of position 3 does with edges.
     */
    public static Rect offsets(GridSpacingDecoration decoration, RecyclerView list, int position) {
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, item(list, position), list, new RecyclerView.State());
        return rect;
    }
}
