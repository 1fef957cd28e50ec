/*
 * List row with a trailing Selector whose checked state, visibility, clickability and state value
 * are driven through this wrapper, optionally tinting the leading icon to match.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.selector.Selector;

public class ListItemSelector extends ListItemBase {

    private Selector selector;
    /**
     * Assigned inside initViews, which runs from the base constructor; it has no initializer, so
     * that value is kept.
     */
    private View view;

    public ListItemSelector(View convertView) {
        super(convertView);
    }

    /**
     * INVISIBLE keeps the selector's space in the row, and the hidden selector is also disabled.
     */
    public ListItemSelector hideSelector(boolean hide) {
        selector.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        selector.setEnabled(!hide);
        return this;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        this.view = view;
        selector = view.findViewById(R.id.list_item_selector);
    }

    public boolean isSelectorChecked() {
        return selector.isChecked();
    }

    @Override
    public ListItemSelector setItemEnabled(boolean enabled) {
        super.setItemEnabled(enabled);
        // Enabled maps to selector state 0, disabled to state 1.
        selector.setState(enabled ? 0 : 1);
        return this;
    }

    /**
     * The listener goes on the whole row, and setNotClickable is called on the selector alongside
     * it.
     */
    public ListItemSelector setOnClickListener(View.OnClickListener clickListener) {
        view.setOnClickListener(clickListener);
        selector.setNotClickable();
        return this;
    }

    public ListItemSelector setSelectorChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        selector.setOnCheckedChangeListener(listener);
        return this;
    }

    public ListItemSelector setSelectorChecked(boolean checked) {
        selector.setChecked(checked);
        return this;
    }

    /**
     * Checked tints the icon and its background with activeColor; unchecked tints the icon with
     * inactiveColor and removes the background. Both colors are resource ids, passed on to
     * setIconColor and showIconBackground.
     */
    public ListItemSelector setSelectorChecked(boolean checked, Context context, int activeColor, int inactiveColor) {
        selector.setChecked(checked);
        if (checked) {
            setIconColor(context, activeColor);
            showIconBackground(context, activeColor);
        } else {
            setIconColor(context, inactiveColor);
            hideIconBackground();
        }
        return this;
    }

    public void setSelectorNotClickable() {
        selector.setNotClickable();
    }

    public ListItemSelector setSelectorState(int state) {
        selector.setState(state);
        return this;
    }
}
