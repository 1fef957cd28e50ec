/*
 * Checks that the multitype adapter uses each row's layout id as its view type, builds holders
 * through a creator registered for that type, and binds each row to its own object, with positions
 * shifted by one below a header. The test calls getItemViewType, onCreateViewHolder and
 * onBindViewHolder by hand for positions 1 to 3, in the order a RecyclerView would.
 */
package ru.zenbeno.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.ui.adapters.AdapterRecyclerBase;
import ru.zenbeno.ui.adapters.AdapterRecyclerMultitype;

/**
 * Rows of different layouts in one list: each row is built by the creator given for its layout and
 * bound to its own object, also below a header.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRecyclerMultitypeTest {

    /**
     * Each bind appends "kind:item" to a shared list, so the list shows both which creator built
     * the holder and which object it was bound to.
     */
    private static class Holder extends AdapterRecyclerBase.RecyclerHolder<String> {
        final String kind;
        final List<String> bound;

        Holder(View view, String kind, List<String> bound) {
            super(view);
            this.kind = kind;
            this.bound = bound;
        }

        @Override
        public void init(String item) {
            bound.add(kind + ":" + item);
        }
    }

    @Test
    public void eachLayoutGetsItsCreatorAndEachRowItsObject() {
        int one = android.R.layout.simple_list_item_1;
        int two = android.R.layout.simple_list_item_2;
        List<String> bound = new ArrayList<>();
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();
        items.add(new AdapterRecyclerMultitype.Item<>(one, "a", view -> new Holder(view, "one", bound)));
        items.add(new AdapterRecyclerMultitype.Item<>(two, "b", view -> new Holder(view, "two", bound)));
        // Same layout as "a" but with a different creator; the expected "one:c" shows that this
        // creator is never used.
        items.add(new AdapterRecyclerMultitype.Item<>(one, "c", view -> new Holder(view, "other", bound)));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AdapterRecyclerMultitype adapter = new AdapterRecyclerMultitype();
        // With a header set, position 0 is the header and the first item moves to position 1.
        adapter.setHeader(new View(parent.getContext()));
        adapter.setItems(items);

        // Starts at 1 to skip the header; position 3 is the last item, "c".
        for (int position = 1; position <= 3; position++) {
            int type = adapter.getItemViewType(position);
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, type);
            adapter.onBindViewHolder(holder, position);
        }

        // The view type of a row equals its layout id.
        assertEquals(one, adapter.getItemViewType(1));
        assertEquals(two, adapter.getItemViewType(2));
        // the first creator given for a layout builds all its rows
        assertEquals(List.of("one:a", "two:b", "one:c"), bound);
    }
}
