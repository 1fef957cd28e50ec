/*
 * Shows a fixed payment safety note as HTML text in this block. The constructor binds
 * R.string.cards_safety_note once, through KitTextViewHelper.setHtmlText, to the view with id
 * text. Nothing else changes the note later.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockPaymentSafety extends Block {

    public BlockPaymentSafety(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init();
    }

    private void init() {
        KitTextViewHelper.setHtmlText(activity, (TextView) findView(R.id.text), R.string.cards_safety_note);
    }

    @Override
    protected int getRootViewId() {
        return R.id.payment_safety;
    }
}
