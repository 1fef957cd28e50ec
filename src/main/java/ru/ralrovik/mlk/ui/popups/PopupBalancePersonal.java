/*
 * Bottom sheet for personal account balance: a text, an action button and a menu of two FAQ
 * entries. The menu is rebuilt before every show, and each entry hides the sheet, then reports the
 * FAQ tab index to the FAQ listener. The action button reports to its listener and then hides the
 * sheet. Locator ids tag the button and both menu entries for tests.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalanceDetails;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupBalancePersonal extends DialogBottomSheet {

    private PopupBalancePersonal.Locators locators;
    private TextView tvText;
    private Button button;
    private BlockMenu menu;
    private IValueListener<Integer> faqListener;
    private IClickListener buttonListener;

    public PopupBalancePersonal(Activity activity, Group group, TrackerApi tracker, PopupBalancePersonal.Locators locators) {
        super(activity, group, tracker);
        this.locators = locators;

        // Locators are applied only when given. initLocators also sets the id of button, which
        // init assigns, and initMenu reads the locator ids on every show.
        if (locators != null) initLocators();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_balance_personal;
    }

    @Override
    protected void init() {
        button = findView(R.id.button);
        tvText = findView(R.id.text);
        setTitle(R.string.balance_personal);
        closeByBack();
        setCloseByTouchOutside(true);
    }

    @Override
    public void show() {
        initMenu();
        super.show();
    }

    public PopupBalancePersonal setFaqListener(IValueListener<Integer> listener) {
        faqListener = listener;
        return this;
    }

    public PopupBalancePersonal setButtonListener(IClickListener listener) {
        buttonListener = listener;
        return this;
    }

    public PopupBalancePersonal setData(EntityBalanceDetails details) {
        tvText.setText(details.getText());
        initButton(details.getButtonText());
        return this;
    }

    private void initButton(EntityString text) {
        button.setText(format(text));
        // Unlike openFaq, the listener here runs before hide.
        button.setOnClickListener(v -> {
            trackClick(button);
            if (buttonListener != null) buttonListener.click();
            hide();
        });
    }

    private void initMenu() {
        // The menu is created once on contentView; later shows clear it first, so entries do not
        // pile up across repeated shows.
        if (menu == null) {
            menu = new BlockMenu(activity, contentView, getGroup(), tracker);
        } else {
            menu.clear();
        }

        // Two FAQ entries between separators: tab 0 for top-up, tab 1 for top-up in roaming, each
        // tagged with its locator id.
        menu
                .addSeparator()
                .addTitleItem(R.drawable.ic_menu_faq, R.string.menu_personal_account_how_to_topup, () -> openFaq(0), new BlockMenuItemBase.Locators(locators.idRefill))
                .addTitleItem(R.drawable.ic_menu_faq, R.string.menu_personal_account_how_to_topup_roaming, () -> openFaq(1), new BlockMenuItemBase.Locators(locators.idRefillRoaming))
                .addSeparator();
    }

    private void initLocators() {
        initLocators(locators);
        button.setId(locators.idButtonTarget);
    }

    /**
     * Hides first, then passes the tab index when a FAQ listener is set.
     */
    private void openFaq(int tab) {
        hide();
        if (faqListener != null) faqListener.value(tab);
    }

    /**
     * Adds ids for the action button and the two FAQ menu entries to the base sheet's view id.
     */
    public static class Locators extends DialogBottomSheet.Locators {
        final int idButtonTarget;
        final int idRefill;
        final int idRefillRoaming;

        public Locators(int viewId, int idButtonTarget, int idRefill, int idRefillRoaming) {
            super(viewId);
            this.idButtonTarget = idButtonTarget;
            this.idRefill = idRefill;
            this.idRefillRoaming = idRefillRoaming;
        }
    }
}
