/*
 * Shows and edits the user's profile. On init it locks the screen and loads the user info; the
 * first successful load builds the header, contract and region rows, account number, editable
 * email, backup phone, birth date and gender rows, and the footer, while later loads only refresh
 * the row values. Each edit goes through one InteractorProfileEdit, created after the first load,
 * whose callback updates a row and unlocks the screen. When back is pressed with a pending email
 * or phone edit, the saveByBack flag is set and the mail and phone callbacks close the screen. The
 * alert notice and the update-data notice load independently of the profile.
 */
package ru.quararo.profile.impl.ui.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dagger.Lazy;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AlertsApi;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemEditable;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemEditableMail;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemEditablePhone;
import ru.quararo.components.ui.dialogs.DialogCalendarWheel;
import ru.quararo.components.ui.dialogs.DialogCalendarWheelYear;
import ru.quararo.components.ui.dialogs.DialogGenderSelect;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.impl.FeatureProfileDataApiImpl;
import ru.quararo.profile.impl.R;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.di.ui.screens.ScreenProfileComponent;
import ru.quararo.profile.impl.di.ui.screens.ScreenProfileDependencyProvider;
import ru.quararo.profile.impl.di.ui.screens.ScreenProfileLocatorsProvider;
import ru.quararo.profile.impl.logic.entities.EntityUserInfo;
import ru.quararo.profile.impl.logic.interactors.InteractorProfileEdit;
import ru.quararo.profile.impl.logic.loaders.LoaderAccountNumber;
import ru.quararo.profile.impl.logic.loaders.LoaderUserInfo;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.ui.blocks.BlockProfileHeaderImpl;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenProfile extends ScreenFeature<ScreenProfile.Navigation> {

    /**
     * Actions this screen hands off to its host; openUrl gets true for alert notice links and
     * false for links inside the about text.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void personalData();
        void chat();
        void shops();
        void openUrl(String url, boolean justWebView);
    }

    @Inject protected ProfileDataApi dataApi;
    @Inject protected AlertsApi alertsApi;
    @Inject protected TrackerApi trackerApi;
    @Inject protected AppConfigApi appConfigApi;
    @Inject protected IdentificationApi identificationApi;
    @Inject protected AppConfigProvider appConfigProvider;
    @Inject protected FeatureProfileDataApiImpl profileApi;
    @Inject protected ScreenProfileLocatorsProvider locatorsProvider;
    /**
     * Lazy, so the interactor is only obtained when initInteractor first runs after a successful
     * profile load.
     */
    @Inject protected Lazy<InteractorProfileEdit> interactorProvider;
    @Inject protected BlockProfileHeaderDependencyProvider blockProfileHeaderDependency;

    /**
     * Null until the first successful load; later loads reuse it through setProfile.
     */
    private InteractorProfileEdit interactor;
    private LoaderUserInfo loader;
    private TextView contractDate;
    private TextView contractDateTitle;
    private TextView accountNumberTitle;
    private TextView accountNumber;
    private BlockMenuItemEditableMail menuItemEmail;
    private BlockMenuItemEditablePhone menuItemPhone;
    private BlockMenuItem menuItemBirthdate;
    private BlockMenuItem menuItemGender;
    private DialogList.Locators locatorsGenderDialog;
    private DialogCalendarWheel.Locators locatorsCalendar;
    private TextView about;
    /**
     * When set before the screen opens, initData opens the birth date dialog right after the first
     * load.
     */
    private boolean openForBirthDateEdit = false;
    /**
     * Set when back is pressed with a pending email or phone edit; while set, editMail and
     * editPhone skip validation and the mail and phone callbacks navigate back. editFailed and
     * phoneSame clear it.
     */
    private boolean saveByBack = false;
    /**
     * Calendar bounds, computed on first use and then cached for the life of this screen instance.
     */
    private Date birthDateMax, birthDateMin;
    private ModalCustom modal;
    /**
     * Null until the first load succeeds; initProfile uses null to choose between building the
     * views and only refreshing them, and onActivityBackPressed uses it to skip field checks
     * before the rows exist.
     */
    private EntityUserInfo profile;

    public ScreenProfile()  {
    }

    /**
     * Fluent setter that returns this for chaining.
     */
    public ScreenProfile openForBirthDateEdit(boolean openForBirthDateEdit) {
        this.openForBirthDateEdit = openForBirthDateEdit;
        return this;
    }

    public ScreenProfile setDependencyProvider(ScreenProfileDependencyProvider dependencyProvider) {
        ScreenProfileComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_profile;
    }

    @Override
    protected void init() {
        initLocatorsBlocks();
        initNavBar(R.string.screen_title_profile);
        initProfile();
        initPersonalDataNotice();
        initUpdatePersonalDataNotice();
        initNote();
        initLocatorsViews();
    }

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> valueListener) {
        statusBarColorProvider.colorDefault(getScreenTag(), getDisposer(), valueListener);
    }

    @Override
    public boolean onActivityBackPressed() {
        // The profile null check also guards checkEditableFields, because the menu rows only exist
        // after the first load. Because of ||, the phone row is not checked when the email row
        // already returns true.
        if (profile == null || !checkEditableFields()) {
            return super.onActivityBackPressed();
        } else {
            // The back press is consumed and the screen stays locked; closing then depends on the
            // mail or phone callback calling navigation.back, or on editFailed or phoneSame
            // clearing the flag.
            saveByBack = true;
            lockScreen();
            return true;
        }
    }

    @Override
    public ScreenProfile setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Called once from initData; the header text is the active phone, fully formatted.
     */
    private void initHeader() {
        new BlockProfileHeaderImpl.Builder(activity, getView(), getGroup())
                .dependencyProvider(blockProfileHeaderDependency)
                .infoText(profileApi.getPhoneActive().formattedFull())
                .userInfo(profile)
                .build();
    }

    /**
     * Runs only on the first load. initMainMenu assigns contractDate before initAccountNumber's
     * callback writes to it, and initMenuInfo creates the rows before anything sets their values.
     * The birth date dialog opens last, once the rows exist.
     */
    private void initData() {
        initHeader();
        initMainMenu();
        initAccountNumber();
        initMenuInfo();
        initFooter();
        if (openForBirthDateEdit) birthdayClick();
    }

    private void initPersonalDataNotice() {
        View view = findView(R.id.personal_data_notice);

        // Only the first alert is shown; an empty list hides the notice view.
        alertsApi.getAlertsForProfile(getDisposer(), alerts -> {
            if (UtilCollections.isEmpty(alerts)) {
                gone(view);
            } else {
                AlertsApi.EntityAlert alert = alerts.get(0);

                TextView title = view.findViewById(R.id.personal_data_title);
                title.setText(alert.getTitle());

                TextView text = view.findViewById(R.id.personal_data_text);
                // The body text is only set and shown when the alert has initial text.
                if (alert.hasTextInitial()) {
                    KitTextViewHelper.setHtmlText(text, alert.getTextInitial());
                }
                visible(text, alert.hasTextInitial());

                ImageView icon = view.findViewById(R.id.personal_data_icon);
                ImageView pointer = view.findViewById(R.id.personal_data_pointer);
                View container = view.findViewById(R.id.personal_data_container);

                // The warning level turns the title, text and pointer white on an orange
                // background; other levels keep the layout's look.
                if (alert.isLevelWarning()) {
                    icon.setImageResource(R.drawable.ic_profile_notice_attention);
                    int colorWhite = getResColor(R.color.white);
                    title.setTextColor(colorWhite);
                    text.setTextColor(colorWhite);
                    pointer.setColorFilter(colorWhite);
                    pointer.setAlpha(1f);
                    container.setBackgroundColor(getResColor(R.color.orange));
                }

                if (alert.hasParams()) {
                    AlertsApi.EntityAlertParams params = alert.getParams();
                    // The notice is only clickable when a URL is present; when both are present,
                    // the URL for in-app wins.
                    if (params.hasInAPPUrl() || params.hasUrlForInApp()) {
                        view.setOnClickListener(v -> {
                            trackerApi.trackClick(alert.getTitle());
                            navigation.openUrl(params.hasUrlForInApp() ? params.getUrlForInApp() : params.getInAPPUrl(), true);
                        });
                    }
                }

                visible(view);
            }
        });
    }

    private void initUpdatePersonalDataNotice() {
        // For the B2B segment this method leaves the view untouched.
        if (!profileApi.isSegmentB2b()) {
            View view = findView(R.id.personal_update_data_notice);
            visible(view);
            view.setOnClickListener(v -> checkDocumentType());
        }
    }

    private void initInteractor() {
        // The first call creates the interactor bound to the current profile and this callback;
        // later calls only pass the newly loaded profile.
        if (interactor == null) {
            interactor = interactorProvider.get().init(profile, getDisposer(), new InteractorProfileEdit.Callback() {
                @Override
                public void birthDateSuccess() {
                    // The birth date and gender edits lock the screen before calling the
                    // interactor, so their results must unlock it.
                    unlockScreen();
                    menuItemBirthdate.setValue(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
                }

                @Override
                public void mailSuccess() {
                    // Mail and phone results do not unlock: outside saveByBack editMail did not
                    // lock, and under saveByBack the screen is left anyway.
                    if (saveByBack) {
                        navigation.back();
                    } else {
                        menuItemEmail.setValue(profile.getPersonalEmail());
                    }
                }

                @Override
                public void mailInvalid(String message) {
                    // Under saveByBack the screen closes even though the value was rejected.
                    if (saveByBack) {
                        navigation.back();
                    } else {
                        menuItemEmail.setValueError(message);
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
                public void phoneInvalid(String message) {
                    if (saveByBack) {
                        navigation.back();
                    } else {
                        menuItemPhone.setValueError(message);
                    }
                }

                @Override
                public void genderSuccess() {
                    unlockScreen();
                    menuItemGender.setValue(getString(profile.getGender().getNameRes()));
                }

                @Override
                public void editFailed(String message) {
                    // Every row falls back to the profile values. Clearing saveByBack lets a later
                    // back press run the field checks again.
                    unlockScreen();
                    toastNoEmpty(message, errorUnavailable());
                    updateFields();
                    saveByBack = false;
                }

                @Override
                public void phoneSame(String message) {
                    // Hides the keyboard and writes the message into the phone row as its value
                    // before the toast.
                    KitUtilKeyboard.hide(activity);
                    unlockScreen();
                    menuItemPhone.setValue(message);
                    toast(getString(R.string.error_profile_same_phone));
                    saveByBack = false;
                }

                @Override
                public void exception() {
                    // Handled the same as an edit failure, with the generic unavailable message.
                    editFailed(errorUnavailable());
                }
            });
        } else {
            interactor.setProfile(profile);
        }
    }

    private void initFooter() {
        TextView text = findView(R.id.note);
        // B2B users see no footer; other users get a note built from the active phone and the
        // profile name.
        if (profileApi.isSegmentB2b()) {
            gone(text);
        } else {
            EntityPhone phone = profileApi.getPhoneActive();
            text.setText(getString(R.string.profile_note_info, phone.formattedFull(), profile.getName()));
            visible(text);
        }
    }

    private void initMainMenu() {
        contractDate = findView(R.id.contract_date);
        // This text can be overwritten later by the personal account start date from
        // initAccountNumber.
        if (profile.hasContractDate()) contractDate.setText(profile.getContractDate());

        TextView region = findView(R.id.region);
        region.setText(profile.getRegionName());
    }

    private void initAccountNumber() {
        accountNumber = findView(R.id.account_number);
        accountNumberTitle = findView(R.id.account_number_title);
        contractDateTitle = findView(R.id.contract_date_title);

        // A new loader is made on each call, but initAccountNumber only runs from initData, so
        // once per screen.
        LoaderAccountNumber loaderAccountNumber = new LoaderAccountNumber(profileApi, dataApi);
        loaderAccountNumber
                .setSubscriber(getScreenTag())
                .start(getDisposer(), data -> {
                    if (data != null) {
                        // When present, the personal account start replaces both the date and its
                        // title.
                        if (data.hasPersonalAccountStart()) {
                            contractDateTitle.setText(R.string.profile_personal_account_date_start);
                            contractDate.setText(data.getPersonalAccountStart());
                        }

                        // The account number wins over the personal account number. The four
                        // number and date views only become visible when one of the two exists.
                        if (data.hasAccountNumber()) {
                            showNumberAndDate();
                            accountNumber.setText(data.getAccountNumber());
                        } else if (data.hasPersonalAccountNumber()) {
                            showNumberAndDate();
                            accountNumberTitle.setText(R.string.profile_personal_account);
                            accountNumber.setText(data.getPersonalAccountNumber());
                        }
                    } else {
                        // A null result passes the loader's error and the generic unavailable
                        // message to toastNoEmpty.
                        toastNoEmpty(loaderAccountNumber.getError(), errorUnavailable());
                    }
                });
    }

    private void initMenuInfo() {
        // All four rows share the same button locator; each row has its own field locator.
        int buttonResId = locatorsProvider.buttonAdd();

        menuItemEmail = new BlockMenuItemEditableMail(activity, getGroup(), trackerApi);
        menuItemEmail.setLocators(new BlockMenuItemEditable.Locators(locatorsProvider.editMail(), buttonResId));

        menuItemPhone = new BlockMenuItemEditablePhone(activity, getGroup(), trackerApi);
        menuItemPhone.setLocators(new BlockMenuItemEditable.Locators(locatorsProvider.editExtraNumber(), buttonResId));

        menuItemBirthdate = new BlockMenuItem(activity, getGroup(), trackerApi)
                .setNotEmptyValue(R.string.profile_add, R.color.green);
        menuItemBirthdate
            .setLocators(new BlockMenuItem.Locators(locatorsProvider.editBirthdate(), buttonResId))
                .setTitle(R.string.profile_birth_date)
                .setClick(() -> birthdayClick());

        menuItemGender = new BlockMenuItem(activity, getGroup(), trackerApi)
                .setNotEmptyValue(R.string.profile_add, R.color.green);
        menuItemGender
            .setLocators(new BlockMenuItem.Locators(locatorsProvider.editGender(), buttonResId))
                .setTitle(R.string.gender)
                .setClick(() -> showGenderDialog());

        // Email and phone rows report edits through done listeners into editMail and editPhone.
        // Birth date and gender open dialogs on click instead.
        new BlockMenu(activity, getView(), getGroup(), trackerApi)
                .setValueStyle(R.dimen.text_caption, R.color.black_50, R.font.regular)
                .hideArrows()
                .addItem(menuItemEmail.setDoneListener(s -> editMail(s)).setTitle(R.string.field_mail))
                .addItem(menuItemPhone.setDoneListener(s -> editPhone(s)).setTitle(R.string.profile_backup_phone))
                .addItem(menuItemBirthdate)
                .addItem(menuItemGender);

        // Fills the newly created rows from the loaded profile.
        updateFields();
    }

    private void initProfile() {
        // The lock is held until the loader's callback, whatever its result.
        lockScreen();

        // The loader is created once and reused on retries and later calls.
        if (loader == null) loader = new LoaderUserInfo(profileApi, dataApi);
        loader
                .setSubscriber(getScreenTag())
                .start(getDisposer(), user -> {
                    unlockScreen();
                    if (user != null) {
                        hideErrorFullsize();
                        if (profile == null) {
                            profile = user;
                            // initData must run before initInteractor, because the interactor
                            // callbacks write to rows that initData creates.
                            initData();
                        } else {
                            profile = user;
                            updateFields();
                        }
                        initInteractor();
                    } else {
                        // The full-size error with retry only replaces the content when nothing
                        // has been loaded yet; otherwise the old data stays and only a toast is
                        // shown. The retry calls initProfile again, which locks the screen again.
                        if (profile == null) showErrorFullsize(R.id.content, () -> initProfile(), trackerApi);
                        toastNoEmpty(loader.getError(), errorUnavailable());
                    }
                });
    }

    private void initNote() {
        about = findView(R.id.about_change);
        // The text and its links depend on the segment; links open with justWebView false.
        KitTextViewHelper.setHtmlText(activity,
                about, profileApi.isSegmentB2b() ? R.string.profile_about_change_b2b : R.string.profile_about_change, true, url -> navigation.openUrl(url, false));
    }

    private void initLocatorsBlocks() {
        locatorsGenderDialog = new DialogList.Locators(locatorsProvider.popupGenderButtonSelectGender(),
                locatorsProvider.popupGenderButtonClose(), locatorsProvider.popupGenderButtonSave());
        locatorsCalendar = new DialogCalendarWheel.Locators(locatorsProvider.modalDateButtonClose(),
                locatorsProvider.modalDateButtonTarget(), locatorsProvider.modalDateViewDatepicker());
    }

    private void initLocatorsViews() {
        // Replaces the about view's id with a locator id; about must already be set by initNote.
        about.setId(locatorsProvider.buttonContractInfo());
    }

    private void birthdayClick() {
        // Runs the focus-lost check on the email and phone rows before the dialog opens; the
        // result is ignored here.
        checkEditableFields();

        // An existing date opens the calendar with a delete action. Otherwise the default date is
        // converted asynchronously and the calendar opens without one.
        if (profile.hasBirthDate()) showDateBirthCalendar(profile.getBirthDate().getDate(), true);
        else new ActionConvertDate()
                .setDate(getBirthDateDefault())
                .execute(getDisposer(), date -> showDateBirthCalendar(date.date(), false));
    }

    private void showDateBirthCalendar(Date date, boolean clearShowed) {
        // The choice is limited to the cached bounds. A pick locks the screen until
        // birthDateSuccess or editFailed unlocks it.
        DialogCalendarWheel dialog = new DialogCalendarWheelYear(activity, getGroup(), locatorsCalendar)
                .setSelectedDate(date)
                .setMaxDate(getBirthDateMax())
                .setMinDate(getBirthDateMin())
                .setDateListener(date1 -> {
                    lockScreen();
                    interactor.editBirthDate(date1.ddMMyyyy());
                })
                .setTitle(getString(R.string.profile_birth_date))
                .showCloseButton();

        if (clearShowed) {
            // Deleting also locks the screen, with the same unlock path as a pick.
            dialog.setDeleteClick(() -> {
                lockScreen();
                interactor.clearBirthDate();
            });
        }

        dialog.show();
    }

    private void showGenderDialog() {
        checkEditableFields();

        // Opens with the current gender preselected; a choice locks the screen until genderSuccess
        // or editFailed unlocks it.
        new DialogGenderSelect(activity, getGroup())
                .setSelectedValue(profile.getGender())
                .setValueListener(gender -> {
                    lockScreen();
                    interactor.editGender(gender);
                })
                .setLocators(locatorsGenderDialog).show();
    }

    private void showPassportErrorModal() {
        // Logs that the modal was shown before chat availability is known.
        trackerApi.trackEntity(getString(R.string.tracker_entity_id_profile_update_disabled), getString(R.string.tracker_entity_name_profile_update_disabled), getString(R.string.tracker_entity_type_profile_update_modal));
        appConfigApi.isShowChat(getDisposer(), isChat -> {
            // The modal is created once, so its locators come from the isChat value of the first
            // call; later calls only swap its options.
            if (modal == null) {
                modal = new ModalCustom(activity,
                        locatorsProvider.modalResultProfileLocatorsInjector(isChat));
                modal.setCloseClickListener(() -> trackClickModal(R.string.tracker_click_close));
            }

            // When chat is available, the button goes to chat; otherwise it goes to the shops.
            if (isChat)
                modal.setOptions(prepareModalOptions(
                        R.string.profile_popup_no_rus_passport_chat_title,
                        R.string.profile_popup_no_rus_passport_chat_text,
                        R.string.profile_popup_button_chat,
                        () -> openChat()));
            else
                modal.setOptions(prepareModalOptions(
                        R.string.profile_popup_no_rus_passport_shop_title,
                        R.string.profile_popup_no_rus_passport_shop_text,
                        R.string.profile_popup_button_shop,
                        () -> openShops()));

            modal.show();
        });
    }

    private void editMail(String value) {
        // Skipped while saving by back, so a pending value is not validated a second time.
        if (!saveByBack) interactor.validateMail(value);
    }

    private void editPhone(String value) {
        if (!saveByBack) interactor.validatePhone(value);
    }

    private boolean checkEditableFields() {
        // Email first; because of ||, the phone row is only checked when email returns false.
        return menuItemEmail.checkFocusLost() || menuItemPhone.checkFocusLost();
    }

    private void checkDocumentType() {
        // The screen stays locked until the identification result arrives, and every outcome
        // unlocks it.
        lockScreen();
        trackerApi.trackClick(getString(R.string.tracker_click_profile_update_data));
        identificationApi.getInfo(getDisposer(), info -> {
            if (!info.hasError()) {
                // A Russian passport leads to the personal data flow; any other document shows the
                // modal.
                if (info.hasRussianPassport()) navigation.personalData();
                else showPassportErrorModal();
            } else {
                toastNoEmpty(info.getError(), errorUnavailable());
            }
            unlockScreen();
        });
    }

    /**
     * Requires the menu rows from initMenuInfo and a non-null profile; an absent phone or birth
     * date passes null to the row.
     */
    private void updateFields() {
        menuItemEmail.setValue(profile.getPersonalEmail());
        menuItemPhone.setValue(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().formattedFull() : null);
        menuItemBirthdate.setValue(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
        menuItemGender.setValue(getString(profile.getGender().getNameRes()));
    }

    /**
     * Today's day and month, shifted back by the default age. For example, on 15 March with age 18
     * it gives 15 March of the current year minus 18, with the current time of day.
     */
    public Date getBirthDateDefault() {
        Calendar calendar = Calendar.getInstance();
        return getEdgeDate(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                appConfigProvider.getCalendarDefaultAge());
    }

    /**
     * Month 11 is December, because Calendar months start at 0. With a current year Y and a
     * default age A this is 31 December of Y−A.
     */
    public Date getBirthDateMax() {
        if (birthDateMax == null) {
            birthDateMax = getEdgeDate(31, 11, appConfigProvider.getCalendarDefaultAge());
        }
        return birthDateMax;
    }

    /**
     * Month 0 is January, so this is 1 January of the current year minus the configured maximum
     * years.
     */
    public Date getBirthDateMin() {
        if (birthDateMin == null) {
            birthDateMin = getEdgeDate(1, 0, appConfigProvider.getCalendarMaxYears());
        }
        return birthDateMin;
    }

    /**
     * Starts from now, so the time of day stays. Day and month are set before the year shift, and
     * the shift is delegated to KitUtilDate.addYear with a negative count.
     */
    private Date getEdgeDate(int dayOfMonth, int month, int minusYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.MONTH, month);

        return KitUtilDate.addYear(calendar.getTime(), -minusYear);
    }

    /**
     * The account number and contract date views are always shown together with their titles.
     */
    private void showNumberAndDate() {
        visible(accountNumber);
        visible(contractDate);
        visible(accountNumberTitle);
        visible(contractDateTitle);
    }

    /**
     * Click events carry the same entity id, name and type that showPassportErrorModal logs when
     * the modal is shown.
     */
    private void trackClickModal(int actionRes) {
        trackerApi.trackClick(getString(actionRes), getString(R.string.tracker_entity_id_profile_update_disabled), getString(R.string.tracker_entity_name_profile_update_disabled), getString(R.string.tracker_entity_type_profile_update_modal));
    }

    private void openChat() {
        // modal is non-null here, because this listener is only attached through options set on an
        // existing modal.
        trackClickModal(R.string.profile_popup_button_chat);
        modal.hide();
        navigation.chat();
    }

    private void openShops() {
        // Same flow as openChat, but it goes to the shops.
        trackClickModal(R.string.profile_popup_button_shop);
        modal.hide();
        navigation.shops();
    }

    private ModalCustomOptions prepareModalOptions(int title, int text, int buttonText, KitClickListener listener) {
        // Both modal variants share the image and the subtitle color; only the texts and the
        // button action differ.
        ModalCustomOptions options = new ModalCustomOptions();
        options
                .setImage(R.drawable.uikit_alarm)
                .setTitle(title)
                .setSubtitle(text)
                .setSubtitleColor(R.color.spb_sky_3)
                .setPrimaryButton(buttonText, listener, false);
        return options;
    }
}
