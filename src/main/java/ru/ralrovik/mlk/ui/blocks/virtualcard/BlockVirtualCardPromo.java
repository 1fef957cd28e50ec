/*
 * Promo badge offering to issue a virtual card. Taps are tracked and passed to the listener
 * whenever one is set, with no status check, and its loader view can be toggled.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.zenbeno.uikit.common.LoaderView;

public class BlockVirtualCardPromo extends BlockVirtualCardBadge {

    private LoaderView loader;

    public BlockVirtualCardPromo(Activity activity, View view, Group group) {
        super(activity, view, group);
        loader = findView(R.id.loader);
    }

    @Override
    protected int getRootViewId() {
        return R.id.virtual_card_promo;
    }

    public BlockVirtualCardPromo setClick(IClickListener clickListener) {
        view.setOnClickListener(v -> {
            // A null listener turns taps into no-ops, and the tracking event is skipped too.
            if (clickListener != null) {
                trackClick(R.string.tracker_click_virtual_card);
                clickListener.click();
            }
        });
        return this;
    }

    public void toggleLoader(boolean show) {
        visible(loader, show);
    }
}
