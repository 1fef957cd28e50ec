/*
 * Shows the user's cards as a menu with two sections, one for non-clickable cards and one for
 * clickable cards, plus an add-card item. A loading skeleton covers it until hideSkeleton fades it
 * out. In select mode each item gets a check icon on the right. The chosen item is marked with
 * showArrow and the previous one with hideArrow, and setCards selects the active default card
 * automatically. Clicks on clickable cards go to the selection listener, and the add-card item
 * calls the new-card handler. setCards reads the flags set by the builder-style setters, so those
 * setters must run before it.
 */
package ru.ralrovik.mlk.ui.blocks.cards;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockPaymentSafety;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCardsList extends Block {

    /**
     * Right-hand icon given to every item in select mode.
     */
    private static final int ICON_CHECKED_MENU = R.drawable.ic_checked_menu;
    /**
     * Alpha applied to cards that are not active.
     */
    private static final float ALPHA_CONTENT_TRANSPARENT = 0.5f;

    private Locators locators;

    private BlockMenu menu;
    private BlockMenu.Section sectionCardBlocked;
    private BlockMenu.Section sectionCardActive;
    private TextView blockedCardsNoteView;

    private IValueListener<EntityCard> selectionListener;
    /**
     * Item currently marked. setCards resets it to null, so selection never touches an item from a
     * cleared section.
     */
    private BlockMenuItem itemSelected;

    /**
     * False during construction, so init's add-item setup skips the select-mode branch;
     * selectMode(true) applies it later.
     */
    private boolean selectMode;

    private boolean isInactiveCardsClickable;
    private boolean showDefaultIcon;
    private boolean showBlockedCardsNote;

    private BlockSkeleton skeleton;
    private View listContainer;

    private BlockPaymentSafety blockSafety;

    private BlockMenuItem itemAdd;
    private IClickListener newCardHandler;

    public BlockCardsList(Activity activity, View parent, Group group, TrackerApi tracker) {
        super(activity, parent, group, tracker);
        init();
    }

    public BlockCardsList(Activity activity, View parent, Group group, TrackerApi tracker, Locators locators) {
        super(activity, parent, group, tracker);
        // Must be stored before init, which reads it for the list container id and the add-card
        // item.
        this.locators = locators;
        init();
    }

    private void init() {
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        listContainer = findView(R.id.list_container);
        if (locators != null) {
            // Replaces the container's layout id with the one supplied by the locators.
            listContainer.setId(locators.idLinkedCardsList);
        }

        initMenu();

        blockSafety = new BlockPaymentSafety(activity, getView(), getGroup());

        // Inflated once and reused. setCards adds it to the blocked section whenever that section
        // needs it.
        blockedCardsNoteView = (TextView) inflate(R.layout.cards_blocked, findView(R.id.menu));
        KitTextViewHelper.setHtmlText(activity, blockedCardsNoteView, R.string.cards_list_link);
    }

    private void initAddCardItem() {
        itemAdd = new BlockMenuItem(activity, getGroup(), tracker);
        itemAdd.setIcon(R.drawable.ic_menu_cards)
                .setClick(() -> {
                    // In select mode the add item becomes the marked item. The handler is then
                    // called in every mode, so setNewCardClick must have supplied one before a
                    // tap.
                    if (selectMode) {
                        selectItem(itemAdd);
                    }
                    newCardHandler.click();
                });
        if (selectMode) {
            itemAdd.hideArrow();
            itemAdd.setIconRight(ICON_CHECKED_MENU);
        }

        menu.addItem(itemAdd);
        if (locators != null) {
            itemAdd.setLocators(locators.idAddCard);
        }
    }

    private void initMenu() {
        menu = new BlockMenu(activity, getView(), getGroup(), tracker)
                .setTitleSingleLine()
                .setSpaceHeight(R.dimen.uikit_old_item_spacing_8x)
                .setCaptionStyle(BlockMenuItemBase.Style.sizeColor(
                        R.dimen.uikit_old_text_caption,
                        R.color.uikit_old_black_50))
                .setValueStyle(BlockMenuItemBase.Style.colorFont(
                        R.color.uikit_old_red,
                        R.font.uikit_old_regular
                ));

        sectionCardBlocked = menu.addSection();
        // Blocked cards go in the first section and clickable cards in the second.
        sectionCardActive = menu.addSection();

        initAddCardItem();
    }

    private void selectItem(BlockMenuItem item) {
        // Selection is shown by the arrow: the previous item loses it and the new one gains it.
        if (itemSelected != null) {
            itemSelected.hideArrow();
        }

        itemSelected = item;
        itemSelected.showArrow(true);
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_cards_list;
    }

    public BlockCardsList hideSafetyView() {
        blockSafety.gone();
        return this;
    }

    public void hideSkeleton() {
        skeleton.fadeOut();
        visible(listContainer);
    }

    public BlockCardsList selectMode(boolean enabled) {
        // Passing false only clears the flag; itemAdd keeps any check icon it already has.
        this.selectMode = enabled;
        if (enabled) {
            itemAdd.hideArrow();
            itemAdd.setIconRight(ICON_CHECKED_MENU);
        }
        return this;
    }

    /**
     * Rebuilds both sections from the given list, which must be non-null, and forgets the previous
     * selection.
     */
    public void setCards(List<EntityCard> cards) {
        sectionCardBlocked.clear();
        sectionCardActive.clear();
        itemSelected = null;
        boolean hasBlockedCard = false;

        for (EntityCard card : cards) {
            // Clickability and section depend on isActiveCard, while the blocked label and the
            // half alpha follow card.isActive(). With inactive cards set clickable, a blocked card
            // sits in the clickable section but still looks blocked.
            boolean isActiveCard = isInactiveCardsClickable || card.isActive();
            BlockMenu.Section section = isActiveCard
                    ? sectionCardActive
                    : sectionCardBlocked;

            BlockMenuItem item = new BlockMenuItem(activity, getGroup(), tracker);
            item.setValue(card.isActive() ? null : getResString(R.string.cards_blocked))
                    .setCaption(card.getNumber())
                    .setIcon(card.getIconId())
                    .setCaptionStyle(BlockMenuItemBase.Style.color(R.color.uikit_old_black))
                    .setTitle(card.hasName() ? card.getName() : getResString(card.getTypeTitleId()));

            if (!card.isActive()) {
                item.setAlpha(ALPHA_CONTENT_TRANSPARENT);
            }

            if (selectMode) {
                item.setIconRight(ICON_CHECKED_MENU);
            }

            // Only a default card that is really active is auto-selected, and selectionListener is
            // called right here during setCards. If several cards qualify, the listener hears each
            // one and the last stays marked.
            if (card.isActive() && card.isDefault() && selectMode) {
                selectItem(item);
                selectionListener.value(card);
            } else {
                if (card.isDefault() && showDefaultIcon) {
                    item.setTitleIcon(R.drawable.ic_active);
                }

                // Outside select mode, only clickable items show the arrow.
                item.showArrow(isActiveCard && !selectMode);
            }

            if (isActiveCard) {
                // Each click reports the card again, even when it is already the marked item.
                item.setClick(() -> {
                    if (selectMode) {
                        selectItem(item);
                    }

                    selectionListener.value(card);
                });
            } else {
                hasBlockedCard = true;
            }

            section.addItem(item);
        }

        // The note is added once, after all cards, and only if at least one card landed in the
        // blocked section.
        if (showBlockedCardsNote && hasBlockedCard) {
            sectionCardBlocked.addView(blockedCardsNoteView);
        }
    }

    public BlockCardsList setInactiveCardsClickable(boolean inactiveCardsClickable) {
        isInactiveCardsClickable = inactiveCardsClickable;
        return this;
    }

    public BlockCardsList setNewCardClick(IClickListener newCardHandler) {
        this.newCardHandler = newCardHandler;
        return this;
    }

    public BlockCardsList setNewCardText(int resId) {
        itemAdd.setTitle(resId);
        return this;
    }

    public BlockCardsList setSelectionListener(IValueListener<EntityCard> listener) {
        selectionListener = listener;
        return this;
    }

    public BlockCardsList showBlockedCardsNote(boolean show) {
        showBlockedCardsNote = show;
        return this;
    }

    public BlockCardsList showDefaultIcon(boolean show) {
        showDefaultIcon = show;
        return this;
    }

    /**
     * Holds an id for the list container and one for the add-card item.
     */
    public static class Locators {
        final int idLinkedCardsList;
        final BlockMenuItemBase.Locators idAddCard;

        public Locators(int idLinkedCardsList, int idAddCard) {
            this.idLinkedCardsList = idLinkedCardsList;
            this.idAddCard = new BlockMenuItemBase.Locators(idAddCard);
        }
    }
}
