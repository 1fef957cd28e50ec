/*
 * Shows one family group member and lets the user rename them, switch to their account, open their
 * auto payment, or remove them. The member, group id and dependency provider must be set through
 * the fluent setters before the screen initialises, because initField reads member and initDi
 * reads the provider. Rename and removal each lock the screen and send an action for the member's
 * number in the group. Their replies are reported the same way: success and family errors by
 * popup, other errors by dialog, and a missing result by toast. Account switching loads the user's
 * multi-account data and either switches to the linked number that matches this member or asks
 * navigation to add it.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.widget.Button;

import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber;
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.family.edit.ScreenFamilyGroupMemberEditDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.family.edit.ScreenFamilyGroupMemberEditDiContainer;
import ru.ralrovik.mlk.logic.actions.ActionFamily;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupMemberDelete;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupMemberEdit;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;

public class ScreenFamilyGroupMemberEdit<T extends ScreenFamilyGroupMemberEdit.Navigation> extends ScreenFamilyBase<T> {

    /**
     * Passed as the first argument to featureMultiacc.load.
     */
    private final static String TAG = "ScreenFamilyGroupMemberEdit";

    private ScreenFamilyGroupMemberEditDependencyProvider dependencyProvider;
    private ScreenFamilyGroupMemberEditDiContainer diContainer;

    /**
     * Set through setMember and read by the field, the menu, every action and the account match,
     * so it must be non-null before init.
     */
    private EntityFamilyGroupMember member;
    private String subscriptionGroupId;

    private Button btn;
    private BlockFieldText field;

    private FeatureMultiaccDataApi featureMultiacc;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family_group_member_edit;
    }

    @Override
    protected void init() {
        super.init();

        initNavBar(R.string.screen_title_family_group_member_edit);

        initField();
        initMenu();
        initButton();

        initLocatorsViews();
    }

    @Override
    protected void initDi() {
        super.initDi();
        diContainer = new ScreenFamilyGroupMemberEditDiContainer(dependencyProvider);
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_family_screen_memberdetail_button_back
        );
    }

    private void initField() {
        // Marked optional and pre-filled with the member's current name.
        field = new BlockFieldText(activity, getView(), getGroup(), tracker)
                .setTitle(R.string.family_group_member_change_name)
                .setOptional()
                .setText(member.getName());
    }

    private void initMenu() {
        // Only the auto payment item passes its own tracker string. The other two items call
        // methods of this screen.
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addTitleItem(R.drawable.ic_menu_family_account, R.string.menu_change_account, this::multiacc, new BlockMenuItemBase.Locators(R.id.locator_family_screen_memberdetail_menu_managment_item_toaccount))
                .addTitleItem(R.drawable.ic_menu_autopayment, R.string.menu_family_group_auto_payment, R.string.tracker_click_family_autopayment, () -> navigation.autoPayment(member.getMsisdn()), new BlockMenuItemBase.Locators(R.id.locator_family_screen_memberdetail_menu_managment_item_autopayment))
                .addTitleItem(R.drawable.ic_menu_family_delete, R.string.menu_family_group_remove_member, this::showRemoveConfirmationDialog, new BlockMenuItemBase.Locators(R.id.locator_family_screen_memberdetail_menu_managment_item_deletemember));
    }

    private void initButton() {
        btn = findView(R.id.btn);
        btn.setOnClickListener(v -> {
            trackClick(btn);
            // Rename is sent only when validate reports the field as valid. Otherwise the tap ends
            // here after being tracked.
            field.validate(valid -> {
                if (valid) {
                    changeName();
                }
            });
        });
    }

    private void changeName() {
        lockScreen();

        // Sends the field's current text with the member's number. The member object itself is not
        // changed after success.
        ActionFamily action = new ActionFamilyGroupMemberEdit()
                .setData(field.getText(), member.getMsisdn())
                .setSubscriptionGroupId(subscriptionGroupId);
        action.execute(getDisposer(), resultItem -> {
            unlockScreen();

            if (resultItem != null) {
                if (resultItem.isSuccess) {
                    showPopupSuccess(getString(R.string.family_group_result_popup_change_name));

                } else if (resultItem.isFamilyError) {
                    showPopupError(resultItem.error);
                } else {
                    showDialogError(resultItem.error);
                }

            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    private void multiacc() {
        // Unlike the other actions, this uses lockScreenNoDelay. Each error callback unlocks
        // through multiaccError, while data and refresh leave the lock to the step that follows.
        lockScreenNoDelay();

        // The feature and its listener are created only once. Later taps only call load again, and
        // the same listener handles every answer.
        if (featureMultiacc == null) {
            featureMultiacc = diContainer.getFeatureMultiacc();
            featureMultiacc.init(getDisposer(), new MultiaccDataListener() {

                @Override
                public void data(EntityMultiAccount ma) {
                    multiaccCheck(ma);
                }

                @Override
                public void error(String err) {
                    multiaccError(err);
                }

                @Override
                public void errorSummary(String err, boolean signIn) {
                    // The signIn flag is ignored, so every failure kind ends the same way.
                    multiaccError(err);
                }

                @Override
                public void exception() {
                    multiaccError(null);
                }

                @Override
                public void logout() {
                    multiaccError(null);
                }

                @Override
                public void refresh(EntityMultiAccount ma) {
                    // A refresh calls backToStart instead of unlocking.
                    navigation.backToStart();
                }
            });
        }

        featureMultiacc.load(TAG, getString(R.string.multiacc_my_number));
    }

    private void multiaccError(String error) {
        unlockScreen();
        toastNoEmpty(error, errorUnavailable());
    }

    private void multiaccCheck(EntityMultiAccount ma) {
        // Scans the linked numbers for one whose original msisdn equals the member's, and the
        // first match wins.
        EntityMultiAccountNumber slave = null;

        // A null list is handled like an empty one and leads to multiaccAdd.
        if (ma.getSlaves() != null) {
            for (EntityMultiAccountNumber acc : ma.getSlaves()) {
                if (acc.getMsisdn().original().equals(member.getMsisdn())) {
                    slave = acc;
                    break;
                }
            }
        }

        // If a match is found, the feature changes to that number. Otherwise the member's number
        // goes to multiaccAdd.
        if (slave != null) {
            featureMultiacc.change(slave);
        } else {
            navigation.multiaccAdd(member.getMsisdn());
        }
    }

    private void showRemoveConfirmationDialog() {
        // Cancel and the back key only close the dialog. Only "yes" starts removeMember.
        new DialogMessage(activity, getGroup())
                .setText(getString(R.string.family_group_member_delete_confirmation, member.getDisplayName()))
                .setTextColor(R.color.uikit_old_black_light)
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .setButtonRight(R.string.uikit_old_button_yes, this::removeMember)
                .closeByBack()
                .show();
    }

    private void removeMember() {
        lockScreen();

        ActionFamily action = new ActionFamilyGroupMemberDelete()
                .setMsisdn(member.getMsisdn())
                .setSubscriptionGroupId(subscriptionGroupId);
        action.execute(getDisposer(), resultItem -> {
            unlockScreen();

            if (resultItem != null) {
                if (resultItem.isSuccess) {
                    // navigation::back is handed to the success popup, so leaving the screen is
                    // tied to that popup. On errors the screen stays.
                    showPopupSuccess(getString(R.string.family_group_result_popup_delete_member_text, member.getDisplayName()), navigation::back);

                } else if (resultItem.isFamilyError) {
                    showPopupError(resultItem.error);
                } else {
                    showDialogError(resultItem.error);
                }

            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    private void initLocatorsViews() {
        field.setLocators(new BlockField.Locators(R.id.locator_family_screen_memberdetail_edit_name));
        btn.setId(R.id.locator_family_screen_memberdetail_button_target);
    }

    /**
     * Each setter returns this so the host can chain them when building the screen.
     */
    public ScreenFamilyGroupMemberEdit<T> setDependencyProvider(ScreenFamilyGroupMemberEditDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    public ScreenFamilyGroupMemberEdit<T> setMember(EntityFamilyGroupMember member) {
        this.member = member;
        return this;
    }

    public ScreenFamilyGroupMemberEdit<T> setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }

    /**
     * multiaccAdd and autoPayment both receive the member's number, and backToStart is used after
     * a multi-account refresh.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void multiaccAdd(String msisdn);

        void autoPayment(String msisdn);

        void backToStart();
    }
}
