/*
 * Shows a popup list of payment cards to pick from, optionally ending with a null entry drawn as a
 * "new card" row that opens an inline card form. Tapping a card selects it, notifies the listener
 * and closes the popup; tapping the new-card row clears the selection and expands the form. The
 * bottom button follows either the form's readiness or the selection, and submits whichever one
 * applies. enableCardAdd must be called before setItems, which appends the null row only when
 * adding is on.
 */
package ru.ralrovik.mlk.ui.modals;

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
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCard;

public class ModalSelectorCards extends ModalSelector<EntityCard> {

    private final TrackerApi trackerApi;

    private boolean cardAddEnabled = false;
    private BlockCard blockNewCard;
    private View newCardContainer;
    private Button button;

    public ModalSelectorCards(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;

        initNewCard();
    }

    private void initNewCard() {
        button = (Button) findView(R.id.button);

        // While the form is in use, the button is enabled only when the form reports that its
        // input is complete.
        blockNewCard = new BlockCard(activity, contentView, getGroup(), trackerApi)
                .setListener(available -> button.setEnabled(available));

        gone(findView(R.id.new_card_check_image));
        ((TextView) findView(R.id.new_card_check_note)).setText(R.string.autopayment_edit_new_card_check_note);
        findView(R.id.container_new_card).setBackgroundColor(getResColor(R.color.uikit_old_gray_bg));

        newCardContainer = contentView.findViewById(R.id.container_new_card);
        KitViewHelper.setPaddingVrt(newCardContainer, getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));

        visible(findView(R.id.new_card_text));
    }

    private void showNewCard(boolean show) {
        if (show) {
            KitAnimations.expand(newCardContainer);
        } else {
            KitAnimations.collapse(newCardContainer);
        }
    }

    public ModalSelectorCards enableCardAdd(boolean enabled) {
        cardAddEnabled = enabled;
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_selector_cards;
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
        return (item, holder) -> {
            ImageView icon = holder.findViewById(R.id.icon);
            TextView name = holder.findViewById(R.id.name);
            TextView number = holder.findViewById(R.id.number);
            View check = holder.findViewById(R.id.check);

            // A null item is the new-card row added by setItems, so it gets a fixed icon and title
            // and no number or check mark.
            if (item == null) {
                icon.setImageResource(R.drawable.ic_menu_cards);
                name.setText(R.string.autopayment_edit_new_card);

                gone(number);
                gone(check);

                // The popup stays open here: the button waits for the form, the selection is
                // cleared and the listener receives null.
                holder.setOnClickListener(v -> {
                    trackerApi.trackClick(name);
                    button.setEnabled(false);
                    showNewCard(true);
                    selected = null;
                    listener.value(null);
                });
            } else {
                icon.setImageResource(item.getIconId());
                name.setText(item.hasName() ? item.getName() : getResString(item.getTypeTitleId()));
                number.setText(item.getNumber());
                // Cards are matched by id, so another instance of the selected card is still shown
                // as checked.
                visible(check, selected != null && selected.getId().equals(item.getId()));

                holder.setOnClickListener(v -> {
                    trackerApi.trackClick(item.getName());
                    button.setEnabled(true);
                    showNewCard(false);
                    selected = item;
                    listener.value(item);
                    hide();
                });
            }
        };
    }

    @Override
    public ModalSelector<EntityCard> setItems(List<EntityCard> cards, EntityCard selected) {
        // The parent gets a copy, or an empty list for null, so the caller's list never receives
        // the null row added below.
        super.setItems(cards != null ? new ArrayList<>(cards) : new ArrayList<>(), selected);

        boolean cardsExists = !UtilCollections.isEmpty(cards);
        button.setEnabled(cardsExists && selected != null);

        if (cardAddEnabled) {
            // The form opens at once only when there are no saved cards.
            visible(newCardContainer, !cardsExists);
            items.add(null);
        }

        return this;
    }

    @Override
    public void show() {
        super.show();

        // For example, two cards plus the null row give a size of 3, so the form is hidden; zero
        // cards plus the null row give 1, which keeps the form as setItems left it.
        if (!cardAddEnabled || items.size() > 1) {
            gone(newCardContainer);
        }
    }

    public ModalSelectorCards setNewCardListener(IValueListener<EntityCardNew> listener) {
        visible(button);
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button);
            // With no selection the button submits the new card from the form; otherwise it
            // re-sends the selected card to the selection listener.
            if (selected == null) {
                listener.value(blockNewCard.getValue());
            } else {
                this.listener.value(selected);
            }
        });

        return this;
    }
}
