/*
 * Shows a dropdown anchored to a view that lists the numbers of a multi-account and sends a tap
 * either to the change listener or to the add listener. The constructor builds the PopupList right
 * away, and the chained setters configure it. setNumbers fills the rows, and PopupHolder binds
 * each row and routes taps back through select. The list is closed when the user presses back,
 * when the screen hides and when the activity pauses, so it does not stay open across those
 * events.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.utils.resources.UtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccount;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccountNumber;
import ru.ralrovik.mlk.ui.customviews.Avatar;

public class PopupMultiacc extends Popup {

    private Locators locators;
    private PopupList<EntityMultiAccountNumber> popupList;
    /**
     * Row background resource; while it is null, rows keep the background their layout defines.
     */
    private Integer bg;
    private IValueListener<EntityMultiAccountNumber> listenerChange;
    private IEventListener listenerAdd;

    /**
     * locators must be assigned before init runs, because init reads locators.idMultiaccComponent
     * when it builds the list.
     */
    public PopupMultiacc(Activity activity, Group group, View anchor, TrackerApi tracker, Locators locators) {
        super(activity, group, tracker);
        this.locators = locators;

        init(activity, anchor);
    }

    /**
     * Items are replaced only when the account has numbers; otherwise the previously set rows stay
     * as they are.
     */
    public PopupMultiacc setNumbers(EntityMultiAccount multiAccount) {
        numbers(multiAccount);

        return this;
    }

    public PopupMultiacc setBackground(int bgId) {
        this.bg = bgId;

        return this;
    }

    public PopupMultiacc setChangeListener(IValueListener<EntityMultiAccountNumber> listener) {
        this.listenerChange = listener;

        return this;
    }

    public PopupMultiacc setAddListener(IEventListener listener) {
        this.listenerAdd = listener;

        return this;
    }

    public void show() {
        popupList.show();
    }

    public boolean hide() {
        return popupList.close();
    }

    @Override
    public boolean onActivityBackPressed() {
        // close() returning true means an open list was just closed and the back press is
        // consumed; otherwise the superclass decides.
        return popupList.close() || super.onActivityBackPressed();
    }

    @Override
    protected void onScreenHide() {
        // popupList is assigned only after the superclass constructor returns, so it is null until
        // then.
        if (popupList != null) {
            popupList.close();
        }

        super.onScreenHide();
    }

    @Override
    public void onActivityPause() {
        hide();
        super.onActivityPause();
    }

    private void init(Activity activity, View anchor) {
        // The list takes the anchor's width and has no shadow. Each row is inflated from
        // item_multiacc_popup and bound by a new PopupHolder. Without locators, no component id is
        // passed.
        popupList = new PopupList<EntityMultiAccountNumber>(activity, anchor)
                .setWidthAnchor()
                .setNoShadow()
                .init(R.layout.item_multiacc_popup, itemView -> new PopupHolder(itemView),
                        locators != null ? locators.idMultiaccComponent : null);

    }

    /**
     * The copy lets the extra row be inserted without changing the entity's own list. add(1, …)
     * puts the "add" row second, after the first number, so the copy must hold at least one
     * element. The row is added only while the current account is the original one. It has a null
     * second argument, and select and setAvatar tell it apart by hasPhone().
     */
    private void numbers(EntityMultiAccount multiAccount) {
        if (multiAccount.hasNumbers()) {
            List<EntityMultiAccountNumber> numbers = new ArrayList<>(multiAccount.getNumbers());
            if (multiAccount.current.isOriginal()) {
                numbers.add(1, new EntityMultiAccountNumber(getResString(R.string.multiacc_add), null, false));
            }

            popupList.setItems(numbers);
        }
    }

    /**
     * The list is closed before a listener is called. A row with a phone is reported as a change,
     * and any other row as an add request. A listener that is not set is skipped.
     */
    private void select(EntityMultiAccountNumber item) {
        popupList.close();

        if (item.hasPhone()) {
            if (listenerChange != null) {
                listenerChange.value(item);
            }
        } else {
            if (listenerAdd != null) {
                listenerAdd.event();
            }
        }
    }

    /**
     * Holds view ids for the list component and for the container of the "add" row. When no
     * Locators object is given, neither id is applied.
     */
    public static class Locators {

        final int idMultiaccComponent;
        final int idMultiaccAdd;

        public Locators(int idMultiaccComponent, int idMultiaccAdd) {
            this.idMultiaccComponent = idMultiaccComponent;
            this.idMultiaccAdd = idMultiaccAdd;
        }
    }

    /**
     * Inner, non-static class, so each holder reads the enclosing popup's bg, locators and
     * activity and calls its select.
     */
    public class PopupHolder extends AdapterList.BaseHolder<EntityMultiAccountNumber> {

        private TextView name;
        private TextView phone;
        private Avatar avatar;
        private ImageView selected;
        private View separatorTop;
        private View separatorBtm;
        private View container;

        PopupHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            selected = itemView.findViewById(R.id.selected);
            separatorTop = itemView.findViewById(R.id.separator_top);
            separatorBtm = itemView.findViewById(R.id.separator_bottom);
        }

        @Override
        public void init(EntityMultiAccountNumber item) {
            if (bg != null) {
                view.setBackgroundResource(bg);
            }

            TextViewHelper.setTextOrGone(name, item.getName());
            setAvatar(item);
            setActive(item.isActive());
            visible(phone, item.hasPhone());
            if (item.hasPhone()) {
                phone.setText(item.getPhone().formattedFull());
            }

            // The avatar and the whole row share this listener. Every tap is tracked, but a tap on
            // the active row does not call select, so the list stays open.
            View.OnClickListener listener = v -> {
                trackClick(R.string.tracker_click_settings_multiacc_number);
                if (!item.isActive()) {
                    select(item);
                }
            };
            avatar.setOnClickListener(listener);
            view.setOnClickListener(listener);
        }

        private void setAvatar(EntityMultiAccountNumber item) {
            // Fallback order for rows with a phone: the avatar image first; otherwise the profile
            // icon for the original account; then the avatar text; otherwise the profile icon.
            avatar.setBg(R.drawable.avatar_bg_transparent);

            if (item.hasPhone()) {
                if (item.hasAvatarImage()) {
                    avatar.setImage(item.getAvatarImage());
                } else {
                    if (item.isOriginal()) {
                        avatar.setIconProfile();
                    } else if (item.hasAvatarText()) {
                        avatar.setText(item.getAvatarText());
                    } else {
                        avatar.setIconProfile();
                    }
                }
            } else {
                // The "add" row shows a plus as its avatar text, and its container id is replaced
                // with the locator id for the add action.
                avatar.setText(getResString(R.string.button_plus));
                if (locators != null) {
                    container.setId(locators.idMultiaccAdd);
                }
            }
        }

        /**
         * The active row shows both separators and the check mark tinted white; other rows hide
         * all three.
         */
        private void setActive(boolean isActive) {
            visible(separatorTop, isActive);
            visible(separatorBtm, isActive);
            visible(selected, isActive);
            if (isActive) {
                selected.setColorFilter(UtilResources.getColor(R.color.white, activity));
            }
        }
    }
}
