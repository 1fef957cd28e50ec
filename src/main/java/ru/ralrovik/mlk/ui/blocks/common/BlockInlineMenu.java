/*
 * Renders a vertical menu of rows into a LinearLayout through a linear adapter. The addItem
 * overloads only collect items, and nothing is shown until build binds every collected item to an
 * item_menu_inline row with its title, icon, optional colour, badge and pointer. Clicking a row
 * sends a tracking event and then calls the item's listener. Badge flags can be changed later by
 * title, which redraws just that row.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockInlineMenu extends Block {

    private static final int ID_TITLE = R.id.title;
    private static final int ID_ICON = R.id.icon;
    private static final int ID_BADGE = R.id.badge;
    private static final int LAYOUT_ITEM = R.layout.item_menu_inline;
    private static final int ID_POINTER = R.id.pointer;

    private AdapterLinear<Item> adapter;
    private List<Item> items = new ArrayList<>();

    public BlockInlineMenu(Activity activity, View view, Group group) {
        super(activity, view, group);
        // AdapterLinear inflates rows directly into this view, so any other view type is rejected
        // at construction.
        if (!(this.view instanceof LinearLayout))
            throw new RuntimeException("Incompatible view type! Block view must be LinearLayout!");

        adapter = new AdapterLinear<>(activity, (LinearLayout) this.view);
        adapter.setSeparator(getResColor(R.color.separator_line));
    }

    /**
     * Item additions only append to the list; call build afterwards to create the views.
     */
    public BlockInlineMenu addItem(int icon, int title, Integer titleColor, IClickListener click) {
        items.add(new Item(icon, getResString(title), titleColor, click));
        return this;
    }

    /**
     * When trackName is given, it replaces the visible title as the name sent on click.
     */
    public BlockInlineMenu addItem(int icon, int title, String trackName, IClickListener click) {
        items.add(new Item(icon, getResString(title), click, trackName));
        return this;
    }

    public BlockInlineMenu addItem(int icon, int title, IClickListener click) {
        items.add(new Item(icon, getResString(title), click));
        return this;
    }

    public BlockInlineMenu addItem(int icon, String title, IClickListener click) {
        items.add(new Item(icon, title, click));
        return this;
    }

    public BlockInlineMenu addItem(int title, IClickListener click) {
        items.add(new Item(getResString(title), click));
        return this;
    }

    public BlockInlineMenu addItem(String title, IClickListener click) {
        items.add(new Item(title, click));
        return this;
    }

    /**
     * Same as the coloured addItem, but the row's pointer view is hidden.
     */
    public BlockInlineMenu addItemNoPointer(int icon, int title, Integer titleColor, IClickListener click) {
        items.add(new Item(icon, getResString(title), titleColor, false, click));
        return this;
    }

    /**
     * Initialises the adapter with the current list; items added after this call are not shown
     * until build runs again.
     */
    public BlockInlineMenu build() {

        adapter.init(items, LAYOUT_ITEM, (item, view) -> {

            TextView titleView = view.findViewById(ID_TITLE);
            ImageView iconView = view.findViewById(ID_ICON);

            titleView.setText(item.title);
            iconView.setImageResource(item.icon);

            // The colour is a colour resource id resolved through getResColor, and it tints both
            // the text and the icon.
            if (item.color != null) {
                int color = getResColor(item.color);
                titleView.setTextColor(color);
                iconView.setColorFilter(color);
            }

            // The badge visibility follows showBadgeValue on every bind, which is what
            // updateBadgeByTitle relies on.
            visible(view.findViewById(ID_BADGE), item.showBadgeValue);
            if (!item.pointer) {
                gone(view.findViewById(ID_POINTER));
            }

            // Tracking runs before the item's listener, using trackName when it is set and
            // otherwise the title view.
            view.setOnClickListener(it -> {
                if (item.trackName != null) {
                    trackClick(item.trackName);
                } else {
                    trackClick(titleView);
                }
                item.click.click();
            });

            if (item.locked) {
                // Posting defers the work until the row has been laid out, so getWidth and
                // getHeight return measured sizes. The negative padding margins stretch the lock
                // overlay over the row's padded edges.
                view.post(() -> {
                    view.setEnabled(false);
                    View lock = view.findViewById(R.id.lock);
                    visible(lock);

                    int leftMargin = view.getPaddingLeft() * -1;
                    int rightMargin = view.getPaddingRight() * -1;
                    int topMargin = view.getPaddingTop() * -1;
                    int bottomMargin = view.getPaddingBottom() * -1;
                    ViewHelper.setLpMargin(lock, view.getWidth(), view.getHeight(), new ViewHelper.Offsets(leftMargin, rightMargin, topMargin, bottomMargin));
                });
            }
        });
        return this;
    }

    public BlockInlineMenu clear() {
        // The adapter is emptied before the list, so the rows disappear immediately; new items
        // then need another build.
        adapter.refresh(new ArrayList<>());
        items.clear();
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.inline_menu;
    }

    public BlockInlineMenu setSeparators(boolean topSeparator, boolean bottomSeparator) {
        adapter.setSeparator(topSeparator, bottomSeparator);
        return this;
    }

    /**
     * Only the first item whose title matches exactly is updated. If no title matches, nothing
     * changes.
     */
    public BlockInlineMenu updateBadgeByTitle(String title, boolean showBadge) {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (item.title.equals(title)) {
                item.showBadgeValue = showBadge;
                adapter.refreshItemView(i);
                break;
            }
        }
        return this;
    }

    /**
     * The constructors chain into one another, so each call sets only its extra fields. pointer
     * defaults to true and locked to false.
     */
    private class Item {

        public String title;
        public int icon;
        public IClickListener click;
        public Integer color;
        public boolean showBadgeValue;
        public String trackName;
        public boolean pointer = true;
        public boolean locked = false;

        public Item(String title) {
            this.title = title;
        }

        public Item(String title, IClickListener click) {
            this(title);
            this.click = click;
        }

        public Item(int icon, String title, Integer color, IClickListener click) {
            this(icon, title, click);
            this.color = color;
        }

        public Item(int icon, String title, Integer color, boolean pointer, IClickListener click) {
            this(icon, title, color, click);
            this.pointer = pointer;
        }

        public Item(int icon, String title) {
            this(title);
            this.icon = icon;
        }

        public Item(int icon, String title, IClickListener click) {
            this(icon, title);
            this.click = click;
        }

        public Item(int icon, String title, IClickListener click, String trackName) {
            this(icon, title);
            this.click = click;
            this.trackName = trackName;
        }

    }
}
