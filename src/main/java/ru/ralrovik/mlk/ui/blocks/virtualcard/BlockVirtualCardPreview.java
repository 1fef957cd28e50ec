/*
 * Preview badge for an existing virtual card. setStatus stores the card status and picks the
 * caption, and setClick forwards taps to the listener only while that status is empty, so cards
 * that are blocked or being issued ignore taps.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.zenbeno.uikit.common.LoaderView;

public class BlockVirtualCardPreview extends BlockVirtualCardBadge {

    private LoaderView loader;

    private TextView tvText;

    /**
     * Null until setStatus is called, and taps reach the click listener only while it is null or
     * empty.
     */
    private String status;

    public BlockVirtualCardPreview(Activity activity, View view, Group group) {
        super(activity, view, group);

        loader = findView(R.id.loader);
    }

    @Override
    protected int getRootViewId() {
        return R.id.virtual_card_preview;
    }

    public BlockVirtualCardPreview setClick(IClickListener clickListener) {
        view.setOnClickListener(v -> {
            if (clickListener != null && TextUtils.isEmpty(status)) {
                trackClick(R.string.tracker_click_virtual_card);
                clickListener.click();
            }
        });

        return this;
    }

    public BlockVirtualCardPreview setStatus(String status) {
        this.status = status;

        // The caption view is looked up on the first setStatus call and kept for later calls.
        if (tvText == null) {
            tvText = findView(R.id.text);
        }

        // BLOCKED and ISSUING get their own captions; any other value, null included, keeps this
        // default text.
        int valueResId = R.string.virtual_card_preview_text;

        if ("BLOCKED".equals(status)) {
            valueResId = R.string.virtual_card_preview_blocked;
        } else if ("ISSUING".equals(status)) {
            valueResId = R.string.virtual_card_preview_issuing;
        }

        tvText.setText(valueResId);

        return this;
    }

    public void toggleLoader(boolean show) {
        visible(loader, show);
    }
}
