/*
 * Shows a bottom sheet with an action button and a cancel button, configured by the status string
 * of an EntityTariffConfigurableOptions. Status "0" is a request flow: the action button passes
 * the options to the action listener and the cancel button passes null. Statuses "1" and "2" share
 * a call flow below the switch: the action button starts a phone call and the cancel button only
 * hides the sheet. Any other status leaves both buttons without listeners. Each wired click is
 * tracked before the sheet hides.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;

public class ModalTariffHomeInternetDetailCardSupport extends ModalBottomSheet {

    private final ImagesApi imagesApi;
    private final FeatureTrackerDataApi tracker;

    /**
     * This receives the options object on the request action or null on refusal. It is called
     * without a null check, so it must be set before a status "0" button is clicked.
     */
    protected IValueListener<Object> onModalHomeInternetActionListener;

    private final boolean isAdded;

    public ModalTariffHomeInternetDetailCardSupport(@NonNull Activity activity,
                                                    @NonNull Group group,
                                                    @NonNull ImagesApi imagesApi,
                                                    @NonNull FeatureTrackerDataApi tracker,
                                                    boolean isAdded) {
        super(activity, group);

        this.imagesApi = imagesApi;
        this.tracker = tracker;
        this.isAdded = isAdded;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_home_internet_detail_card_support;
    }

    @Override
    protected void init() {
        setTitleColor(R.color.uikit_old_black);
    }

    /**
     * Returns this so the call can be chained with setData.
     */
    public ModalTariffHomeInternetDetailCardSupport setActionListener(IValueListener<Object> listener) {
        this.onModalHomeInternetActionListener = listener;
        return this;
    }

    public ModalTariffHomeInternetDetailCardSupport setData(EntityTariffConfigurableOptions items) {
        initData(items);
        return this;
    }

    private void initData(EntityTariffConfigurableOptions entityTariffConfigurableOptions) {

        showClose(true);

        Button actionButton = findView(R.id.action_button_call);
        Button cancelButton = findView(R.id.cancel_button);

        TextView textActionHint = findView(R.id.home_internet_action_hint);

        // The status is compared as a string. A missing status, like any other unknown value,
        // returns before a button listener is set.
        if (entityTariffConfigurableOptions.getStatus() == null) return;
        switch (entityTariffConfigurableOptions.getStatus()) {

            // This case returns so that the shared call wiring after the switch does not replace
            // these two listeners.
            case "0" -> {
                visible(findView(R.id.request_container));
                visible(findView(R.id.icon_request_action));
                textActionHint.setText(R.string.tariffs_home_internet_detail_card_hint_check_request);
                actionButton.setText(R.string.tariffs_home_internet_check_address);
                cancelButton.setText(R.string.tariffs_home_internet_refuse_from);
                actionButton.setOnClickListener(view -> {
                    tracker.trackClick(actionButton);
                    // The whole options object goes to the listener, so the receiver can act on
                    // it.
                    onModalHomeInternetActionListener.value(entityTariffConfigurableOptions);
                    hide();
                });

                cancelButton.setOnClickListener(view -> {
                    tracker.trackClick(cancelButton);
                    onModalHomeInternetActionListener.value(null);
                    hide();
                });
                return;
            }

            // Status "1" differs from "2" only by this hint text. Both continue to the shared
            // wiring after the switch.
            case "1" -> {
                textActionHint.setText(R.string.tariffs_home_internet_detail_card_hint_turn_off);
            }

            // An empty block on purpose: status "2" reaches the shared wiring with the hint text
            // left as it is.
            case "2" -> {}

            // An unknown status returns here. The request container stays as it is and neither
            // button gets a listener.
            default -> {
                return;
            }
        }

        // Only statuses "1" and "2" reach this point.
        visible(findView(R.id.request_container));
        actionButton.setOnClickListener(view -> {
            tracker.trackClick(actionButton);
            // Hands a fixed number to the intent helper, then hides the sheet.
            KitUtilIntentCall.call(activity, "80000000000");
            hide();
        });

        // In the call flow, cancel notifies no listener. It only tracks the click and hides.
        cancelButton.setOnClickListener(view -> {
            tracker.trackClick(cancelButton);
            hide();
        });
    }
}
