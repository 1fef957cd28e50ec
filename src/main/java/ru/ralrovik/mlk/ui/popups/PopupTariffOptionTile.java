/*
 * Shows a bottom sheet with a tariff option's title and footnote, plus an optional link button.
 * init finds the views and wires close tracking. setData fills the views, sends button clicks with
 * the option's link to the caller's listener, and records an entity-tracking event.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupTariffOptionTile extends DialogBottomSheet {

    private TextView titleView;
    private TextView textView;
    private TextView buttonView;
    private View separatorButton;

    public PopupTariffOptionTile(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupTariffOptionTile setData(EntityTariffInfoOption option, IValueListener<String> linkListener) {
        titleView.setText(option.getTitle());
        textView.setText(option.getFootnote());
        // A click is tracked first, then the option's link goes to linkListener; the sheet is not
        // hidden here.
        buttonView.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_tariff_detail_info_more);
            linkListener.value(option.getLink());
        });

        // The button and its separator are both shown only when the option has a link.
        visible(buttonView, option.hasLink());
        visible(separatorButton, option.hasLink());

        trackEntity(option.getId(), option.getTitle(), getResString(R.string.tracker_entity_type_tariff_options));

        return this;
    }

    @Override
    protected void init() {
        super.init();

        titleView = findView(R.id.tile_title);
        textView = findView(R.id.tile_text);
        buttonView = findView(R.id.tile_button);
        separatorButton = findView(R.id.separator_button);

        // Cancelling is only tracked here. The close button tracks a separate event and hides the
        // sheet.
        setCancelListener(b -> trackClick(R.string.tracker_click_tariff_detail_info_close));

        findView(R.id.close).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_tariff_detail_info_close_button);
            hide();
        });

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_option_tile;
    }
}
