/*
 * Bottom-sheet card picker built on PopupSelector, listing saved cards plus an optional "new card"
 * row backed by an inline card-entry form. When adding cards is enabled, setItems appends a null
 * entry that the binder draws as the new-card row. Tapping it expands the form and clears the
 * selection. Tapping a saved card collapses the form, reports the card and closes. The bottom
 * button either submits the typed new card or re-sends the selected saved card, and its enabled
 * state follows both the selection and the form's validity.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.Animations;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCard;

public class PopupSelectorCards extends PopupSelector<EntityCard> {

    private Button button;
    private BlockCard blockNewCard;
    /**
     * Must be set through enableCardAdd before setItems, because setItems reads it to decide
     * whether to append the new-card row.
     */
    private boolean cardAddEnabled = false;
    private View newCardContainer;

    public PopupSelectorCards(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);

        initNewCard();
    }

    private void initNewCard() {
        button = findView(R.id.button);
        // The form's callback result directly enables or disables the bottom button.
        blockNewCard = new BlockCard(activity, contentView, getGroup(), tracker)
                .setListener(success -> button.setEnabled(success));

        // Hides the check image and restyles the form's container so it fits inside this list.
        gone(findView(R.id.new_card_check_image));
        ((TextView) findView(R.id.new_card_check_note)).setText(R.string.autopayment_edit_new_card_check_note);
        findView(R.id.container_new_card).setBackgroundColor(getResColor(R.color.gray_bg));

        newCardContainer = contentView.findViewById(R.id.container_new_card);
        // Vertical padding is applied directly to the container's view.
        ViewHelper.setPaddingVrt(newCardContainer, getResDimenPixels(R.dimen.item_spacing_3x));
        visible(findView(R.id.new_card_text));
    }

    public PopupSelectorCards enableCardAdd(boolean enabled) {
        this.cardAddEnabled = enabled;
        return this;
    }

    /**
     * Makes the bottom button visible; without this call it has no click handler here.
     */
    public PopupSelectorCards setNewCardListener(IValueListener<EntityCardNew> valueListener) {
        visible(button);
        button.setOnClickListener(v -> {
            trackClick(button);
            // A null selection means the new-card row is active, so the form's value is sent.
            // Otherwise the saved card goes to the listener set through setListener.
            if (selected == null) {
                valueListener.value(blockNewCard.getValue());
            } else {
                listener.value(selected);
            }
        });
        return this;
    }

    @Override
    public void show() {
        // The adapter is built inside super.show, before the container visibility is adjusted.
        super.show();
        // items includes the appended null row, so a size of 1 or less means no saved cards. For
        // example, two cards plus null gives 3 and hides the form; zero cards plus null gives 1
        // and keeps it.
        if (!cardAddEnabled || items.size() > 1) {
            gone(newCardContainer);
        }
    }

    @Override
    public PopupSelector<EntityCard> setItems(List<EntityCard> items, EntityCard selected) {
        // Copying into a new ArrayList keeps the caller's list untouched when the null row is
        // appended and lets a null input become an empty list.
        super.setItems(items != null ? new ArrayList<>(items) : new ArrayList<>(), selected);
        boolean hasItems = !UtilCollections.isEmpty(items);
        // The button starts enabled only when saved cards exist and one is preselected.
        button.setEnabled(hasItems && selected != null);
        if (cardAddEnabled) {
            // The form is shown up front only when there are no saved cards to choose from.
            visible(newCardContainer, !hasItems);
            // A null item stands for the "new card" entry
            this.items.add(null);
        }
        return this;
    }

    @Override
    protected int getPopupTitle() {
        return R.string.top_up_cards_popup_title;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_list_popup_card;
    }

    @Override
    protected AdapterLinear.ItemBinder<EntityCard> getItemBinder() {
        // Each row's check mark and click action are set from the current selection every time the
        // adapter binds the row.
        return (EntityCard card, View view) -> {
            ImageView icon = view.findViewById(R.id.icon);
            TextView text = view.findViewById(R.id.name);
            TextView number = view.findViewById(R.id.number);
            View check = view.findViewById(R.id.check);

            // The null entry is the new-card row: it has no number or check mark.
            if (card == null) {
                icon.setImageResource(R.drawable.ic_menu_cards);
                text.setText(R.string.autopayment_edit_new_card);
                gone(number);
                gone(check);
                view.setOnClickListener(v -> {
                    trackClick(text);
                    // The button stays disabled until the form reports a valid card through its
                    // callback.
                    button.setEnabled(false);
                    showNewCard(true);
                    // Clearing the selection makes the bottom button submit the form instead of a
                    // saved card.
                    selected = null;
                    listener.value(null);
                }) ;
            } else {
                icon.setImageResource(card.getIconId());
                text.setText(card.hasName() ? card.getName() : getResString(card.getTypeTitleId()));
                number.setText(card.getNumber());
                // Cards are matched by id, so a preselected copy with the same id is still marked.
                visible(check, selected != null && selected.getId().equals(card.getId()));
                // Picking a saved card reports it at once and closes the sheet.
                view.setOnClickListener(v -> {
                    trackClick(card.getName());
                    button.setEnabled(true);
                    showNewCard(false);
                    selected = card;
                    listener.value(card);
                    hide();
                });
            }
        };
    }

    /**
     * Expands or collapses the inline form with an animation rather than toggling visibility.
     */
    private void showNewCard(boolean show) {
        if (show) {
            Animations.expand(newCardContainer);
        } else {
            Animations.collapse(newCardContainer);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_selector_cards;
    }
}
