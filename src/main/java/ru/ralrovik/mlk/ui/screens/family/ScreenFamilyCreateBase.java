/*
 * Shared base for family-group screens that collect a member's name and phone number. initForm
 * builds a two-field form and revalidates it on every text change, passing the outcome to the
 * subclass through onFormValidationResult. Before a member is accepted, a subclass can call
 * isCurrentPhone to find out whether the typed number is the user's own number. It can then call
 * memberCheck, which locks the screen and asks LoaderOperator about the number, and passes a
 * MemberCheckResult on only for a Ralrovik number. initForm must run before clear, isCurrentPhone
 * or memberCheck, because those read the fields that initForm creates.
 */
package ru.ralrovik.mlk.ui.screens.family;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhoneHistorical;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.actions.ActionPhoneCheckIsActive;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.logic.loaders.LoaderInviteFriendInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderOperator;
import ru.ralrovik.mlk.storage.sp.adapters.SpHistoryPhones;

public abstract class ScreenFamilyCreateBase<T extends ScreenFamilyCreateBase.Navigation> extends ScreenFamilyBase<T> {

    protected BlockForm form;
    protected BlockFieldText fieldName;
    protected BlockFieldPhoneHistorical fieldPhone;

    private BlockNotice inviteNotice;
    private EntityInviteFriendInvitation invitation;

    private void inviteFriend() {
        LoaderInviteFriendInfo loader = new LoaderInviteFriendInfo(hasContactsPermission(), activity.getContentResolver());
        loader.start(getDisposer(), info -> {
            if (info != null) {
                ((Navigation) navigation).inviteFriend(invitation, info.getInfo().getOfferDocRef());
            } else {
                showErrorFullsize(R.id.container, loader::refresh);
            }
        });
    }

    private void showInviteNotice(String phone) {
        inviteNotice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .iconVisible(true)
                .title(phone)
                .textHtml(R.string.family_group_create_invitation_sent)
                .iconNonProblem()
                .typeInfo()
                .buttonClose()
                .build()
                .show();
    }

    /**
     * The subclass decides what a valid or invalid form means for its buttons, through
     * onFormValidationResult.
     */
    private void validateForm() {
        form.validate(false, this::onFormValidationResult);
    }

    protected void clear() {
        fieldName.clear();
        fieldPhone.clear();
    }

    protected void initForm() {
        fieldName = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.components_field_name)
                .setHint(R.string.family_group_member_name_hint)
                .setOptional();
        // The name is optional, but editing it still revalidates, so the button state follows
        // every edit.
        fieldName.setTextListener(phone -> validateForm());

        fieldPhone = new BlockFieldPhoneHistorical(activity, getGroup(), tracker, new SpHistoryPhones(), new ModalPhoneContactsDependencyProviderImpl());
        fieldPhone.setTitle(R.string.components_field_phone)
                .validateByInput()
                .setContactNameListener(name -> fieldName.setText(name))
                .setTextListener(phone -> validateForm());

        form = new BlockForm(getView(), activity, getGroup())
                .addField(fieldName)
                .addField(fieldPhone)
                .build();
    }

    /**
     * Sends the raw phone text to ActionPhoneCheckIsActive and gives its result straight to the
     * listener, so the caller decides what to do with the answer.
     */
    protected void isCurrentPhone(IValueListener<Boolean> listener) {

        new ActionPhoneCheckIsActive()
                .setPhone(fieldPhone.getText())
                .execute(getDisposer(), listener::value);
    }


    protected void memberCheck(IValueListener<MemberCheckResult> successListener) {
        String name = fieldName.getText();
        // The cleaned number is what is sent for checking, while the raw field text is kept as the
        // formatted number for display.
        String msisdn = new FormatterPhone().format(fieldPhone.getText()).cleanBase();

        // The screen is locked before the request, and the callback unlocks it first, so every
        // outcome, including a failed load, leaves the screen usable again.
        lockScreenNoDelay();
        LoaderOperator loaderOperator = getLoaderOperator();
        loaderOperator.setCheckedMsisdn(msisdn).start(getDisposer(), operator -> {
            unlockScreen();
            if (operator != null) {
                // A Ralrovik number with a null listener does nothing; any other operator puts an
                // error on the phone field.
                if (operator.isRalrovik() && successListener != null) {
                    successListener.value(new MemberCheckResult(msisdn, name, fieldPhone.getText()));
                } else if (!operator.isRalrovik()) {
                    fieldPhone.errorShow(R.string.family_operator_not_ralrovik);
                }
            } else {
                // A null operator means the load failed, so the loader's error is toasted with
                // errorUnavailable() as the alternative text.
                toastNoEmpty(loaderOperator.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Called with each result of validateForm; subclasses use it to enable or disable their
     * actions.
     */
    protected abstract void onFormValidationResult(boolean isValid);

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // The notice is null until one has been shown, and it is hidden whenever the screen comes
        // back into view.
        if (inviteNotice != null) {
            inviteNotice.gone();
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void backToStart();

        void inviteFriend(EntityInviteFriendInvitation invitation, String offerDocRef);
    }

    /**
     * Carries both the cleaned msisdn for server requests and the phone text as typed, so lists
     * can show the number the way the user entered it.
     */
    protected static class MemberCheckResult {
        public final String msisdn;
        public final String name;
        public final String formattedPhoneNumber;

        public MemberCheckResult(String msisdn, String name, String formattedPhoneNumber) {
            this.msisdn = msisdn;
            this.name = name;
            this.formattedPhoneNumber = formattedPhoneNumber;
        }
    }
}
