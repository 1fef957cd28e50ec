/*
 * List row with a trailing Button; each setter forwards its value to that button and returns this
 * typed as ListItemButton, so chains keep the button setters.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;

public class ListItemButton extends ListItemBase {

    private Button button;

    public ListItemButton(View convertView) {
        super(convertView);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Runs from the base constructor, after the base views are found.
        button = view.findViewById(R.id.list_item_button);
    }

    public ListItemButton setButtonClick(View.OnClickListener listener) {
        button.setOnClickListener(listener);
        return this;
    }

    public ListItemButton setButtonContent(int content) {
        button.setContent(content);
        return this;
    }

    public ListItemButton setButtonIcon(int res) {
        button.setIcon(res);
        return this;
    }

    public ListItemButton setButtonText(int text) {
        button.setText(text);
        return this;
    }

    public ListItemButton setButtonText(String text) {
        button.setText(text);
        return this;
    }

    public ListItemButton setButtonType(int type) {
        button.setType(type);
        return this;
    }

    /**
     * Also enables or disables the button itself, which gets no alpha fade here, unlike the base
     * views.
     */
    @Override
    public ListItemButton setItemEnabled(boolean enabled) {
        super.setItemEnabled(enabled);
        button.setEnabled(enabled);
        return this;
    }
}
