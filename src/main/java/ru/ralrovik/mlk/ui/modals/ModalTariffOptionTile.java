/*
 * A bottom sheet that shows one tariff option's title and footnote, with an optional button that
 * hands the option's link to a caller's listener. init() looks up the views, and setData depends
 * on it having run before it fills them. The cancel action, the close button and the link button
 * each send their own tracker click, and setData also records the option as a tracked entity.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;

public class ModalTariffOptionTile extends ModalBottomSheet {

    private TextView titleView;
    private TextView textView;
    private TextView buttonView;
    private View separatorButton;
    private final TrackerApi trackerApi;

    public ModalTariffOptionTile(Activity activity, Group fragmentGroup, TrackerApi trackerApi) {
        super(activity, fragmentGroup);
        this.trackerApi = trackerApi;
    }

    /**
     * The link button and its separator show only when the option has a link. Tapping the button
     * tracks the click and passes getLink() to linkListener. Returns this for chaining.
     */
    public ModalTariffOptionTile setData(EntityTariffInfoOption option, IValueListener<String> linkListener) {
        titleView.setText(option.getTitle());
        textView.setText(option.getFootnote());
        buttonView.setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_detail_info_more));
            linkListener.value(option.getLink());
        });

        visible(buttonView, option.hasLink());
        visible(separatorButton, option.hasLink());

        //трекер
        trackerApi.trackEntity(option.getId(), option.getTitle(), getResString(R.string.tracker_entity_type_tariff_options));

        return this;
    }

    @Override
    protected void init() {
        titleView = findView(R.id.tile_title);
        textView = findView(R.id.tile_text);
        buttonView = findView(R.id.tile_button);
        separatorButton = findView(R.id.separator_button);
        // Cancelling only tracks the event; the close button tracks a different event and then
        // hides the sheet.
        setCancelListener(dialogInterface -> trackerApi.trackClick(getResString(R.string.tracker_click_tariff_detail_info_close)));
        findView(R.id.close).setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_detail_info_close_button));
            hide();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_option_tile;
    }
}
