/*
 * Shows a bottom-sheet popup for one tariff option: a title, a footnote and an optional button
 * that passes the option's link back to the caller. The constructor injects the tracker through a
 * Dagger component. init binds the views from the layout and wires the close handling. setData
 * fills those views, so it needs init to have run first; until then the view fields are null. Both
 * close paths and the button report a click to the tracker, and each setData call also records the
 * shown option as a tracked entity.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.ui.ModalTariffOptionTile;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileComponent;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class ModalTariffOptionTileImpl extends ModalBottomSheet implements ModalTariffOptionTile {

    @Inject
    protected FeatureTrackerDataApi trackerApi;

    private TextView titleView;
    private TextView textView;
    private View separatorButton;
    private TextView buttonView;

    public ModalTariffOptionTileImpl(Activity activity, Group nestedInGroup, ModalTariffOptionTileDependencyProvider provider) {
        super(activity, nestedInGroup);
        // Fills trackerApi. The listeners set up in init and setData read it only when they fire.
        ModalTariffOptionTileComponent.create(provider).inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_option_tile;
    }

    @Override
    protected void init() {
        titleView = findView(R.id.tile_title);
        textView = findView(R.id.tile_text);
        buttonView = findView(R.id.tile_button);
        separatorButton = findView(R.id.separator_button);

        // Dismissal through the cancel path is tracked with its own label, separate from the
        // explicit close button below.
        setCancelListener(dialog -> trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_detail_info_close)));

        // The click is tracked before hide, so the event is reported even though the sheet closes
        // right after.
        findView(R.id.close).setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_detail_info_close_button));
            hide();
        });
    }

    /**
     * Returns this so calls can be chained. The listener receives data.getLink() only when the
     * button is tapped. Calling this again replaces the button's click listener, so only the
     * latest data and listener are used.
     */
    @Override
    public ModalTariffOptionTileImpl setData(EntityTariffInfoOption data, IValueListener<String> listener) {
        titleView.setText(data.getTitle());
        textView.setText(data.getFootnote());
        buttonView.setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_detail_info_more));
            listener.value(data.getLink());
        });
        // The button and its separator are toggled together by hasLink, so an option without a
        // link shows neither and no empty gap is left.
        visible(buttonView, data.hasLink());
        visible(separatorButton, data.hasLink());

        // The entity is tracked on every setData call, not once per popup, so repeated calls
        // report the option again.
        trackerApi.trackEntity(data.getId(), data.getTitle(), getResString(R.string.tariffs_tracker_entity_type_options));

        return this;
    }
}
