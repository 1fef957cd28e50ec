/*
 * Picks a background for an item row from whether the rows directly above and below it are also
 * items, choosing a top, bottom, middle or single-block background.
 */
package ru.ralrovik.mlk.adapter;

import android.view.View;

import ru.ralrovik.mlk.R;

public class ItemBackgroundSetter {

    int blockRes() { return R.drawable.bg_block; }
    int bottomBlockRes() { return R.drawable.bg_block_bottom; }
    int topBlockRes() { return R.drawable.bg_block_top; }
    int centerBlockRes() { return android.R.color.white; }

    public void setBackground(int pos, View view, IItemContainer landingOptionsAdapter) {

        final boolean hasTopItem = pos - 1 >= 0 && landingOptionsAdapter.isItem(pos - 1);
        final boolean hasBottomItem = pos + 1 < landingOptionsAdapter.getCount() && landingOptionsAdapter.isItem(pos + 1);

        // For example, in the sequence header, item, item, header, position 1 has an item only
        // below it and gets the top block, position 2 gets the bottom block, and an item with
        // headers on both sides gets the single block.
        if (!hasTopItem && hasBottomItem) {
            set9PathBackground(view, topBlockRes());
        } else if (hasTopItem && !hasBottomItem) {
            set9PathBackground(view, bottomBlockRes());
        } else if (hasTopItem) {
            set9PathBackground(view, centerBlockRes());
        } else {
            set9PathBackground(view, blockRes());
        }
    }

    /**
     * Setting a nine-patch background replaces the view's padding with the drawable's padding, so
     * the current padding is read first and put back afterwards.
     */
    private static void set9PathBackground(View view, int background) {
        final int left = view.getPaddingLeft(),
                right = view.getPaddingRight(),
                top = view.getPaddingTop(),
                bottom = view.getPaddingBottom();
        view.setBackgroundResource(background);
        view.setPadding(left, top, right, bottom);
    }
}
