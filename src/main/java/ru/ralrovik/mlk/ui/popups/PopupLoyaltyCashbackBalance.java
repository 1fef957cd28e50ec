/*
 * Popup that shows the loyalty cashback balance with optional info lines and an action button that
 * passes a URL to a listener. initViews binds the labels and button and wires up the clicks.
 * setData fills the views, so the views must be bound before it runs. Every tap on the action
 * button or on close is reported to the tracker under the same fixed entity id, name and type
 * strings.
 */
package ru.ralrovik.mlk.ui.popups;

import android.content.Context;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.popup.PopupEmpty;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupLoyaltyCashbackBalanceLocatorsInjector;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBalance;

public class PopupLoyaltyCashbackBalance extends PopupEmpty {

    private final TrackerApi tracker;

    private Label amount;
    private Label info;
    private Label updateInfo;
    private Button button;

    private KitValueListener<String> urlListener;
    /**
     * Holds the URL from the last setData call; the button sends it to urlListener when tapped.
     */
    private String targetUrl;

    public PopupLoyaltyCashbackBalance(Context context, TrackerApi tracker) {
        super(context, new PopupLoyaltyCashbackBalanceLocatorsInjector());
        this.tracker = tracker;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_loyalty_cashback_balance;
    }

    @Override
    protected void initViews() {
        info = contentView.findViewById(R.id.info);
        amount = contentView.findViewById(R.id.amount);
        updateInfo = contentView.findViewById(R.id.update_info);
        button = contentView.findViewById(R.id.button);
        // The button tracks its own label, hands targetUrl to the listener when one is set, and
        // then always dismisses the popup.
        button.setOnClickListener(v -> {
            trackClick(button.getText());
            if (urlListener != null) {
                urlListener.value(targetUrl);
            }
            dismiss();
        });
        // The close tap is reported under a fixed label string rather than the text of a button.
        setCloseListener(v -> trackClick(getContext().getString(R.string.tracker_click_loyalty_cashback_balance_close)));
    }

    public PopupLoyaltyCashbackBalance setData(EntityLoyaltyCashbackBalance data) {
        // setTextOrGone lets the info line and the update line collapse when there is no value.
        KitTextViewHelper.setTextOrGone(info, data.getInfo());
        KitTextViewHelper.setTextOrGone(updateInfo, data.getUpdateInfo());
        amount.setText(data.getBalance());
        targetUrl = data.getButtonUrl();
        button.setText(data.getButtonText());
        // The button is shown only when both text and URL are present. For example, with a text
        // but no URL, the text is still set but the button stays hidden.
        visible(button, data.hasButtonText() && data.hasButtonUrl());

        return this;
    }

    public PopupLoyaltyCashbackBalance setUrlListener(KitValueListener<String> listener) {
        urlListener = listener;
        return this;
    }

    /**
     * Sends the clicked label together with the three cashback-balance entity strings taken from
     * resources.
     */
    private void trackClick(String buttonText) {
        tracker.trackClick(buttonText,
                getContext().getString(R.string.tracker_entity_id_loyalty_cashback_balance),
                getContext().getString(R.string.tracker_entity_name_loyalty_cashback_balance),
                getContext().getString(R.string.tracker_entity_type_loyalty_cashback_balance)
        );
    }
}
