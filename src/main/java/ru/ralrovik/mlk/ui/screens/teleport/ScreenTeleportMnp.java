/*
 * Screen where the user enters a phone number and picks a date, then sends both through
 * ActionTeleportMnpData. init must build the calendar modal before the form, because initModal
 * computes mnpDate and creates the modal that the date field is bound to. The button runs process,
 * which locks the screen, validates the form and sends the data; the result picks the tariff list,
 * an error screen or a toast. Back, from the navbar arrow or the device, asks
 * ActionTeleportMnpAvailable and resets navigation with its answer.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import java.util.Date;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldDate;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.modal.calendar.ModalCalendar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportMnpAvailable;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportMnpData;
import ru.ralrovik.mlk.ui.blocks.teleport.BlockTeleportSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportMnp<T extends ScreenTeleportMnp.Navigation> extends ScreenTeleport<T> {

    /**
     * Days added to the current moment to get the earliest date the calendar allows; that date is
     * also preselected in the modal and the field.
     */
    private static final int MNP_DAYS_DEFAULT = 8;
    /**
     * Months added to the earliest date to get the latest one; for example, opened on 1 March, the
     * range starts on 9 March and ends six months after 9 March.
     */
    private static final int MNP_MONTHS_MAX = 6;

    private ModalCalendar modalCalendar;
    private Form form;
    private FieldPhone fieldPhone;
    private FieldDate fieldDate;
    private Date mnpDate;
    private Button button;

    private void backToStart() {
        new ActionTeleportMnpAvailable().execute(getDisposer(), isReset -> {
            // A null answer leaves navigation untouched, so the back press is consumed and the
            // user stays on this screen.
            if (isReset != null) {
                navigation.reset(isReset);
            }
        });
    }

    private void initButtons() {
        button = findView(R.id.btn);
        button.setOnClickListener(v -> process());
    }

    private void initDescription() {
        KitTextViewHelper.HTMLOptions options = new KitTextViewHelper.HTMLOptions();
        options.listBulletRadius = getResDimenPixels(R.dimen.teleport_mnp_description_bullet_radius);
        options.listGapWidth = getResDimenPixels(R.dimen.teleport_mnp_description_gap_width);
        KitTextViewHelper.setHtmlText(getContext(), findView(R.id.description), getString(R.string.teleport_mnp_info_description), false, null, options);
    }

    private void initForm() {

        form = findView(R.id.form);

        fieldPhone = new FieldPhone(activity);
        fieldPhone
                .showSuccessValidation(true)
                .setHint(R.string.field_phone_mnp)
                .setNotice(R.string.teleport_mnp_description)
                .showRequiredSymbol();

        fieldDate = new FieldDate(activity);
        fieldDate
                .setDate(mnpDate)
                .setCalendarMode(modalCalendar, null, true)
                .setHint(R.string.teleport_mnp_date_title);

        form
                .setHorizontalPaddings(false)
                .addField(fieldPhone)
                .addField(fieldDate)
                .build();
    }

    private void initModal() {
        // mnpDate must be set here before initForm runs, because fieldDate.setDate(mnpDate) reads
        // it.
        mnpDate = KitUtilDate.addDay(new Date(), MNP_DAYS_DEFAULT);

        modalCalendar = new ModalCalendar(activity);
        modalCalendar
                .setSelectedDateListener(r -> trackModal(getString(R.string.tracker_click_teleport_mnp_date_select, KitUtilFormatDate.parseDateToString(r, "dd.MM.yyyy"))))
                .setCloseClickListener(() -> trackModal(getString(R.string.components_tracker_click_close)));

        modalCalendar
                .setModeSingle(date -> {
                    // fieldDate stays null until initForm, which runs after this method, so a date
                    // picked before then is only kept by the modal.
                    if (fieldDate != null) {
                        fieldDate.setDate(date);
                    }
                })
                .setDate(mnpDate)
                .setMinDate(mnpDate)
                .setMaxDate(KitUtilDate.addMonth(mnpDate, MNP_MONTHS_MAX));
    }

    private void process() {

        trackClick(button);

        // The screen stays locked through validation and the request; validation failure unlocks
        // here, and success unlocks in the sendData callback.
        lockScreen();
        form.validate(success -> {
            if (success) {
                sendData();
            } else {
                unlockScreen();
            }
        });
    }

    private void sendData() {
        new ActionTeleportMnpData()
                .setDate(fieldDate.getDate())
                .setPhone(fieldPhone.getText())
                .execute(getDisposer(), result -> {

                    // Unlocks before the result is checked, so a null result still frees the
                    // screen and then does nothing else.
                    unlockScreen();

                    if (result != null) {

                        if (result.isSuccess) {
                            navigation.tariffList();
                        } else if (result.isMnpError) {
                            // Uses the message from the result and falls back to the generic
                            // unavailable text when it is empty.
                            navigation.mnpError(KitUtilText.notEmpty(result.message, errorUnavailable()));
                        } else {
                            toastErrorUnavailable();
                        }
                    }
                });
    }

    private void trackModal(String value) {
        trackClick(value, R.string.tracker_entity_id_teleport_mnp, R.string.tracker_entity_name_teleport_mnp, R.string.tracker_entity_type_teleport_mnp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_mnp;
    }

    @Override
    protected void init() {
        initNavbarInstruction(findView(R.id.navbar), R.string.screen_title_activation_mnp, 1);
        navBarNewDesign.setButtonLeft(R.drawable.uikit_ic_arrow_left_24, v -> backToStart());

        initModal();
        initForm();
        initButtons();
        initDescription();

        // The support block is created for its effect on the view; no reference to it is kept.
        new BlockTeleportSupport(activity, getView(), getGroup(), tracker);
    }

    @Override
    public boolean onActivityBackPressed() {

        backToStart();

        // Returning true stops the activity's default back handling; navigation happens only when
        // ActionTeleportMnpAvailable returns a non-null answer.
        return true;
    }

    public interface Navigation extends ScreenTeleport.Navigation {
        void tariffList();
        void mnpError(String error);
        void reset(boolean isMnpAvailable);
    }
}
