/*
 * Screen where the user builds a list of up to ten members and then creates a family group from
 * it. Every add or remove first goes to ActionFamilyGroupCreateCheck with the current list and the
 * change applied. Only when that check succeeds is the shared members list changed, and then the
 * counters, the invitation list, the Create button and the form are refreshed. Create runs
 * ActionFamilyGroupActivateCheck and, if it passes, ActionFamilyGroupActivate. Conflicts reported
 * by the check appear in a modal whose continue button activates anyway. setProductOfferingId
 * should be called before use, because that id is sent with every request.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupActivate;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupActivateCheck;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupCreate;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupCreateCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberParam;
import ru.ralrovik.mlk.ui.modals.ModalFamilyConflicts;

public class ScreenFamilyGroupCreate<T extends ScreenFamilyCreateBase.Navigation> extends ScreenFamilyCreateBase<T> {

    /**
     * Caps both the "can add" counter and the Add button: with 3 members the counter shows 7, and
     * at 10 members Add stays disabled.
     */
    private static final int DEFAULT_MEMBERS_CAN_ADD_COUNT = 10;

    /**
     * Stays 0 unless setProductOfferingId is called.
     */
    private long productOfferingId;

    private Button buttonAdd;
    private ButtonProgress buttonCreate;
    private TextView membersCountView;
    private TextView membersCanAddCountView;

    private AdapterLinear<DataEntityFamilyGroupMemberParam> membersAdapter;

    /**
     * Created in initInfo and passed to every action; it changes only in updateMembers, after a
     * successful server check.
     */
    private List<DataEntityFamilyGroupMemberParam> members;

    private ModalFamilyConflicts.Locators locatorsPopupConflicts;

    public ScreenFamilyGroupCreate<T> setProductOfferingId(long id) {
        productOfferingId = id;
        return this;
    }

    /**
     * Runs after activationCheck, which left the screen locked, so this callback is what unlocks
     * it. On success the confirmation popup leads back to the start screen.
     */
    private void activation() {
        ActionFamilyGroupCreate action;
        action = new ActionFamilyGroupActivate().setData(productOfferingId, members);
        action.execute(getDisposer(), result -> {
            unlockScreen();
            if (result != null) {
                if (result.isSuccess) {
                    showPopupSuccess(getString(R.string.family_group_settings_create_group_success_text),
                            navigation::backToStart);
                } else {
                    showPopupError(result.error);
                }
            } else toastNoEmpty(action.getError(), errorUnavailable());
        });
    }

    private void activationCheck() {
        // The lock is released in every failure branch below; on success it stays in place until
        // activation's own callback.
        lockScreenNoDelay();
        ActionFamilyGroupCreate action = new ActionFamilyGroupActivateCheck().setData(productOfferingId, members);
        action.execute(getDisposer(), result -> {
            if (result != null) {
                if (result.isSuccess) {
                    activation();
                } else {
                    unlockScreen();

                    // A non-null error is a hard failure. Otherwise the refusal is a list of
                    // conflicts that the user may accept by continuing.
                    if (result.error != null) {
                        showPopupError(result.error);
                    } else {

                        new ModalFamilyConflicts(activity, getGroup(), locatorsPopupConflicts)
                                .setTitle(R.string.family_group_settings_create_group_popup_title)
                                .setConflicts(result.conflicts)
                                .setButton(R.string.uikit_old_button_continue, this::activation)
                                .setButtonSecondary(R.string.uikit_old_button_cancel, null)
                                .show();
                    }
                }
            } else {
                unlockScreen();
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    /**
     * The add or remove is applied to the action's request rather than to members, so the server
     * judges the list as it would become. A refused or failed check therefore leaves the local
     * list as it was.
     */
    private void createCheck(DataEntityFamilyGroupMemberParam member, boolean remove) {
        lockScreenNoDelay();
        ActionFamilyGroupCreate action;
        action = new ActionFamilyGroupCreateCheck().setData(productOfferingId, members);
        if (remove) {
            action.removeMember(member);
        } else {
            action.addMember(member);
        }
        action.execute(getDisposer(), result -> {
            unlockScreen();
            if (result != null) {
                if (result.isSuccess) {
                    // Phone history is updated only after the server has accepted the change.
                    fieldPhone.updateHistory();
                    updateMembers(member, remove);
                    updateMembersInvitations();
                    updateInfo();
                    updateCreateButton();

                    // Empties both fields, ready for the next member.
                    clear();
                } else {
                    showPopupError(result.error);
                }
            } else toastNoEmpty(action.getError(), errorUnavailable());
        });
    }

    private void initButtons() {
        buttonAdd = findView(R.id.btnAdd);
        // Adding runs three steps in order: reject the user's own number, then require a Ralrovik
        // number, then ask the server to check the list with the new member.
        buttonAdd.setOnClickListener(v -> isCurrentPhone(isCurrent -> {
            // The click is tracked inside the callback, so it is recorded only once the own-number
            // check has answered.
            trackClick(buttonAdd);

            if (isCurrent) {
                fieldPhone.errorShow(R.string.error_family_own_number);
            } else {
                // The member-check result becomes the request entity, and false means it is being
                // added.
                memberCheck(result -> createCheck(new DataEntityFamilyGroupMemberParam(result.msisdn, result.name, result.formattedPhoneNumber), false));
            }
        }));

        buttonCreate = findView(R.id.btnCreate);
        buttonCreate.setOnClickListener(v -> {
            trackClick(buttonCreate);
            activationCheck();
        });
    }

    private void initInfo() {
        membersCountView = findView(R.id.membersCount);
        membersCanAddCountView = findView(R.id.membersCanAddCount);

        members = new ArrayList<>();
    }

    private void initLocatorsViews() {
        fieldName.setLocators(new BlockField.Locators(R.id.locator_family_screen_creategroup_edit_name));
        fieldPhone.setLocators(new BlockField.Locators(R.id.locator_family_screen_creategroup_edit_phone));

        buttonCreate.setButtonId(R.id.locator_family_screen_creategroup_button_createfamily);
        buttonAdd.setId(R.id.locator_family_screen_creategroup_button_add);
    }

    private void updateCreateButton() {
        // A group can be created only once it has at least one member.
        buttonCreate.setEnabled(members.size() > 0);
    }

    private void updateInfo() {
        KitTextViewHelper.setHtmlText(activity, membersCountView, R.string.family_group_members_count, members.size());
        // The remaining count is the cap minus the list size: with 4 members this shows 6.
        KitTextViewHelper.setHtmlText(activity, membersCanAddCountView, R.string.family_group_members_can_add_count, DEFAULT_MEMBERS_CAN_ADD_COUNT - members.size());
    }

    private void updateMembers(DataEntityFamilyGroupMemberParam member, boolean remove) {
        if (remove) {
            // List.remove(Object) matches by equals, so this relies on how the entity defines
            // equality.
            members.remove(member);
        } else {
            members.add(member);
        }
    }

    private void updateMembersInvitations() {
        // The adapter is built on the first accepted change and bound to members; later changes
        // only refresh it.
        if (membersAdapter == null) {
            membersAdapter = new AdapterLinear<DataEntityFamilyGroupMemberParam>(activity, findView(R.id.invitations))
                    .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                    .init(members, R.layout.item_family_member_invitation, (member, rootView) -> {
                        TextView textView = rootView.findViewById(R.id.text);
                        textView.setText(getString(R.string.family_group_create_invitation_text,
                                KitUtilText.notEmpty(member.getName(), member.getFormattedPhoneNumber())));

                        // Removing goes through the same server check as adding, so a removal can
                        // be refused and the member then stays listed.
                        rootView.findViewById(R.id.icon).setOnClickListener(view -> {
                            trackClick(R.string.tracker_click_family_remove_invitation);
                            createCheck(member, true);
                        });
                    });
        } else {
            membersAdapter.refresh(members);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family_group_create;
    }

    @Override
    protected void init() {
        super.init();

        // Order matters here: initInfo creates members and the counter views before updateInfo
        // reads them, and initForm and initButtons create the fields and buttons that
        // initLocatorsViews tags.
        initNavBar(R.string.screen_title_family_group_member_add);
        initInfo();
        initForm();
        initButtons();
        updateInfo();
        initLocatorsViews();
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_family_screen_creategroup_button_back);
        // These locators are passed to every conflicts modal that activationCheck opens.
        locatorsPopupConflicts = initLocatorsPopupConflicts();
    }

    @Override
    protected void onFormValidationResult(boolean isValid) {
        // A valid form is not enough: at 10 members, 10 - 10 = 0, so Add stays disabled.
        buttonAdd.setEnabled(isValid && DEFAULT_MEMBERS_CAN_ADD_COUNT - members.size() > 0);
    }
}
