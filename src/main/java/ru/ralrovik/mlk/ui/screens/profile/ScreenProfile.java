/*
 * Shows and edits the user's profile: contact fields, birth date, gender, account number, an alert
 * banner and a notice for updating personal data. init wires the static parts and starts
 * LoaderUserInfo; only when that load succeeds does initData build the header, menus and account
 * block, and initInteractor create the InteractorProfileEdit. Edits lock the screen and call the
 * interactor, whose callbacks unlock it and write the new values from the shared profile into the
 * menu items. Leaving with an unsaved email or phone defers the back navigation until the
 * interactor answers.
 */
package ru.ralrovik.mlk.ui.screens.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemEditable;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemEditableMail;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemEditablePhone;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.utils.date.UtilDate;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityUserInfo;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.alerts.EntityAlertParams;
import ru.ralrovik.mlk.logic.interactors.InteractorProfileEdit;
import ru.ralrovik.mlk.logic.loaders.LoaderAccountNumber;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderUserInfo;
import ru.ralrovik.mlk.ui.blocks.profile.BlockProfileHeader;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarWheel;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarWheelYear;
import ru.ralrovik.mlk.ui.dialogs.DialogGenderSelect;
import ru.ralrovik.mlk.ui.dialogs.DialogList;
import ru.ralrovik.mlk.ui.popups.PopupMessage;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenProfile<T extends ScreenProfile.Navigation> extends Screen<T> {

    private LoaderUserInfo loader;
    private InteractorProfileEdit interactor;
    private EntityUserInfo profile;
    private PopupMessage popup;

    private TextView contractDate;
    private TextView about;
    private TextView accountNumber;
    private TextView accountNumberTitle;
    private TextView contractDateTitle;

    private BlockMenuItemEditablePhone menuItemPhone;
    private BlockMenuItemEditableMail menuItemEmail;
    private BlockMenuItem menuItemBirthdate;
    private BlockMenuItem menuItemGender;

    private DialogList.Locators locatorsGenderDialog;
    private DialogCalendarWheel.Locators locatorsCalendar;

    /**
     * When true, initData opens the birth date calendar as soon as the first profile load has
     * built the screen.
     */
    private boolean openForBirthDateEdit = false;
    /**
     * Set when back is pressed with a pending email or phone edit; the mail and phone callbacks
     * then navigate back instead of updating the field, and editFailed and phoneSame clear it.
     */
    private boolean saveByBack = false;
    /**
     * Lazily cached by getBirthDateMin and getBirthDateMax, so the calendar range is fixed for the
     * life of this screen instance.
     */
    private Date birthDateMin;
    private Date birthDateMax;

    public ScreenProfile<T> openForBirthDateEdit(boolean value) {
        openForBirthDateEdit = value;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_profile;
    }

    @Override
    protected void init() {
        // Locators are built first because the birth date and gender dialogs read them later.
        initLocatorsBlocks();

        initNavBar(R.string.screen_title_profile);

        // Asynchronous: the menu items, contractDate and interactor stay null until the first
        // successful load reaches initData.
        initProfile();
        initPersonalDataNotice();
        initUpdatePersonalDataNotice();
        initNote();

        // Must run after initNote, which assigns the about view that gets its id replaced here.
        initLocatorsViews();
    }

    @Override
    public boolean onActivityBackPressed() {
        // profile != null guards against a back press before the first load, when the menu items
        // do not exist yet. checkEditableFields runs before saveByBack is set, so any done
        // listener it triggers still passes the saveByBack guard in editMail and editPhone. The
        // back press is then consumed and the screen stays locked until a mail or phone callback
        // calls navigation.back().
        if (profile != null && checkEditableFields()) {
            saveByBack = true;
            lockScreen();
            return true;
        }

        return super.onActivityBackPressed();
    }

    private void initHeader() {
        new BlockProfileHeader.Builder(activity, view, getGroup(), tracker)
                .infoText(ControllerProfile.getPhoneActive().formattedFull())
                .userInfo(profile)
                .build();
    }

    /**
     * Called once, on the first successful profile load; later loads only refresh values through
     * updateFields. initMainMenu must precede initAccountNumber because the account callback
     * writes into contractDate.
     */
    private void initData() {
        initHeader();
        initMainMenu();
        initAccountNumber();
        initMenuInfo();
        initFooter();
        if (openForBirthDateEdit) {
            birthdayClick();
        }
    }

    private void initPersonalDataNotice() {
        View noticeContainer = findView(R.id.personal_data_notice);
        new LoaderAlerts()
                .setScreenSettingsProfile()
                .start(getDisposer(), alerts -> {
                    // Only the first alert in the list is shown; an empty or missing list hides
                    // the whole notice.
                    if (!UtilCollections.isEmpty(alerts)) {
                        EntityAlert entityAlert = alerts.get(0);
                        String level = entityAlert.getLevel();
                        TextView notification = noticeContainer.findViewById(R.id.personal_data_title);
                        notification.setText(entityAlert.getTitle());
                        TextView description = noticeContainer.findViewById(R.id.personal_data_text);
                        if (entityAlert.hasTextInitial()) {
                            TextViewHelper.setHtmlText(description, entityAlert.getTextInitial());
                        }
                        visible(description, entityAlert.hasTextInitial());
                        ImageView icon = noticeContainer.findViewById(R.id.personal_data_icon);
                        ImageView arrow = noticeContainer.findViewById(R.id.personal_data_pointer);
                        View container = noticeContainer.findViewById(R.id.personal_data_container);
                        // Only the "WARN" level changes the look, with a white-on-orange style;
                        // other levels keep the layout's default colours.
                        if ("WARN".equals(level)) {
                            icon.setImageResource(R.drawable.ic_notice_attention);
                            int whiteColor = getResColor(R.color.white);
                            notification.setTextColor(whiteColor);
                            description.setTextColor(whiteColor);
                            arrow.setColorFilter(whiteColor);
                            arrow.setAlpha(1f);
                            container.setBackgroundColor(getResColor(R.color.orange));
                        }
                        if (entityAlert.hasParams()) {
                            EntityAlertParams params = entityAlert.getParams();
                            // The banner becomes clickable only when either URL is present, and
                            // urlForInApp wins when both are set; the second argument true is
                            // passed as openUrl's analytics flag.
                            if (params.hasInAPPUrl() || params.hasUrlForInApp()) {
                                noticeContainer.setOnClickListener(v -> {
                                    trackClick(entityAlert.getTitle());
                                    navigation.openUrl(params.hasUrlForInApp() ?
                                            params.getUrlForInApp() :
                                            params.getInAPPUrl(), true);
                                });
                            }
                        }
                        visible(noticeContainer);
                    } else {
                        gone(noticeContainer);
                    }
                });
    }

    private void initUpdatePersonalDataNotice() {
        // B2B segment users never see this notice, so the document-type check is reachable only
        // for other segments.
        if(!ControllerProfile.isSegmentB2b()) {
            View actionContainer = findView(R.id.personal_update_data_notice);
            visible(actionContainer);
            actionContainer.setOnClickListener(v -> checkDocumentType());
        }
    }

    private void initInteractor() {
        // The interactor is created once and keeps its callbacks; a reload only hands it the new
        // profile object so its edits apply to current data.
        if (interactor == null) {
            interactor = new InteractorProfileEdit(profile, getDisposer(), new InteractorProfileEdit.Callback() {
                @Override
                public void birthDateSuccess() {
                    unlockScreen();
                    // Birth date and gender edits lock the screen before calling the interactor,
                    // so their success callbacks must unlock it.
                    menuItemBirthdate.setValue(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
                }

                @Override
                public void mailSuccess() {
                    // Mail and phone callbacks do not unlock; with saveByBack the screen is left
                    // instead, which also drops the lock set in onActivityBackPressed.
                    if (saveByBack) {
                        navigation.back();
                    } else {
                        menuItemEmail.setValue(profile.getPersonalEmail());
                    }
                }

                @Override
                public void mailInvalid(String error) {
                    if (saveByBack) {
                        navigation.back();
                    } else {
                        menuItemEmail.setValueError(error);
                    }
                }

                @Override
                public void phoneSuccess() {
                    if (saveByBack) {
                        navigation.back();
                    } else {
                        menuItemPhone.setValue(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().formattedFull() : null);
                    }
                }

                @Override
                public void phoneInvalid(String error) {
                    if (saveByBack) {
                        navigation.back();
                    } else {
                        menuItemPhone.setValueError(error);
                    }
                }

                @Override
                public void genderSuccess() {
                    unlockScreen();
                    menuItemGender.setValue(getString(profile.getGender().getNameRes()));
                }

                // Shared failure path: it unlocks, shows the error or a generic message, restores
                // every field from the profile and cancels a pending save-on-back so the next back
                // press exits normally.
                @Override
                public void editFailed(String error) {
                    unlockScreen();
                    toastNoEmpty(error, errorUnavailable());
                    updateFields();
                    saveByBack = false;
                }

                @Override
                public void phoneSame(String error) {
                    keyboardHide();
                    unlockScreen();
                    // The string received as error is written into the phone field itself, and a
                    // fixed same-phone message is shown as the toast.
                    menuItemPhone.setValue(error);
                    toast(getString(R.string.error_profile_same_phone));
                    saveByBack = false;
                }

                @Override
                public void exception() {
                    // An exception is reported through editFailed with the generic unavailable
                    // message.
                    editFailed(errorUnavailable());
                }
            });

        } else {
            interactor.setProfile(profile);
        }
    }

    private void initFooter() {
        TextView note = findView(R.id.note);
        // The footer note is hidden for B2B users; otherwise it is filled with the active phone
        // and the profile name.
        if (ControllerProfile.isSegmentB2b()) {
            gone(note);
        } else {
            note.setText(getString(R.string.profile_note_info, ControllerProfile.getPhoneActive().formattedFull(), profile.getName()));
            visible(note);
        }
    }

    private void initMainMenu() {
        contractDate = findView(R.id.contract_date);
        // Without a contract date the view keeps its layout text, though initAccountNumber may
        // still fill it with the personal account start date.
        if (profile.hasContractDate()) {
            contractDate.setText(profile.getContractDate());
        }

        TextView region = findView(R.id.region);
        region.setText(profile.getRegionName());
    }

    private void initAccountNumber() {
        accountNumber = findView(R.id.account_number);
        accountNumberTitle = findView(R.id.account_number_title);
        contractDateTitle = findView(R.id.contract_date_title);

        LoaderAccountNumber loaderAccountNumber = new LoaderAccountNumber();
        loaderAccountNumber.setSubscriber(getScreenTag())
                .start(getDisposer(), profileAccountNumber -> {
                    // A null result means the load failed, and the loader's own error is shown.
                    if (profileAccountNumber != null) {
                        // The start date replaces the contract date and its title even when no
                        // account number follows, in which case those views are not made visible
                        // by this callback.
                        if (profileAccountNumber.hasPersonalAccountStart()) {
                            contractDateTitle.setText(R.string.profile_personal_account_date_start);
                            contractDate.setText(profileAccountNumber.getPersonalAccountStart());
                        }

                        // accountNumber takes priority: when both numbers exist, the personal
                        // account number and its title are ignored.
                        if (profileAccountNumber.hasAccountNumber()) {
                            showNumberAndDate();
                            accountNumber.setText(profileAccountNumber.getAccountNumber());
                        } else if (profileAccountNumber.hasPersonalAccountNumber()) {
                            showNumberAndDate();
                            accountNumberTitle.setText(R.string.profile_personal_account);
                            accountNumber.setText(profileAccountNumber.getPersonalAccountNumber());
                        }
                    } else {
                        toastNoEmpty(loaderAccountNumber.getError(), errorUnavailable());
                    }
                });
    }

    private void initMenuInfo() {
        menuItemEmail = new BlockMenuItemEditableMail(activity, getGroup(), tracker);
        menuItemEmail.setLocators(new BlockMenuItemEditable.Locators(R.id.locator_profile_screen_main_edit_email,
                R.id.locator_profile_screen_main_button_add));

        // Email and phone items share the same add-button locator id; only the edit field ids
        // differ.
        menuItemPhone =  new BlockMenuItemEditablePhone(activity, getGroup(), tracker);
        menuItemPhone.setLocators(new BlockMenuItemEditable.Locators(R.id.locator_profile_screen_main_edit_extranumber,
                R.id.locator_profile_screen_main_button_add));


        menuItemBirthdate = new BlockMenuItem(activity, getGroup(), tracker)
                .setNotEmptyValue(R.string.profile_add, R.color.green);
        menuItemBirthdate.setLocators(new BlockMenuItem.Locators(R.id.locator_profile_screen_main_edit_birthdate,
                R.id.locator_profile_screen_main_button_add))
                .setTitle(R.string.profile_birth_date)
                .setClick(this::birthdayClick);

        menuItemGender = new BlockMenuItem(activity, getGroup(), tracker)
                .setNotEmptyValue(R.string.profile_add, R.color.green);
        menuItemGender.setLocators(new BlockMenuItem.Locators(R.id.locator_profile_screen_main_edit_gender,
                R.id.locator_profile_screen_main_button_add))
                .setTitle(R.string.profile_gender)
                .setClick(this::showGenderDialog);

        BlockMenu menu = new BlockMenu(activity, view, getGroup(), tracker)
                .setValueStyle(R.dimen.text_caption, R.color.black_50, R.font.regular)
                .hideArrows();
        // Done listeners route committed text to editMail and editPhone, which forward it to the
        // interactor for validation and saving.
        menu.addItem(menuItemEmail.setDoneListener(this::editMail).setTitle(R.string.field_mail));
        menu.addItem(menuItemPhone.setDoneListener(this::editPhone).setTitle(R.string.profile_backup_phone));
        menu.addItem(menuItemBirthdate);
        menu.addItem(menuItemGender);

        // Fills all four items from the freshly loaded profile, since they are created empty.
        updateFields();
    }

    private void initProfile() {
        // The lock is released in both branches of the callback, including for retries started
        // from the content error view.
        lockScreen();
        if (loader == null) {
            loader = new LoaderUserInfo();
        }
        loader.setSubscriber(getScreenTag())
                .start(getDisposer(), userInfo -> {
                    unlockScreen();
                    if (userInfo != null) {
                        hideContentError();
                        // A first load builds the whole screen; any later load replaces the
                        // profile and only refreshes the editable values.
                        if (profile == null) {
                            profile = userInfo;
                            initData();
                        } else {
                            profile = userInfo;
                            updateFields();
                        }
                        initInteractor();
                    } else {
                        // The full-screen error with retry appears only when nothing has loaded
                        // yet; on a failed reload the old data stays and only the toast is shown.
                        if (profile == null) {
                            showContentError(R.id.content, this::initProfile);
                        }
                        toastNoEmpty(loader.getError(), errorUnavailable());
                    }
                });
    }

    private void initNote() {
        about = findView(R.id.about_change);

        // B2B users get a different explanatory text; links inside it open through navigation
        // without the analytics flag.
        TextViewHelper.setHtmlText(activity, about,
                ControllerProfile.isSegmentB2b() ? R.string.profile_about_change_b2b : R.string.profile_about_change,
                true,
                url -> navigation.openUrl(url, false));
    }

    private void initLocatorsBlocks() {
        locatorsGenderDialog = new DialogList.Locators(
                R.id.locator_profile_screen_main_popup_gender_button_selectgender,
                R.id.locator_profile_screen_main_popup_gender_button_close,
                R.id.locator_profile_screen_main_popup_gender_button_save);

        locatorsCalendar = new DialogCalendarWheel.Locators(R.id.locator_profile_screen_main_modal_date_button_close,
                R.id.locator_profile_screen_main_modal_date_button_target,
                R.id.locator_profile_screen_main_modal_date_view_datepicker);
    }

    private void initLocatorsViews() {
        about.setId(R.id.locator_profile_screen_main_button_contractinfo);
    }

    private void birthdayClick() {
        // Commits any email or phone edit still in focus before the dialog opens; the boolean
        // result is ignored here.
        checkEditableFields();
        // An existing date opens the calendar on that date with a delete option; otherwise the
        // default date is first passed through ActionConvertDate and the calendar opens without
        // delete.
        if (profile.hasBirthDate()) {
            showDateBirthCalendar(profile.getBirthDate().getDate(), true);
        } else {
            new ActionConvertDate()
                    .setDate(getBirthDateDefault())
                    .execute(getDisposer(), data -> showDateBirthCalendar(data.date(), false));
        }
    }

    private void showDateBirthCalendar(Date date, boolean delete) {
        DialogCalendarWheel wheel = new DialogCalendarWheelYear(activity, getGroup(), tracker, locatorsCalendar)
                .setSelectedDate(date)
                .setMaxDate(getBirthDateMax())
                .setMinDate(getBirthDateMin())
                .setDateListener(result -> {
                    // The lock is released by birthDateSuccess or editFailed; the chosen date is
                    // sent in ddMMyyyy form.
                    lockScreen();
                    interactor.editBirthDate(result.ddMMyyyy());
                })
                .setTitle(getString(R.string.profile_birth_date))
                .showCloseButton();

        if (delete) {
            wheel.setDeleteClick(() -> {
                lockScreen();
                interactor.clearBirthDate();
            });
        }

        wheel.show();
    }

    private void showGenderDialog() {
        checkEditableFields();
        new DialogGenderSelect(activity, getGroup(), tracker)
                .setSelectedValue(profile.getGender())
                .setValueListener(value -> {
                    lockScreen();
                    interactor.editGender(value);
                })
                .setLocators(locatorsGenderDialog)
                .show();
    }

    /**
     * The popup is built once and reused, so its tracking and button wiring are set up only on the
     * first call.
     */
    private void showPassportErrorPopup() {
        if (popup == null) {
            popup = new PopupMessage(activity, getGroup(), tracker)
                    .trackClicks(R.string.tracker_click_close,
                            R.string.tracker_entity_id_profile_update_disabled,
                            R.string.tracker_entity_name_profile_update_disabled,
                            R.string.tracker_entity_type_profile_update)
                    .setIcon(R.drawable.ic_warning_circle)
                    .setTitle(R.string.profile_popup_shop_title)
                    .setText(R.string.profile_popup_shop_text)
                    .setButtonRound(R.string.profile_popup_shop_button, navigation::shops)
                    .showCloseButton();
        }

        popup.show();
    }

    private void editMail(String value) {
        // While a save-on-back is pending, further done events are ignored so the field is not
        // validated a second time.
        if (!saveByBack) {
            interactor.validateMail(value);
        }
    }

    private void editPhone(String value) {
        if (!saveByBack) {
            interactor.validatePhone(value);
        }
    }

    /**
     * With ||, once the email item reports true the phone item is not checked on this call.
     */
    private boolean checkEditableFields() {
        return menuItemEmail.checkFocusLost() || menuItemPhone.checkFocusLost();
    }

    private void checkDocumentType() {
        lockScreen();
        trackClick(R.string.tracker_click_profile_update_data);

        // A local loader that shadows the user info loader field.
        LoaderIdentificationInfo loader = new LoaderIdentificationInfo();
        loader.start(getDisposer(), identificationInfo -> {
            // The entity's own error is preferred; the loader's error is used only when no entity
            // came back.
            if (identificationInfo == null || identificationInfo.hasError()) {
                toastNoEmpty(identificationInfo != null ? identificationInfo.getError() : loader.getError(), errorUnavailable());
            } else if (identificationInfo.hasRussianPassport()) {
                navigation.personalData();
            } else {
                showPassportErrorPopup();
            }
            // Runs after every branch, releasing the lock taken at the start of checkDocumentType.
            unlockScreen();
        });
    }

    /**
     * Reads all values from the current profile; missing phone or birth date are passed as null.
     */
    private void updateFields() {
        menuItemEmail.setValue(profile.getPersonalEmail());
        menuItemPhone.setValue(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().formattedFull() : null);
        menuItemBirthdate.setValue(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
        menuItemGender.setValue(getString(profile.getGender().getNameRes()));
    }

    /**
     * Today's day and month, 14 years back, used as the starting point when no birth date is
     * stored; unlike min and max it is not cached.
     */
    public Date getBirthDateDefault() {
        Calendar calendar = Calendar.getInstance();
        return getEdgeDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), 14);
    }

    /**
     * Month 11 is December in Calendar's zero-based months, so in year Y this gives 31 December of
     * Y−14.
     */
    public Date getBirthDateMax() {
        if (birthDateMax == null) {
            birthDateMax = getEdgeDate(31, 11, 14);
        }
        return birthDateMax;
    }

    /**
     * Month 0 is January, so in year Y this gives 1 January of Y−100; the time of day is kept from
     * now.
     */
    public Date getBirthDateMin() {
        if (birthDateMin == null) {
            birthDateMin = getEdgeDate(1, 0, 100);
        }
        return birthDateMin;
    }

    // Date with the given day and month, yearDiff years before the current year
    private Date getEdgeDate(int day, int month, int yearDiff) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        return UtilDate.addYear(calendar.getTime(), yearDiff * -1);
    }

    /**
     * The account number and contract date rows stay hidden unless some account number was loaded.
     */
    private void showNumberAndDate() {
        visible(accountNumber);
        visible(contractDate);
        visible(accountNumberTitle);
        visible(contractDateTitle);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void shops();
        void personalData();
        void openUrl(String url, boolean analytics);
    }
}
