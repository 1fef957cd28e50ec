/*
 * Shows a cornered popup whose rows are text titles, each paired with its own click action.
 * initPopupView creates the options list and its adapter, and addOption appends a pair and redraws
 * the rows. The corner view is measured early and given card elevation.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;

public class PopupMultiaccountNumberOptions extends PopupCorner {

    private AdapterLinear<Pair<String, IClickListener>> optionsLinear;
    private List<Pair<String, IClickListener>> options;

    public PopupMultiaccountNumberOptions(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Needs initPopupView to have run first, because options and optionsLinear are created there.
     * Each call re-renders all rows through refresh, and duplicate titles are kept.
     */
    public PopupMultiaccountNumberOptions addOption(String title, IClickListener listener) {
        options.add(new Pair<>(title, listener));
        optionsLinear.refresh(options);

        return this;
    }

    @Override
    protected View initPopupView() {
        options = new ArrayList<>();

        View contentView = inflate(R.layout.view_popup_multiaccount_number_options);
        corner = contentView.findViewById(R.id.corner);
        // measure(0, 0) passes an UNSPECIFIED spec for both sides, so the corner gets its natural
        // measured size before any layout pass.
        corner.measure(0, 0);

        ViewCompat.setElevation(corner, activity.getResources().getDimension(R.dimen.card_elevation));

        optionsLinear = new AdapterLinear<Pair<String, IClickListener>>(activity, contentView.findViewById(R.id.options))
                .init(options, R.layout.item_popup_options, (itemModel, itemView) -> {
                    ((TextView) itemView).setText(itemModel.first);
                    // A tap on a row calls the listener paired with that row's title.
                    itemView.setOnClickListener(v -> itemModel.second.click());
                });

        return contentView;
    }
}
