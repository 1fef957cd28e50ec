/*
 * Builds a list of summary rows, each with an optional title, text, value, caption, custom content
 * view and separator, plus an optional total label. addItem calls queue rows. build hands them to
 * a linear adapter on the first call and refreshes it on later calls, then empties the queue, so
 * each build passes the adapter only the rows added since the previous build.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSummary extends Block {

    private List<Item> items = new ArrayList<>();
    private KitAdapterLinear<BlockSummary.Item> adapter;

    public BlockSummary(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.summary;
    }

    /**
     * The shorter overloads fill the missing parts with null and turn the separator on unless told
     * otherwise; addContentItem adds a row with only a title and a content view.
     */
    public BlockSummary addItem(String title, String text, boolean needSeparator) {
        return addItem(title, text, null, null, null, needSeparator);
    }

    public BlockSummary addItem(String title, String text, String value, boolean needSeparator) {
        return addItem(title, text, value, null, null, needSeparator);
    }

    public BlockSummary addItem(String title, String text) {
        return addItem(title, text, null, null, null, true);
    }

    public BlockSummary addItem(String title, String text, String value) {
        return addItem(title, text, value, null, null, true);
    }

    public BlockSummary addContentItem(String title, View content) {
        return addItem(title, null, null, null, content, true);
    }

    public BlockSummary addItem(String title, String text, String value, String caption) {
        return addItem(title, text, value, caption, null, true);
    }

    public BlockSummary addItem(String title, String text, String value, String caption, View content, boolean needSeparator) {
        items.add(new Item(title, text, value, caption, content, needSeparator));
        return this;
    }

    /**
     * The total label is looked up on each call and made visible when set.
     */
    public BlockSummary setTotal(String total) {
        Label textTotal = findView(R.id.total);
        textTotal.setText(total);
        visible(textTotal);
        return this;
    }

    /**
     * The first call creates the adapter over the items container and binds each row with
     * item_summary. A null text part hides its label through setTextOrGone, and the row's content
     * frame is shown only for rows that carry a content view.
     */
    public BlockSummary build() {

        if (adapter == null) {
            adapter = new KitAdapterLinear<>(activity, (LinearLayout) findView(R.id.items));
            adapter.init(items, R.layout.item_summary, (item, view) -> {

                Label tvTitle = view.findViewById(R.id.title);
                Label tvText = view.findViewById(R.id.text);
                Label tvValue = view.findViewById(R.id.value);
                Label tvCaption = view.findViewById(R.id.caption);
                View separator = view.findViewById(R.id.separator);

                initItemText(tvTitle, item.title);
                initItemText(tvText, item.text);
                initItemText(tvValue, item.value);
                initItemText(tvCaption, item.caption);
                visible(separator, item.needSeparator);

                if (item.content != null) {
                    FrameLayout rlContent = view.findViewById(R.id.content);
                    rlContent.addView(item.content);
                    visible(rlContent);
                }
            });
        } else {
            adapter.refresh(items);
        }
        // Clearing after binding keeps rows from repeating when build is called again; a row must
        // be added again to appear in the next refresh.
        items.clear();

        return this;
    }

    private void initItemText(Label tvView, String textView) {
        KitTextViewHelper.setTextOrGone(tvView, textView);
    }

    /**
     * One queued row; it holds its content view until build attaches it to the row's frame.
     */
    private class Item {

        String title;
        String text;
        String value;
        String caption;

        View content;
        boolean needSeparator;

        Item(String title, String text, String value, String caption, View content, boolean needSeparator) {
            this.title = title;
            this.text = text;
            this.value = value;
            this.caption = caption;

            this.content = content;
            this.needSeparator = needSeparator;
        }
    }
}
