/*
 * Adds a new member to the family group from a name and phone form. On init it loads the group
 * info, keeping the group id and the current and free member counts, and shows a loader instead of
 * the content until the answer arrives. The add button is enabled only while the form is valid and
 * at least one slot remains. A tap first rejects the user's own number, then runs the inherited
 * member check, then a server-side add check, and only after that succeeds does it run the add
 * itself. Success clears the form and moves one slot from free to used locally.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionFamily;
import ru.ralrovik.mlk.logic.actions.ActionFamilyConflicts;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupMemberAdd;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupMemberAddCheck;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGroupsInfo;

public class ScreenFamilyGroupMemberCreate<T extends ScreenFamilyCreateBase.Navigation>  extends ScreenFamilyCreateBase<T> {

    /**
     * Kept in a field and created only if absent, so the retry from the error view refreshes this
     * same loader.
     */
    private LoaderFamilyGroupsInfo loader;

    /**
     * Filled from the loaded group info and null until the load succeeds. Both actions send it as
     * is.
     */
    private String subscriptionGroupId;

    private LoaderView loaderView;
    private View content;

    private Button button;

    private TextView membersCountView;
    private TextView membersCanAddCountView;

    /**
     * These come from the load and are then kept in step by hand after each successful add,
     * without reloading.
     */
    private int membersCount;
    private int membersCanAddCount;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family_group_member_create;
    }

    @Override
    protected void init() {
        super.init();

        initNavBar(R.string.screen_title_family_group_member_add);
        initViews();
        initForm();
        initButton();
        initLoader();

        // Runs last because it needs the fields and the button that the earlier steps created.
        initLocatorsViews();
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_family_screen_addmember_button_back
        );
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        content = findView(R.id.content);

        membersCountView = findView(R.id.membersCount);
        membersCanAddCountView = findView(R.id.membersCanAddCount);
    }

    @Override
    protected void onFormValidationResult(boolean result) {
        // Both conditions must hold. When membersCanAddCount is 0, for example in a full group,
        // even a valid form leaves the button disabled.
        button.setEnabled(result && membersCanAddCount > 0);
    }

    private void initButton() {
        button = findView(R.id.btn);
        // isCurrentPhone answers through a callback, and the click is tracked only once that
        // answer arrives. true shows an error on the phone field instead of adding.
        button.setOnClickListener(v -> isCurrentPhone(result -> {
            trackClick(button);
            if (result) {
                fieldPhone.errorShow(R.string.error_family_own_number);
            } else {
                // resultMember is not used here; whenever this callback runs, the flow moves on to
                // addMemberCheck.
                memberCheck(resultMember -> addMemberCheck());
            }
        }));
    }

    private void initLoader() {
        showLoading();

        if (loader == null) {
            loader = createLoaderGroupsInfo();
        }

        // On data, the error view is hidden and the counts are drawn. On null, a full-size error
        // with a refresh retry and a toast are shown. The loader is hidden in both cases.
        loader.start(getDisposer(), data -> {
            if (data != null) {
                hideErrorFullsize();
                subscriptionGroupId = data.getSubscriptionGroupId();
                membersCount = data.getMembersCount();
                membersCanAddCount = data.getMembersCanAddCount();
                updateInfo();
            } else {
                showErrorFullsize(R.id.container, () -> loader.refresh());
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
            hideLoading();
        });
    }

    private void showLoading() {
        visible(loaderView);
        gone(content);
    }

    private void hideLoading() {
        gone(loaderView);
        visible(content);
    }

    private void updateInfo() {
        KitTextViewHelper.setHtmlText(activity, membersCountView, R.string.family_group_members_count, membersCount);
        KitTextViewHelper.setHtmlText(activity, membersCanAddCountView, R.string.family_group_members_can_add_count, membersCanAddCount);
    }

    private void addMemberCheck() {
        // The lock stays on across the check and into addMember on success. Only the failure
        // branches here unlock, and addMember unlocks when its own request ends.
        lockScreen();

        // Name and phone are read once and passed on, so the check and the add send the same
        // values.
        String name = fieldName.getText();
        String phone = fieldPhone.getText();

        ActionFamilyConflicts action = new ActionFamilyGroupMemberAddCheck()
                .setData(name, phone)
                .setSubscriptionGroupId(subscriptionGroupId);
        action.execute(getDisposer(), resultItem -> {

            if (resultItem != null) {
                if (resultItem.isSuccess) {
                    addMember(name, phone);

                } else {
                    unlockScreen();
                    showPopupError(resultItem.error);
                }

            } else {
                unlockScreen();
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    private void addMember(String name, String phone) {
        lockScreen();

        ActionFamily action = new ActionFamilyGroupMemberAdd()
                .setData(name, phone)
                .setSubscriptionGroupId(subscriptionGroupId);
        action.execute(getDisposer(), resultItem -> {
            unlockScreen();

            if (resultItem != null) {
                if (resultItem.isSuccess) {
                    // The popup text reads the fields again, so this call must stay before the
                    // fields are cleared just below.
                    showPopupSuccess(getString(R.string.family_group_result_popup_add_member, KitUtilText.notEmpty(fieldName.getText(), fieldPhone.getText())), null);

                    fieldPhone.updateHistory().clear();
                    fieldName.clear();

                    // This is a local update. For example, 3 members with 2 free become 4 with 1,
                    // and updateInfo redraws both lines.
                    membersCanAddCount --;
                    membersCount ++;
                    updateInfo();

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
        fieldName.setLocators(new BlockField.Locators(R.id.locator_family_screen_addmember_edit_name));
        fieldPhone.setLocators(new BlockField.Locators(R.id.locator_family_screen_addmember_edit_phone));
        button.setId(R.id.locator_family_screen_addmember_button_add);
    }
}
