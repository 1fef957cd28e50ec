/*
 * Shows a corporate balance modal with a text, an optional note that can carry a link button, a
 * list of balance items and a confirm button. The views are looked up in initView, and setData
 * fills them from an EntityBalanceDetails, so setData depends on initView having bound those
 * fields first. setUrlListener supplies the callback that receives the note button's URL. The
 * callback is read only when the button is clicked, so it can be set before or after setData.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalFeature;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupBalanceCorporateLocatorsInjector;
import ru.ralrovik.mlk.logic.entities.EntityBalanceDetails;
import ru.ralrovik.mlk.logic.entities.EntityBalanceItem;

public class ModalBalanceCorporate extends ModalFeature {

    /**
     * Records clicks on both buttons, using each button's current label.
     */
    private final TrackerApi trackerApi;

    private Label tvText;
    private View note;
    private Label noteText;
    private Button noteButton;
    /**
     * May stay null; a note button click then only closes the modal and tracks the click.
     */
    private KitValueListener<String> listenerUrl;
    /**
     * Created on the first initItems call and reused, so repeated setData calls refresh the
     * existing rows instead of building a second adapter.
     */
    private KitAdapterLinear<EntityBalanceItem> adapterLinear;
    private Button button;

    public ModalBalanceCorporate(Activity activity, TrackerApi trackerApi, PopupBalanceCorporateLocatorsInjector locators) {
        super(activity, locators);
        this.trackerApi = trackerApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_balance_corporate;
    }

    @Override
    protected void initView() {
        setTitle(R.string.balance_corporate);

        tvText = contentView.findViewById(R.id.text);
        note = contentView.findViewById(R.id.note);
        noteText = note.findViewById(R.id.note_text);
        noteButton = note.findViewById(R.id.note_button);
        button = contentView.findViewById(R.id.button);
        closeByBack();
    }

    /**
     * Each call rebinds text, note, items and button, replacing the earlier click listeners; it
     * returns this so it can be chained with setUrlListener.
     */
    public ModalBalanceCorporate setData(EntityBalanceDetails details) {
        tvText.setText(details.getText());
        initPersonalAccountNote(details);
        initItems(details.getItems());
        initButton(details.isButtonFilled());
        return this;
    }

    public ModalBalanceCorporate setUrlListener(KitValueListener<String> listenerUrl) {
        this.listenerUrl = listenerUrl;
        return this;
    }

    private void initPersonalAccountNote(EntityBalanceDetails details) {
        // The note is shown only when there is info text, and its button only when both button
        // text and URL exist; the else branches hide them again, so a later setData with fewer
        // fields clears the earlier state.
        if (details.hasTextInfo()) {
            visible(note);
            noteText.setText(format(details.getTextInfo()));

            if (details.hasButtonText() && details.hasButtonUrl()) {
                visible(noteButton);
                noteButton.setText(format(details.getButtonText()));
                // Closes the modal before tracking and before forwarding the URL; details is
                // captured here, so the URL comes from the data passed to that setData call.
                noteButton.setOnClickListener(v -> {
                    hide();
                    trackerApi.trackClick(noteButton.getText());
                    if (listenerUrl != null) listenerUrl.value(details.getButtonUrl());
                });
            } else gone(noteButton);
        } else gone(note);
    }

    private void initItems(List<EntityBalanceItem> itemList) {
        LinearLayout items = findViewById(R.id.items);
        // The container is hidden when UtilCollections.isEmpty reports the list empty, and the
        // adapter is still given the list.
        visible(items, !UtilCollections.isEmpty(itemList));

        if(adapterLinear == null) {
            adapterLinear = new KitAdapterLinear<>(getContext(), items);
            adapterLinear.setSeparator(getResColor(R.color.uikit_spb_sky_1));
            // Each row shows the item's icon resource, its title and its formatted value.
            adapterLinear.init(itemList, R.layout.item_balance_b2b_details, (item, view) -> {
                ((ImageView)view.findViewById(R.id.icon)).setImageResource(item.getIcon());
                ((TextView)view.findViewById(R.id.title)).setText(item.getTitle());
                ((TextView)view.findViewById(R.id.text)).setText(format(item.getValue()));
            });
        } else {
            // Reuses the binder and separator set at creation and only swaps the list.
            adapterLinear.refresh(itemList);
        }
    }

    private void initButton(boolean filled) {
        button.setText(R.string.components_button_good);
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button.getText());
            hide();
        });
        // A filled button maps to type 0 and an unfilled one to type 1.
        button.setType(filled ? 0 : 1);
    }

}
