/*
 * Shows the numbers linked to the account as a list with several row types. Numbers and masters
 * arrive from InteractorMultiacc. Rows can switch the active number, open an unbind popup, or
 * start the add flow. init builds the list and interactor, then asks for READ_CONTACTS; loading
 * starts once the permission outcome is known, with contact data attached only if granted. Every
 * data or refresh callback rebuilds the whole item list and reveals it, while errors go through
 * showError. The withContacts flag lets a resume or re-show reload once with contacts after the
 * permission is granted later.
 */
package ru.ralrovik.mlk.ui.screens.multiacc;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccount;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccountNumber;
import ru.ralrovik.mlk.logic.interactors.InteractorMultiacc;
import ru.ralrovik.mlk.logic.selectors.SelectorAuth;
import ru.ralrovik.mlk.ui.customviews.Avatar;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.popups.PopupMultiaccountNumberOptions;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Generic over the navigation type so a subclass can use an extended Navigation interface.
 */
public class ScreenMultiaccNumbers<T extends ScreenMultiaccNumbers.Navigation> extends Screen<T> {

    /**
     * Created in init; loading, switching and deletion all go through it, and its results come
     * back through the Callback in initInteractor.
     */
    private InteractorMultiacc interactor;
    /**
     * Passed to interactor.load as the request tag.
     */
    private static final String TAG = "ScreenMultiaccNumbers";

    /**
     * Each row layout id is given to its adapter item together with the holder factory that binds
     * it.
     */
    private static final int LAYOUT_SCREEN = R.layout.screen_list;
    private static final int LAYOUT_MASTER = R.layout.item_multiacc_master;
    private static final int LAYOUT_NUMBER = R.layout.item_multiacc_number;
    private static final int LAYOUT_ADD = R.layout.item_multiacc_add;
    private static final int LAYOUT_HINT = R.layout.item_multiacc_hint;
    private static final int LAYOUT_GROUP = R.layout.item_multiacc_group;

    private RecyclerView recycler;
    private AdapterRecyclerMultitype adapter;
    private View loader;
    /**
     * True once contact info has been attached to the interactor; reload checks it so contacts are
     * attached only once.
     */
    private boolean withContacts = false;

    /**
     * Returning to the activity re-checks the contacts permission, but reload acts only if it is
     * now granted and contacts were not yet attached.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
        reload();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        reload();
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_multiacc_numbers);

        // The loader stays visible until the first data arrives and
        // initNumbers(EntityMultiAccount) hides it.
        visible(findView(R.id.separator));
        visible(loader = findView(R.id.loader));

        initList();
        initInteractor();

        // A true return means loading starts right here with contacts. The callback passes the
        // grant result to initNumbers, so a denied request still loads, just without contacts.
        if (UtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, granted -> initNumbers(granted))) {
            initNumbers(true);
        }
    }

    private void initList() {
        recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, a full list replacement is shown without change animations.
        recycler.setItemAnimator(null);
        recycler.setAdapter(adapter = new AdapterRecyclerMultitype());
    }

    private void initInteractor() {
        interactor = new InteractorMultiacc(getDisposer(), new InteractorMultiacc.Callback() {

            // Both data and refresh rebuild the entire list from the received account.
            @Override
            public void data(EntityMultiAccount data) {
                initNumbers(data);
            }

            @Override
            public void refresh(EntityMultiAccount data) {
                data(data);
            }

            @Override
            public void error(String message) {
                showError(message);
            }

            @Override
            public void logout() {
                // The logout message is read before ActionLogout runs. Navigation happens only
                // when the action reports exactly TRUE; null or false leaves the screen as it is.
                EntityString message = SelectorAuth.getLogoutMessage();
                new ActionLogout().execute(getDisposer(), success -> {
                    if (success != null && success) {
                        navigation.logout(message);
                    }
                });
            }

            @Override
            public void exception() {
                // A null message makes showError use its errorUnavailable() fallback when
                // toasting.
                showError(null);
            }

            @Override
            public void errorSummary(String message, boolean isRequired) {
                // Non-required summary errors are silently dropped.
                if (isRequired) {
                    showError(message);
                }
            }
        });
    }

    /**
     * Each call starts a new load, so reload triggers a second request once contacts become
     * available. The string argument is the label used for the user's own number.
     */
    private void initNumbers(boolean granted) {
        withContacts = granted;

        if (granted) {
            interactor.attachContactsInfo(activity.getContentResolver());
        }
        interactor.load(TAG, getString(R.string.multiacc_my_number));
    }

    /**
     * Rebuilds every row in order: numbers, the add row at the top, an optional hint, then a
     * masters header followed by masters. Example: an original account with two numbers and one
     * master gives [add, number, number, header, master]; no hint appears because the count is 2,
     * not 1.
     */
    private void initNumbers(EntityMultiAccount data) {

        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

        if (data.hasNumbers()) {
            for (EntityMultiAccountNumber number : data.getNumbers()) {
                items.add(new AdapterRecyclerMultitype.Item(LAYOUT_NUMBER, number, view -> new HolderNumber(view)));
            }
        }

        // The add row appears only for an original current account. It is inserted at index 0
        // after the numbers, so it always leads.
        if (data.current.isOriginal()) {
            items.add(0, new AdapterRecyclerMultitype.Item(LAYOUT_ADD, null, view -> new HolderAdd(view)));
        }

        // hasNumbers is checked first, so getNumbers is only sized when present; the hint shows
        // only for exactly one number.
        if (data.hasNumbers() && data.getNumbers().size() == 1) {
            items.add(new AdapterRecyclerMultitype.Item(LAYOUT_HINT, getString(R.string.multiacc_numbers_hint), view -> new HolderText(view)));
        }

        if (data.hasMasters()) {
            items.add(new AdapterRecyclerMultitype.Item(LAYOUT_GROUP, getString(R.string.multiacc_masters), view -> new HolderText(view)));

            for (EntityMultiAccountNumber number : data.getMasters()) {
                items.add(new AdapterRecyclerMultitype.Item(LAYOUT_MASTER, number, view -> new HolderMaster(view)));
            }
        }

        adapter.setItems(items);

        // Unlocking here releases any lock taken by select or delete once fresh data arrives.
        unlockScreen();
        hideContentError();
        gone(loader);
        visible(recycler);
        applyStatusBarColor(false);
    }

    private void reload() {
        if (!withContacts && UtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            initNumbers(true);
        }
    }

    /**
     * Locks the screen at once to block further taps. Either new data (initNumbers) or showError
     * unlocks it.
     */
    private void select(EntityMultiAccountNumber number) {
        lockScreenNoDelay();
        interactor.change(number);
    }

    private void selected(EntityMultiAccountNumber number) {
        unlockScreen();
    }

    /**
     * The confirmation text depends on isMaster. Cancel does nothing, while OK locks the screen
     * and asks the interactor to delete.
     */
    private void delete(EntityPhone phone, boolean isMaster) {
        new DialogMessage(activity, getGroup(), tracker)
                .setText(getString(isMaster ? R.string.multiacc_remove_confirm_master : R.string.multiacc_remove_confirm_slave, phone.formattedFull()))
                .setButtonLeft(R.string.button_cancel)
                .setButtonRight(R.string.button_ok, () -> {
                    lockScreenNoDelay();
                    interactor.delete(phone, isMaster);
                })
                .show();
    }

    /**
     * With an empty list, a full-screen error with a retry that calls interactor.reload replaces
     * the content; otherwise a toast is shown and the existing rows stay.
     */
    private void showError(String message) {
        unlockScreen();
        if (adapter.isEmpty()) {
            showContentError(R.id.container, () -> interactor.reload());
        } else {
            toastNoEmpty(message, errorUnavailable());
        }
    }

    /**
     * Binds plain string rows, used for both the single-number hint and the masters header.
     */
    private class HolderText extends AdapterRecyclerBase.RecyclerHolder<String> {

        private final TextView textView;

        HolderText(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
        }

        @Override
        public void init(String data) {
            textView.setText(data);
        }
    }

    /**
     * The whole row is the click target; it tracks the tap and opens the add flow.
     */
    private class HolderAdd extends AdapterRecyclerBase.RecyclerHolder<Void> {

        HolderAdd(View view) {
            super(view);
        }

        @Override
        public void init(Void data) {
            view.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_settings_multiacc_bind);
                navigation.add();
            });
        }
    }

    /**
     * fillItemPopupOptions is called from this constructor, so a subclass override runs before the
     * subclass constructor body and must not depend on fields set there. The overrides here only
     * capture number in lambdas that read it at click time.
     */
    private abstract class Holder<T> extends AdapterRecyclerBase.RecyclerHolder<T> {

        /**
         * Reassigned on every bind because holders are recycled; popup actions read it when
         * clicked, so they act on the currently bound row.
         */
        protected EntityMultiAccountNumber number;
        protected final Avatar avatar;
        protected final TextView phone;
        protected final TextView name;
        protected final View options;

        private final PopupMultiaccountNumberOptions popupOptions;

        Holder(View view) {
            super(view);

            avatar = view.findViewById(R.id.avatar);
            phone = view.findViewById(R.id.phone);
            name = view.findViewById(R.id.name);
            options = view.findViewById(R.id.options);

            popupOptions = new PopupMultiaccountNumberOptions(activity, getGroup(), tracker);
            popupOptions.setOffsetVrt(R.dimen.multiacc_number_popup_offset_vrt);
            fillItemPopupOptions(popupOptions);

            options.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_settings_multiacc_options);
                // The same options view serves as both toggle trigger and anchor for the popup.
                popupOptions.toggle(options, options);
            });
        }

        /**
         * No options by default; subclasses add theirs.
         */
        protected void fillItemPopupOptions(PopupMultiaccountNumberOptions options) {
        }
    }

    private class HolderNumber extends Holder<EntityMultiAccountNumber> {

        HolderNumber(View view) {
            super(view);
            separatorBottom = view.findViewById(R.id.separator_bottom);
        }

        @Override
        public void init(EntityMultiAccountNumber data) {
            number = data;

            name.setText(number.getName());
            phone.setText(number.getPhone().formattedFull());
            TextViewHelper.setDrawableRight(phone, number.isActive() ? getResDrawable(R.drawable.ic_active) : null);

            avatar.setBg(R.drawable.avatar_bg_green_full);
            if (number.hasAvatarImage()) {
                avatar.setImage(number.getAvatarImage(), false);
            } else if (number.isOriginal()) {
                avatar.setIconProfile();
            } else {
                avatar.setText(number.getAvatarText());
            }

            // Options appear only when isActiveSlave is false and this number is neither original
            // nor active.
            visible(options, !ControllerProfile.isActiveSlave() && !number.isOriginal() && !number.isActive());

            // Active rows get a null listener, which clears a listener left over from an earlier
            // bind of this recycled holder.
            View.OnClickListener listener = number.isActive() ? null : v -> {
                trackClick(getString(R.string.tracker_click_settings_multiacc_number));
                select(number);
            };
            avatar.setOnClickListener(listener);
            view.setOnClickListener(listener);
        }

        @Override
        protected void fillItemPopupOptions(PopupMultiaccountNumberOptions options) {
            // Unbinds as a non-master, then closes the popup.
            options.addOption(getString(R.string.multiacc_options_unbind), () -> {
                trackClick(getString(R.string.tracker_click_settings_multiacc_delete));
                delete(number.getPhone(), false);
                options.hide();
            });
        }
    }

    private class HolderMaster extends Holder<EntityMultiAccountNumber> {

        HolderMaster(View view) {
            super(view);
            // The master background never varies, so it is set once here instead of on every bind.
            separatorBottom = view.findViewById(R.id.separator_bottom);

            avatar.setBg(R.drawable.avatar_bg_green_full);
        }

        @Override
        public void init(EntityMultiAccountNumber data) {
            number = data;

            phone.setText(number.getPhone().formattedFull());
            TextViewHelper.setTextOrGone(name, number.getName());

            if (number.hasAvatarImage()) {
                avatar.setImage(number.getAvatarImage(), false);
            } else {
                avatar.setIcon(R.drawable.ic_number_master);
            }

            // Master options depend only on isActiveSlave, unlike number rows.
            visible(options, !ControllerProfile.isActiveSlave());
        }

        @Override
        protected void fillItemPopupOptions(PopupMultiaccountNumberOptions options) {
            options.addOption(getString(R.string.multiacc_options_unbind), () -> {
                trackClick(getString(R.string.tracker_click_settings_multiacc_delete));
                // Passing true selects the master confirmation text and the master delete path.
                delete(number.getPhone(), true);
                options.hide();
            });
        }
    }

    /**
     * add opens the link-number flow; logout receives the message captured before logging out.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void add();

        void logout(EntityString message);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the generic list layout, which provides the recycler, loader, separator and
        // container looked up in init.
        return LAYOUT_SCREEN;
    }
}
