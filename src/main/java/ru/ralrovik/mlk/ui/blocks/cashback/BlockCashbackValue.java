/*
 * One title-and-value tile inside BlockCashbackValues, with an optional info icon that toggles a
 * popup. Setters return this so calls can be chained. setInfo builds the popup and makes the whole
 * view clickable. The popup's link click calls the linkListener stored by setLinkClick.
 */
package ru.ralrovik.mlk.ui.blocks.cashback;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.popups.PopupInfo;

public class BlockCashbackValue extends Block {

    /**
     * Read only when the popup link is clicked, so setLinkClick may come after setInfo, as it does
     * in BlockCashbackValues.
     */
    private IValueListener<String> linkListener;

    /**
     * Package-private, so only blocks in this package create tiles.
     */
    BlockCashbackValue(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    @Override
    protected int getRootViewId() {
        return R.id.cashback_value;
    }

    public BlockCashbackValue setTitle(int textId) {
        ((TextView) findView(R.id.value_title)).setText(textId);
        return this;
    }

    /**
     * Passes null as the secondary text, which clears any earlier one.
     */
    public BlockCashbackValue setValue(String value) {
        return setValue(value, null);
    }

    public BlockCashbackValue setValue(String value, String valueAdd) {
        ((TextView) findView(R.id.value_text)).setText(value);
        ((TextView) findView(R.id.value_text_sub)).setText(valueAdd);
        return this;
    }

    public BlockCashbackValue setLinkClick(IValueListener<String> linkListener) {
        this.linkListener = linkListener;
        return this;
    }

    /**
     * The tracker argument is the click-tracking id for this tile; the popup itself is built with
     * the block's own tracker field.
     */
    public BlockCashbackValue setInfo(String info, String infoLink, Integer tracker) {
        PopupInfo popupInfo = new PopupInfo(activity, getGroup(), this.tracker).setText(info);

        if (!TextUtils.isEmpty(infoLink)) {
            // The link click is attached only for a non-empty infoLink; with an empty link the
            // popup shows text only.
            popupInfo.setClick(() -> linkListener.value(infoLink));
        }
        ImageView icon = findView(R.id.value_info);
        // The listener is set on the whole block view, not only on the icon, so a tap anywhere on
        // the tile toggles the popup, which is given both the icon and the view.
        view.setOnClickListener(v -> {
            if (tracker != null) {
                trackClick(tracker.intValue());
            }
            popupInfo.toggle(icon, view);
        });
        // The info icon becomes visible only once setInfo has been called.
        visible(icon);
        return this;
    }
}
