/*
 * Shows one family-group member as a device card, with its name and number. It offers rows to
 * switch to the member's account, rename the member, top up, and remove the member from the
 * family. A caller sets the dependency provider, the member number and the navigation. Then init
 * finds the views, starts the multi-account load and subscribes to the group loader. Each loader
 * result is searched for the member by number. Once the member is found, the card and rows are
 * filled and the group id is kept for the delete and rename actions. Actions lock the screen while
 * they run and unlock it in their callbacks. They report through toasts, popups or a result screen
 * opened via Navigation.
 */
package ru.quararo.megafamily.ui.screens;

import android.text.TextUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.screens.deviceDetail.ScreenMegaFamilyDeviceDetailComponent;
import ru.quararo.megafamily.di.ui.screens.deviceDetail.ScreenMegaFamilyDeviceDetailDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceDelete;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceNameEdit;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoMember;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameErrorLocatorsInjector;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameLocatorsInjector;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber;
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityArrow;

public class ScreenMegaFamilyDeviceDetail extends ScreenMegaFamilyBase<ScreenMegaFamilyDeviceDetail.Navigation> {

    //region == DEPENDENCIES ====================================================================================

    @Inject
    protected InteractorMegaFamily interactor;
    /**
     * Supplies group data whose members list is searched for memberMsisdn on every emission.
     */
    @Inject
    protected LoaderMegaFamilyGroupInfo loader;
    /**
     * Held as Lazy so the action objects are only created when the user first deletes or renames.
     * Each get then returns the same instance.
     */
    @Inject
    protected Lazy<ActionMegaFamilyDeviceDelete> actionDeviceDelete;
    @Inject
    protected Lazy<ActionMegaFamilyDeviceNameEdit> actionDeviceNameEdit;
    @Inject
    protected Lazy<FeatureAuthPresentationApi> featureAuth;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileApi;
    @Inject
    protected Lazy<FeatureMultiaccDataApi> featureMultiaccData;
    @Inject
    protected PopupMegaFamilyChangeNameLocatorsInjector popupChangeNameLocatorsInjector;
    @Inject
    protected PopupMegaFamilyChangeNameErrorLocatorsInjector popupChangeNameErrorLocatorsInjector;

    //endregion

    private Preloader loaderView;

    private Label deviceNameView;
    private Label deviceInfoView;
    private RowGroup deviceOptionsView;

    /**
     * Built on the first delete request and reused afterwards.
     */
    private DialogMessage dialogDelete;

    private PopupPrompt popupChangeName;
    private PopupAlert popupChangeNameError;
    /**
     * Name shown in the rename input when it opened; needChangeName compares the submitted text
     * against it.
     */
    private String initialChangeName;
    /**
     * Last name confirmed by a successful rename. It is preferred over member.getName() when the
     * rename popup reopens, because the loaded member keeps the old name.
     */
    private String changedName;

    /**
     * Set through setMemberMsisdn before init. It is the key used to find this member in the
     * loaded group.
     */
    private String memberMsisdn;
    /**
     * Taken from the latest loader data and sent with both the delete and rename actions.
     */
    private String subscriptionGroupId;
    private EntityMegaFamilyGroupsInfoMember member;

    /**
     * Filled by the multi-account data callback. Until that callback runs it stays null, and the
     * account lookup receives null.
     */
    private List<EntityMultiAccountNumber> multiAccountNumbers;

    /**
     * Callbacks the screen uses to leave or open other flows. deleteResult opens a result page
     * built from the given texts and runs the listener when its button is pressed.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void backToStartScreen();
        void backScreen();
        void multiaccAddAccount(String msisdn, String comment);
        void topUp();
        void deleteResult(boolean isSuccess, String screenName, String title, String subTitle, String buttonText, TrackerApi trackerApi, KitClickListener listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.megafamily_screen_device_detail;
    }

    @Override
    protected void init() {
        // Views must be found before the loader starts, because the loader callback hides
        // loaderView and fills the labels.
        initNavBar(findView(R.id.navbar));
        initViews();
        initMultiacc();
        initLoaderData(true);
    }

    //region == DATA ====================================================================================

    private void initLoaderData(boolean needPreloader) {
        if (needPreloader) visible(loaderView);
        // The callback runs for every loader emission, including those from refresh. When data is
        // null, the preloader is hidden and nothing else changes. The full-size error appears only
        // when data arrives but holds no member with memberMsisdn.
        loader.setSubscriber(getTag()).start(getDisposer(), data -> {
            gone(loaderView);
            boolean needError = false;
            if (data != null) {
                subscriptionGroupId = data.getSubscriptionGroupId();
                member = interactor.findMemberByMsisdn(data.getMembers(), memberMsisdn);
                if (member == null) needError = true;
                else {
                    hideErrorFullsize();
                    initData();
                }
            }
            if (needError) {
                // The retry button only refreshes the loader. The same subscription then handles
                // the new data.
                showErrorFullsize(R.id.container, () -> loader.refresh(), tracker);
            }
        });
    }

    //endregion

    //region == VIEWS ====================================================================================

    private void initViews() {
        loaderView = findView(R.id.loaderView);
        deviceNameView = findView(R.id.device_name);
        deviceInfoView = findView(R.id.device_info);
        deviceOptionsView = findView(R.id.device_options);
    }

    private void initData() {
        // The name goes to the top label, or the label is hidden when there is no name.
        KitTextViewHelper.setTextOrGone(deviceNameView, member.getName());
        // The number goes under the name when there is one; otherwise it takes over the top label.
        // For example, with no name and a number, deviceNameView shows the full formatted number
        // and deviceInfoView is left untouched.
        KitTextViewHelper.setTextOrGone(
                member.hasName() ? deviceInfoView : deviceNameView,
                member.hasMsisdn() ? member.getMsisdn().formattedFull() : null);
        deviceOptionsView.addRow(new RowEntityArrow(getString(R.string.megafamily_device_detail_go_to_account), Integer.valueOf(R.drawable.uikit_ic_profile_32)), () -> {
            // The lock is released by the multiacc error callback, or before the add-account flow
            // opens. A successful account switch ends in refresh(), which returns to the start screen.
            lockScreenNoDelay();
            trackClick(getString(R.string.megafamily_tracker_click_device_detail_go_to_account));
            // Returns false when no linked account matches the member's number. In that case the
            // add-account flow opens instead, with the bare number and the member's name passed as
            // the comment.
            if (!actionMultiaccChangeAccount()) {
                unlockScreen();
                navigation.multiaccAddAccount(member.hasMsisdn() ? member.getMsisdn().cleanBase() : null, member.getName());
            }
        });
        deviceOptionsView.addRow(new RowEntityArrow(getString(R.string.megafamily_device_detail_change_name), Integer.valueOf(R.drawable.uikit_ic_edit_32)), () -> {
            trackClick(getString(R.string.megafamily_tracker_click_device_detail_change_name));
            changeName();
        });
        deviceOptionsView.addRow(new RowEntityArrow(getString(R.string.megafamily_device_detail_topup), Integer.valueOf(R.drawable.uikit_ic_autopay_32)), () -> {
            trackClick(getString(R.string.megafamily_tracker_click_device_detail_topup));
            navigation.topUp();
        });
        // The remove row is only offered when the member has a number, since deletion is keyed by
        // that number.
        if (member.hasMsisdn())
            deviceOptionsView.addRow(new RowEntityArrow(getString(R.string.megafamily_device_detail_remove_from_family), Integer.valueOf(R.drawable.uikit_ic_delete_32)), () -> {
                trackClick(getString(R.string.megafamily_tracker_click_device_detail_remove_from_family));
                actionDeleteFromFamily(member.getMsisdn().cleanBase());
            });
    }

    //region == MULTIACC ========================================================================

    private void initMultiacc() {
        // Registers the listener before load so that the data, refresh and error callbacks for
        // this request are received.
        featureMultiaccData.get().init(getDisposer(), new MultiaccDataListener() {
            @Override
            public void data(EntityMultiAccount entityMultiAccount) {
                // Only the slave numbers are kept; they are what actionMultiaccChangeAccount
                // searches.
                multiAccountNumbers = entityMultiAccount.getSlaves();
            }

            @Override
            public void refresh(EntityMultiAccount entityMultiAccount) {
                // Reached after a successful account change. The whole flow returns to its start
                // screen rather than staying on this device.
                navigation.backToStartScreen();
            }

            @Override
            public void error(String error) {
                // Releases the lock taken by the go-to-account row, then shows the message or the
                // generic unavailable text when the message is empty.
                unlockScreen();
                toastNoEmpty(error, getString(R.string.uikit_old_error_unavailable));
            }

            @Override
            public void errorSummary(String error, boolean byChange) {
                // Summary errors and exceptions take the same path as a plain error; exception
                // passes null, so the fallback text is shown.
                error(error);
            }

            @Override
            public void exception() {
                error(null);
            }

            @Override
            public void logout() {
                featureAuth.get().logout(getDisposer(), true);
            }
        });
        // Loads the linked accounts for the logged-in profile number, converted to text with
        // String.valueOf.
        featureMultiaccData.get().load(getScreenTag(), String.valueOf(profileApi.get().getMsisdn()));
    }

    private boolean actionMultiaccChangeAccount() {
        // Looks up the member's number among the linked slave accounts. A match starts the account
        // change, whose outcome arrives through the listener's refresh or error.
        EntityMultiAccountNumber accountNumber = interactor.findMultiAccountNumber(multiAccountNumbers, member.getMsisdn());
        if (accountNumber != null) {
            featureMultiaccData.get().change(accountNumber);
            return true;
        }
        return false;
    }

    //endregion

    //region == DIALOGS ========================================================================

    private void actionDeleteFromFamily(String msisdn) {
        // The lambda captures the msisdn of the first call. Later calls reuse the same dialog and
        // so delete that first number.
        if (dialogDelete == null) {
            dialogDelete = new DialogMessage(activity, getGroup())
                    .setTitle(R.string.megafamily_device_detail_delete_dialog_title)
                    .setText(R.string.megafamily_device_detail_delete_dialog_text)
                    .setButtonLeft(R.string.megafamily_device_detail_delete_dialog_no)
                    .setButtonRight(R.string.megafamily_device_detail_delete_dialog_ok, () -> {
                        deleteDevice(msisdn);
                    });
        }
        dialogDelete.show();
    }

    private void changeName() {
        // The prompt is built once. Its main button reads the text at press time, so reuse across
        // openings is fine.
        if (popupChangeName == null) {
            popupChangeName = new PopupPrompt(activity, popupChangeNameLocatorsInjector)
                    .setPopupTitle(R.string.megafamily_popup_change_name_title)
                    .setInputHint(R.string.megafamily_popup_change_name_hint)
                    .setButtonMain(R.string.megafamily_popup_change_name_button, () -> {
                        popupChangeName.getInput().keyboardHide();
                        String name = popupChangeName.getInputText();
                        // Text identical to the name shown at opening is not sent; the popup still
                        // closes. For example, after a rename to "Bob", reopening shows "Bob", and
                        // submitting "Bob" unchanged makes no request.
                        if (needChangeName(name)) {
                            actionChangeName(name);
                        }
                        popupChangeName.hide();
                    })
                    .disableMainButtonIfNoChange()
                    .enableMainButtonByValidationSuccess()
            ;
            // Runs only once, together with construction, so the input type setting is not
            // reapplied on every open.
            popupChangeName.getInput().setTypeTextWithSpecialSymbols();
        }
        initialChangeName = changedName != null ? changedName : member.getName();
        popupChangeName.setInputText(initialChangeName);
        popupChangeName.show();
        // Validation runs after the text is prefilled, so the main button's state matches the
        // initial name right away.
        popupChangeName.getInput().validate();
    }

    private boolean needChangeName(String newName) {
        return newName != null && !newName.equals(initialChangeName);
    }

    private void showNameEditErrorPopup(String error) {
        // Built once; only the subtitle changes between shows, set to the latest error message.
        if (this.popupChangeNameError == null)
            this.popupChangeNameError = new PopupAlert(activity, popupChangeNameErrorLocatorsInjector)
                    .setIcon(R.drawable.uikit_fail)
                    .setPopupTitle(R.string.megafamily_popup_change_name_error_title)
                    .setButtonMain(R.string.megafamily_popup_change_name_error_button, () -> {
                        popupChangeNameError.dismiss();
                    })
            ;
        this.popupChangeNameError
                .setPopupSubTitle(error)
                .show();
    }

    private void showDeleteResult(boolean isSuccess, String subTitle, KitClickListener listener) {
        // The title is picked by outcome. The screen name and button text stay the same for
        // success and failure.
        navigation.deleteResult(
                isSuccess,
                getString(R.string.megafamily_group_result_screen_name),
                getString(isSuccess ? R.string.megafamily_device_detail_delete_success_title : R.string.megafamily_device_delete_result_error_title),
                subTitle,
                getString(R.string.megafamily_button_understand),
                tracker, listener);
    }

    //endregion

    //endregion

    //region == ACTIONS ====================================================================================

    private void deleteDevice(String msisdn) {
        lockScreenNoDelay();
        ActionMegaFamilyDeviceDelete action = actionDeviceDelete.get();
        // Succeeds only when the callback error is null and the action itself reports no error. A
        // success leads back to the start screen, because the device is no longer in the family.
        action.setData(subscriptionGroupId, msisdn).execute(getDisposer(), error -> {
            unlockScreen();
            if (error == null && !action.hasError()) {
                showDeleteResult(true, getString(R.string.megafamily_device_detail_delete_success_text), navigation::backToStartScreen);
            } else {
                // A non-empty server message opens the failure result page, which returns one
                // screen back. An empty or null message falls back to a toast of the action's
                // error, or to the generic unavailable text.
                if (!TextUtils.isEmpty(error))
                    showDeleteResult(false, error, navigation::backScreen);
                else
                    toastNoEmpty(action.getError(), getString(R.string.megafamily_error_unavailable));
            }
        });
    }

    private void actionChangeName(String newName) {
        lockScreenNoDelay();
        ActionMegaFamilyDeviceNameEdit action = actionDeviceNameEdit.get();
        // Sends the group id, the new name and the bare member number. A null entity means the
        // request itself failed, and it is shown as a toast.
        action.setData(subscriptionGroupId, newName, member.getMsisdn().cleanBase()).execute(getDisposer(), entity -> {
            unlockScreen();
            if (entity != null) {
                if (entity.success) {
                    // Uses the name returned by the server when it is present, else the typed
                    // name. The result is stored so the next rename starts from it.
                    changedName = !TextUtils.isEmpty(entity.newName) ? entity.newName : newName;
                    KitTextViewHelper.setTextOrGone(deviceNameView, changedName);
                } else if (!TextUtils.isEmpty(entity.nameEditError))
                    showNameEditErrorPopup(entity.nameEditError);
            } else {
                toastNoEmpty(action.getError(), getString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    //endregion

    //region == MISC ======================================================================================

    @Override
    public ScreenMegaFamilyDeviceDetail setScreenNavigation(Navigation navigation) {
        // Returns this so the setters can be chained while the screen is built.
        super.setNavigation(navigation);
        return this;
    }

    public ScreenMegaFamilyDeviceDetail setMemberMsisdn(String msisdn) {
        memberMsisdn = msisdn;
        return this;
    }

    public ScreenMegaFamilyDeviceDetail setDependencyProvider(ScreenMegaFamilyDeviceDetailDependencyProvider providerDi) {
        // Builds the screen's component from the provider and fills every @Inject field. It must
        // run before init, which uses the loader, interactor and multi-account feature.
        ScreenMegaFamilyDeviceDetailComponent.create(providerDi).inject(this);
        return this;
    }

    //endregion
}
