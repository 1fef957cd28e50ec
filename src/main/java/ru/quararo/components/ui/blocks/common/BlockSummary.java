/*
 * Renders a list of summary rows into the R.id.items layout. Callers queue rows with the addItem
 * overloads and then call build(). The first build creates the adapter and binds each row; later
 * builds pass the queued rows to adapter.refresh(). After every build the queue is emptied, so
 * each build receives only the rows added since the previous one. setTotal() fills and shows a
 * separate total line.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

public class BlockSummary extends BlockFeature {

    private List<Item> items = new ArrayList<>();
    private KitAdapterLinear<Item> adapter;

    public BlockSummary(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    private void initItemText(Label tvText, String text) {
        KitTextViewHelper.setTextOrGone(tvText, text);
    }

    /**
     * A content row has only a title and the given view, plus a separator.
     */
    public BlockSummary addContentItem(String title, View content) {
        addItem(title, null, null, null, content, true);
        return this;
    }

    public BlockSummary addItem(String title, String caption) {
        addItem(title, caption, null, null, null, true);
        return this;
    }

    public BlockSummary addItem(String title, String caption, String description) {
        addItem(title, caption, description, null, null, true);
        return this;
    }

    public BlockSummary addItem(String title, String caption, String description, String price) {
        return addItem(title, caption, description, price, null, true);
    }

    /**
     * Arguments map onto Item by position: caption goes to Item.text, description to Item.value
     * and price to Item.caption. Each is then shown in the view whose id matches that field.
     */
    public BlockSummary addItem(String title, String caption, String description, String price, View content, boolean needSeparator) {
        items.add(new Item(title, caption, description, price, content, needSeparator));
        return this;
    }

    public BlockSummary addItem(String title, String caption, String description, boolean needSeparator) {
        addItem(title, caption, description, null, null, needSeparator);
        return this;
    }

    public BlockSummary addItem(String title, String caption, boolean needSeparator) {
        addItem(title, caption, null, null, null, needSeparator);
        return this;
    }

    public BlockSummary build() {
        if (adapter == null) {
            adapter = new KitAdapterLinear<>(activity, (LinearLayout) findView(R.id.items));
            // The binder runs once per row: text fields go through setTextOrGone, the separator
            // follows needSeparator, and the content frame is shown only for rows that carry a
            // view.
            adapter.init(items, R.layout.components_item_summary, (viewItem, viewHolder) -> {
                initItemText(viewHolder.findViewById(R.id.title), viewItem.title);
                initItemText(viewHolder.findViewById(R.id.text), viewItem.text);
                initItemText(viewHolder.findViewById(R.id.value), viewItem.value);
                initItemText(viewHolder.findViewById(R.id.caption), viewItem.caption);

                visible(viewHolder.findViewById(R.id.separator), viewItem.needSeparator);

                if (viewItem.content != null) {
                    FrameLayout content = viewHolder.findViewById(R.id.content);
                    // The content view must not already have a parent, since addView rejects a
                    // child that has one.
                    content.addView(viewItem.content);
                    visible(content);
                }
            });
        } else {
            adapter.refresh(items);
        }

        // Clears the queue so the next build starts with only the rows added after this call.
        items.clear();
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.summary;
    }

    public BlockSummary setTotal(String text) {
        Label tvTotal = findView(R.id.total);
        tvTotal.setText(text);
        visible(tvTotal);
        return this;
    }

    private class Item {

        /**
         * Field names follow Item's own order rather than the addItem parameter names; see addItem
         * for which argument fills which field.
         */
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
