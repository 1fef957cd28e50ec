/*
 * List row with a second pair of value texts besides the base title and subtitle, faded along with
 * them when the row is disabled.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

public class ListItemText extends ListItemBase {

    private Label valueSubtitle;
    private Label valueTitle;

    public ListItemText(View convertView) {
        super(convertView);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        valueTitle = view.findViewById(R.id.list_item_value_title);
        valueSubtitle = view.findViewById(R.id.list_item_value_subtitle);
    }

    /**
     * The value labels get no setEnabled call, only the alpha fade.
     */
    @Override
    public ListItemText setItemEnabled(boolean enabled) {
        super.setItemEnabled(enabled);
        updateAlpha(enabled, valueTitle, valueSubtitle);
        return this;
    }

    /**
     * Goes through KitTextViewHelper.setTextOrGone, the same path the base subtitle uses, unlike
     * setValueTitle, which sets its text directly.
     */
    public ListItemText setValueSubtitle(String subtitle) {
        KitTextViewHelper.setTextOrGone(valueSubtitle, subtitle);
        return this;
    }

    public ListItemText setValueSubtitleColor(int colorRes) {
        valueSubtitle.setTextColor(colorRes);
        return this;
    }

    public ListItemText setValueTitle(String value) {
        valueTitle.setText(value);
        return this;
    }

    public ListItemText setValueTitleColor(int colorRes) {
        valueTitle.setTextColor(colorRes);
        return this;
    }
}
