/*
 * Adds a popup options menu and an optional inline title editor to the base navigation bar. init
 * connects the menu icon to the popup, ends editing on focus loss or on Done, and makes the cancel
 * button either clear the text or close the editor. Callers then add rows with setEditable or
 * addMenuItem; each row is an OptionItem drawn by PopupMenuOptionHolder, which runs the row's
 * listener, reports the row text to the tracker and closes the popup. Pressing Done sets the
 * title, which also closes the editor, and then passes the text to the value listener.
 */
package ru.ralrovik.mlk.ui.blocks.navbars;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.ralrovik.mlk.R;

public class BlockNavBarOptions extends BlockNavBar {

    /**
     * Used only by the popup rows, which report each tapped row's text as a click.
     */
    private final TrackerApi tracker;
    private View iconMenu;
    private PopupList<OptionItem> popupMenu;
    /**
     * Stays null with the first constructor, and init then keeps the menu icon's layout id.
     */
    private Locators optionsLocators;

    public BlockNavBarOptions(Activity activity, View blockOrView, Group group, TrackerApi tracker) {
        super(activity, blockOrView, group);
        this.tracker = tracker;

        this.init();
    }

    public BlockNavBarOptions(Activity activity, View blockOrView, Group group, TrackerApi tracker, BlockNavBar.Locators locators, Locators optionsLocators) {
        super(activity, blockOrView, group);
        // All fields are assigned before init runs, because init reads optionsLocators and the
        // click handlers read tracker.
        this.tracker = tracker;
        this.locators = locators;
        this.optionsLocators = optionsLocators;

        this.init();
    }

    private View viewEdit;
    private CustomEditText edit;
    private IValueListener<String> valueListener;

    @Override
    protected BlockNavBarOptions init() {
        super.init();

        iconMenu = findView(R.id.ivMenu);
        // popupMenu is created further down in init, but this lambda reads it only on a click,
        // after init has returned.
        iconMenu.setOnClickListener(v -> popupMenu.show());
        if (optionsLocators != null) {
            iconMenu.setId(optionsLocators.idMenuButton);
        }

        edit = findView(R.id.edit);
        // Losing focus closes the editor without applying the typed text.
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                closeEdit();
            }
        });
        // On Done, setTitle copies the text back into the field and closes the editor, and then
        // the listener receives the same text. Any other action returns false so the default
        // handling still runs.
        edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setTitle(edit.getValue());
                if (valueListener != null) {
                    valueListener.value(edit.getValue());
                }
                return true;
            }
            return false;
        });

        // The popup takes half the screen width, and each row is bound by PopupMenuOptionHolder.
        popupMenu = new PopupList<OptionItem>(activity, iconMenu).init(R.layout.item_popup_navbar_menu, PopupMenuOptionHolder::new).setWidthScreenPart(0.5f);

        viewEdit = findView(R.id.viewEdit);
        // The first tap on a non-empty field only clears it. A tap on an empty field closes the
        // editor.
        findView(R.id.cancel).setOnClickListener(v -> {
            if (!edit.isEmpty()) {
                edit.clear();
            } else {
                closeEdit();
            }
        });

        return this;
    }

    @Override
    public BlockNavBarOptions setBackHandler(IClickListener listener) {
        super.setBackHandler(listener);
        return this;
    }

    public BlockNavBarOptions setEditable(@StringRes int menuItemText) {
        return setEditable(menuItemText, null);
    }

    public BlockNavBarOptions setEditable(@StringRes int menuItemText, Integer menuItemId) {
        // A null menuItemId leaves the row's layout id unchanged. Each call adds one more row and
        // sets the title click again.
        popupMenu.addItem(createMenuItem(getResString(menuItemText), R.color.uikit_old_text_black_light, this::openEdit, menuItemId));

        findView(R.id.navbar_title).setOnClickListener(v -> openEdit());

        return this;
    }

    /**
     * Expands the editor, focuses it and puts the caret after the last character. The keyboard is
     * shown in a posted task, so it runs after the work already queued on the view.
     */
    private void openEdit() {
        KitAnimations.circularExpandToLeft(viewEdit);
        edit.requestFocus();
        edit.setSelection(edit.getValue().length());
        getView().post(() -> {
            KitUtilKeyboard.show(activity, edit);
        });
    }

    private void closeEdit() {
        // The visibility check stops setTitle or a focus change from collapsing an editor that is
        // already hidden.
        if (isVisible(viewEdit)) {
            KitAnimations.circularCollapseToRight(viewEdit);
            KitUtilKeyboard.hide(activity, edit);
        }
    }

    @Override
    public BlockNavBarOptions setTitle(String title) {
        super.setTitle(title);
        // Keeps the field equal to the title, so the next openEdit starts from the current title.
        edit.setText(title);

        closeEdit();

        return this;
    }

    private class PopupMenuOptionHolder extends AdapterList.BaseHolder<OptionItem> {

        private TextView name;

        public PopupMenuOptionHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(OptionItem item) {
            name.setText(item.text);

            // createMenuItem takes an int colour, so rows built there always override the layout
            // text colour.
            if (item.color != null) {
                name.setTextColor(getResColor(item.color));
            }

            view.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.event();
                }

                // The click is logged with the displayed text after the row's own listener has
                // run.
                tracker.trackClick(item.text);

                popupMenu.close();
            });

            if (item.locator != null) {
                view.setId(item.locator);
            }
        }
    }

    /**
     * Data for one popup row. createMenuItem fills all four fields, and PopupMenuOptionHolder
     * reads them.
     */
    private static class OptionItem {
        public String text;
        public Integer color;
        public IEventListener listener;
        public Integer locator;
    }

    private OptionItem createMenuItem(String text, int color, IEventListener listener) {
        return createMenuItem(text, color, listener, null);
    }
    private OptionItem createMenuItem(String text, int color, IEventListener listener, Integer locator) {
        OptionItem item = new OptionItem();
        item.text = text;
        item.color = color;
        item.listener = listener;
        item.locator = locator;
        return item;
    }

    public BlockNavBarOptions addMenuItem (@StringRes int menuItemText, int color, IEventListener listener){
        popupMenu.addItem(createMenuItem(getResString(menuItemText), color, listener));
        return this;
    }
    public BlockNavBarOptions addMenuItem (@StringRes int menuItemText, int color, IEventListener listener, Integer menuItemId){
        popupMenu.addItem(createMenuItem(getResString(menuItemText), color, listener, menuItemId));
        return this;
    }

    public BlockNavBarOptions setValueListener(IValueListener<String> listener) {
        valueListener = listener;
        return this;
    }

    /**
     * Holds the view id that init puts on the menu icon.
     */
    public static class Locators {
        final int idMenuButton;

        public Locators(int idMenuButton){
            this.idMenuButton = idMenuButton;
        }
    }

}
