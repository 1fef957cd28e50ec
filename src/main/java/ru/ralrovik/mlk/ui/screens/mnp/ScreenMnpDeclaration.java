/*
 * Screen where the user confirms a number-porting declaration for an EntityMnpInfo that setInfo
 * supplies before init. init builds the calendar modal first, then the form whose date field opens
 * that modal, then the info label and the continue button. Picking a date writes it both into info
 * and into the field, so send later submits the chosen date. send runs ActionMnpDeclaration on
 * info and sends the result to next, timeExpired or an error toast.
 */
package ru.ralrovik.mlk.ui.screens.mnp;

import java.util.Date;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.fields.FieldDate;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.calendar.ModalCalendar;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionMnpDeclaration;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class ScreenMnpDeclaration extends ScreenSimMnp<ScreenSimMnp.Navigation> {

    /**
     * Width of the pickable range, counted in months from the date held in info when the modal is
     * built.
     */
    private static final int MONTHS_AVAILABLE = 6;

    private EntityMnpInfo info;
    private ActionMnpDeclaration action;

    private Button button;

    /**
     * Created in initModal and handed to the date field in initForm, so initModal has to run
     * first.
     */
    private ModalCalendar modal;

    private FieldPhone fieldSmsPhone;
    private FieldDate fieldDate;

    private void initForm() {
        fieldSmsPhone = new FieldPhone(activity);
        fieldSmsPhone.setHint(R.string.field_sms_phone_mnp)
                .setText(info.getPhone().formattedFull())
                .setReadOnly();

        fieldDate = new FieldDate(activity);
        // The tracking lambda reads info's date when it fires, so after a pick it records the
        // newly chosen date.
        fieldDate.setDate(info.getDate().getDate())
                .setCalendarMode(modal, () -> trackClick(info.getDate().getFormattedDate()), true)
                .setHint(R.string.field_date_mnp);

        Form groupFields = findView(R.id.form);
        groupFields.setHorizontalPaddings(false)
                .addField(fieldSmsPhone)
                .addField(fieldDate)
                .build();
    }

    private void initModal() {
        modal = new ModalCalendar(activity);
        modal.setSelectedDateListener(date -> {
            trackModal(KitUtilFormatDate.parseDateToString(date, "dd.MM.yyyy"));
        }).setButtonClickListener(dates -> {
            trackModal(getString(R.string.tracker_click_mnp_date_select));
        }).setCloseClickListener(() -> {
            trackModal(getString(R.string.tracker_click_mnp_date_close));
        }).setTitle(R.string.components_calendar_header_choose_date);

        // The date held in info at init is both the preselected date and the earliest allowed
        // date. The latest allowed date is KitUtilDate.addMonth(now, 6), so the range runs six
        // months forward from that start.
        Date now = info.getDate().getDate();

        // The single-date callback updates info, which send submits, and fieldDate, which the user
        // sees. The two stay in step only because both are set here.
        modal.setModeSingle(date -> {
            info.setDate(new EntityDateTime(date));
            fieldDate.setDate(date);
        })
                .setDate(now)
                .setMinDate(now)
                .setMaxDate(KitUtilDate.addMonth(now, MONTHS_AVAILABLE));
    }

    private void initViews() {
        Label dateInfo = findView(R.id.dateInfo);
        // The label text is built once from info's date at init and does not change after later
        // picks in the modal.
        dateInfo.setText(getString(R.string.mnp_declaration_text, info.getDate().getFormattedDate()));

        button = findView(R.id.btnContinue);
        button.setOnClickListener(v -> {
            trackClick(button);
            send();
        });
    }

    private void send() {
        // The action is created on the first send and reused afterwards; setInfo is called again
        // on every send.
        if (action == null) action = new ActionMnpDeclaration();

        button.showProgress();

        action.setInfo(info).execute(getDisposer(), result -> {
            // Progress is hidden first, before any branch, so the button leaves the loading state
            // whatever the outcome.
            button.hideProgress();

            // A null result hides the progress but triggers no navigation and no message.
            if (result != null) {
                if (result.isSuccess) {
                    navigation.next();
                } else if (result.isTimeExpired) {
                    navigation.timeExpired(result.error);
                } else {
                    // Neither success nor an expired session: the toast gets result.error, with
                    // errorUnavailable() passed as the alternative text.
                    toastNoEmpty(result.error, errorUnavailable());
                }
            }
        });
    }

    /**
     * Tracks every calendar modal event (pick, select button, close) under the same porting-date
     * entity id, name and type.
     */
    private void trackModal(String value) {
        trackClick(value, R.string.tracker_entity_id_mnp_date, R.string.tracker_entity_name_mnp_date,
                R.string.tracker_entity_type_mnp_date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_mnp_declaration;
    }

    @Override
    protected void init() {
        NavBar navbar = findView(R.id.navbar);
        initNavBar(navbar, R.string.screen_title_mnp);

        initModal();
        initForm();
        initViews();
    }

    public ScreenMnpDeclaration setInfo(EntityMnpInfo info) {
        this.info = info;
        return this;
    }
}
