/*
 * Builds the profile screen: it loads user info through LoaderUserInfo, fills the header, contract
 * and account labels, and shows a group of rows for e-mail, backup phone, birth date, gender and
 * passport. Flow: init runs initViews, then initProfile, then the alert block (B2B segment only),
 * then the note. The first non-null loader result runs initData, which builds rows and modals
 * once. Later results only call updateFields. Each edit locks the screen and calls
 * InteractorProfileEdit, whose callbacks unlock it and refresh the matching rows.
 * setDependencyProvider has to run before init, because init reads the injected fields.
 */
package ru.quararo.profile.ui.screens;

import android.text.TextUtils;
import android.view.View;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.alerts.EntityAlertParams;
import ru.quararo.components.logic.actions.ActionGenders;
import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.R;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;
import ru.quararo.profile.di.ui.locators.ModalResultProfileLocatorsInjector;
import ru.quararo.profile.di.ui.locators.ModalSelectGenderProfileLocatorsInjector;
import ru.quararo.profile.di.ui.screens.ScreenProfileComponent;
import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProvider;
import ru.quararo.profile.logic.interactors.InteractorProfileEdit;
import ru.quararo.profile.logic.loaders.LoaderUserInfo;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.ui.modals.ModalProfileDataEdit;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.avatar.Avatar;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.row.RowButton;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowText;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Profile screen whose mutable profile field is shared by the loader callback, the interactor
 * callbacks and every row click handler.
 */
public class ScreenProfile extends ScreenFeature<ScreenProfile.Navigation> {

    /**
     * Lazy, so the interactor is only obtained from the graph in initInteractor, after the first
     * successful load.
     */
    @Inject protected Lazy<InteractorProfileEdit> interactorProvider;
    @Inject protected ProfileDataApi dataApi;
    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected AppConfigApi appConfigApi;
    @Inject protected AppConfigProvider appConfigProvider;
    @Inject protected AlertsApi alertsApi;
    @Inject protected FeatureProfileDataApiImpl profileApi;

    /**
     * Null until the first non-null loader result; initProfile uses that null check to tell the
     * first load (build the UI) from a refresh (updateFields only).
     */
    private EntityUserInfo profile;
    /**
     * Created once in initInteractor; later loads only pass it the new profile through setProfile.
     */
    private InteractorProfileEdit interactor;
    /**
     * Created on the first initProfile call and reused when the error view's refresh button calls
     * initProfile again.
     */
    private LoaderUserInfo loader;

    private View container;
    private Preloader preloader;

    private Label about;
    private Label contractDate;
    private Label contractDateTitle;
    private Label accountNumber;
    private Label accountNumberTitle;

    /**
     * Each editable field has a RowButton ("fill") for the empty state and a RowText showing the
     * value; showRows keeps exactly one of each pair visible.
     */
    private RowButton rowButtonEmail, rowButtonAdditionalPhoneNumber, rowButtonBirthDate, rowButtonGender, rowButtonPassport;
    private RowText rowTextEmail, rowTextAdditionalPhoneNumber, rowTextBirthDate, rowTextGender;
    /**
     * These three modals use edit types 1, 0 and 2, matching the switch in editModalShow.
     */
    private ModalProfileDataEdit modalProfilePhoneEdit;
    private ModalProfileDataEdit modalProfileEmailEdit;
    private ModalProfileDataEdit modalProfileBirthdateEdit;
    private ModalSelect<EntityGender> modalSelectGender;
    /**
     * Created on the first passport error and reused afterwards.
     */
    private ModalCustom modal;

    /**
     * Read only in initData, so it takes effect only when the first profile arrives; it must be
     * set before data loads.
     */
    private boolean openForBirthDateEdit = false;
    
    /**
     * Navigation targets that the screen's click handlers call.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url, boolean isExternal);
        void chat();
        void shops();
        void personalData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_screen_main;
    }

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> controller) {
        statusBarColorProvider.colorDefault(getScreenTag(), getDisposer(), controller);
    }

    @Override
    protected void init() {
        // initViews runs before initProfile so container and preloader exist when the loader
        // callback calls showContentContainer.
        initNavBar(findView(R.id.navbar_new_design), R.string.profile_screen_title_main);

        initViews();
        initProfile();
        // Alerts are fetched only for the B2B segment; for others the alert block is never
        // touched.
        if (profileApi.isSegmentB2b()) {
            initAlert();
        }
        initNote();
    }

    @Override
    public ScreenProfile setScreenNavigation(Navigation screenNavigation) {
        // Overridden only to return ScreenProfile, so builder-style calls can be chained.
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    private void initViews() {
        container = findView(R.id.content);
        preloader = findView(R.id.preloader_profile);
    }

    private void initAlert() {
        Notification block = findView(R.id.block_alert);
        // Only the first alert of a non-empty list is shown; a null or empty result changes
        // nothing. The row group's top padding is cleared so it sits directly under the visible
        // notification.
        alertsApi.getAlertsForProfile(getDisposer(), alerts -> {
            if (!UtilCollections.isEmpty(alerts)) {
                visible(block);
                KitViewHelper.setPaddingTop(findView(R.id.profile_row_group), 0);

                EntityAlert alert = alerts.get(0);
                // A warning uses a fixed title string with the alert title as body text; any other
                // level uses the alert title as the title and its initial text, if present, as the
                // body.
                if (alert.isLevelWarning()) {
                    setAlertTextAndTitle(block, getString(R.string.profile_alert_warning_title), alert.getTitle());
                } else {
                    setAlertTextAndTitle(block, alert.getTitle(), alert.hasTextInitial() ? alert.getTextInitial().toString() : null);
                }
                block.setType(getAlertType(alert.isLevelWarning()));
                // The close button only hides the block; the alert is fetched again the next time
                // init runs.
                block.setCloseButton(view -> gone(block));

                if (alert.hasParams()) {
                    EntityAlertParams params = alert.getParams();
                    // The more button appears only when a URL exists. urlForInApp is preferred
                    // over inAPPUrl, and the URL is opened with isExternal set to true.
                    if (params.hasInAPPUrl() || params.hasUrlForInApp()) {
                        block.setTextNavButton(R.string.components_button_more, view ->{
                            trackerApi.trackClick(getString(R.string.components_button_more));
                            navigation.openUrl(params.hasUrlForInApp() ? params.getUrlForInApp() : params.getInAPPUrl(), true);
                        });
                    }
                }
            }
        });
    }

    /**
     * A null or empty text is skipped, so the notification keeps whatever text it had.
     */
    private void setAlertTextAndTitle(Notification notification, String title, String text) {
        notification.setTitle(title);
        if (!TextUtils.isEmpty(text)) {
            notification.setText(text);
        }
    }

    // Notification type code: 2 for warnings, 4 otherwise
    private int getAlertType(boolean levelWarning) {
        return levelWarning ? 2 : 4;
    }

    private void initProfile() {
        if (loader == null){
            loader = new LoaderUserInfo(profileApi, dataApi);
        }
        // The loader is bound to the screen tag and the disposer, so its subscription ends with
        // the screen.
        loader.setSubscriber(getScreenTag())
        .start(getDisposer(), data -> {
            // Non-null data hides any error view, then builds the UI (first load) or refreshes
            // fields (later loads). Null data shows the container; the full error view appears
            // only if no profile was ever loaded, and the loader's error is toasted, falling back
            // to the generic unavailable message.
            if (data != null) {
                hideErrorView();
                if (profile == null) {
                    profile = data;
                    initData();

                } else {
                    profile = data;
                    updateFields();

                }
                // Runs after profile is assigned, so the interactor always receives the current
                // data.
                initInteractor();
            } else {
                showContentContainer();
                if (profile == null) showErrorView(R.id.content, prepareOptions());
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initInteractor() {
        // Hides the preloader and shows the content once data is available.
        showContentContainer();
        if (interactor == null) {
            // Each success callback first unlocks the screen locked before the edit, then
            // recomputes one row pair and its text from the screen's current profile.
            interactor = interactorProvider.get().init(profile, getDisposer(), new InteractorProfileEdit.Callback() {
                @Override
                public void phoneSuccess() {
                    unlockScreen();
                    showRows(profile.hasAdditionalPhone(), rowButtonAdditionalPhoneNumber, rowTextAdditionalPhoneNumber);
                    rowTextAdditionalPhoneNumber.setText(!profile.hasAdditionalPhone() ? null : profile.getAdditionalPhone().formattedFull());
                }

                @Override
                public void mailSuccess() {
                    unlockScreen();
                    showRows(profile.hasPersonalEmail(), rowButtonEmail, rowTextEmail);
                    rowTextEmail.setText(!profile.hasPersonalEmail() ? null : profile.getPersonalEmail());
                }

                @Override
                public void birthDateSuccess() {
                    unlockScreen();
                    showRows(profile.hasBirthDate(), rowButtonBirthDate, rowTextBirthDate);
                    rowTextBirthDate.setText(!profile.hasBirthDate() ? null : profile.getBirthDate().getFormattedDate());
                }

                @Override
                public void genderSuccess() {
                    unlockScreen();
                    // Gender counts as filled only if it is present and its name resource resolves
                    // to a non-empty string; the same rule is used in updateFields.
                    boolean isGenderFilled = profile.hasGender() && !TextUtils.isEmpty(getString(profile.getGender().getNameRes()));
                    showRows(isGenderFilled, rowButtonGender, rowTextGender);
                    rowTextGender.setText(getString(profile.getGender().getNameRes()));
                }

                @Override
                public void editFailed(String message) {
                    // Failure unlocks the screen, toasts the message or the generic text, and
                    // calls updateFields so all rows again reflect profile.
                    unlockScreen();
                    toastNoEmpty(message, errorUnavailable());
                    updateFields();
                }

                @Override
                public void exception() {
                    // Exceptions are routed through editFailed with the generic unavailable
                    // message.
                    editFailed(errorUnavailable());
                }
            });
        } else {
            // Later loads hand the new profile to the existing interactor instead of creating
            // another one.
            interactor.setProfile(profile);
        }
    }

    /**
     * Called once per screen, on the first load. initMainMenu must precede initAccountNumber,
     * which reads contractDate. initModals must precede the birth-date prefill below.
     */
    private void initData() {
        initHeader();
        initMainMenu();
        initAccountNumber();
        initModals();
        initRowGroup();
        if (openForBirthDateEdit) {
            // Opens the birth-date editor automatically, prefilled with the current date when one
            // exists.
            editModalShow(2, modalProfileBirthdateEdit, profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
        }
    }

    private void initHeader() {
        Label name = findView(R.id.profile_name);
        Label info = findView(R.id.profile_info);
        Avatar avatar = findView(R.id.profile_avatar);

        name.setText(profile.getName());
        // The subtitle shows the active phone from profileApi, not a value from the loaded
        // profile.
        info.setText(profileApi.getPhoneActive().formattedFull());
        avatar.setText(profile.getFormattedAvatarName());
    }

    private void initMainMenu() {
        contractDate = findView(R.id.contract_date);
        if (profile.hasContractDate()) {
            // The contract date is set only when present; initAccountNumber may then overwrite it
            // with the personal account start date.
            contractDate.setText(profile.getContractDate());
        }
        Label region = findView(R.id.region);
        region.setText(profile.getRegionName());
    }

    /**
     * A personal account start date replaces both the date title and its value set in
     * initMainMenu.
     */
    private void initAccountNumber() {
        accountNumber = findView(R.id.account_number);
        accountNumberTitle = findView(R.id.account_number_title);
        contractDateTitle = findView(R.id.contract_date_title);
        if (profile.hasPersonalAccountStart()) {
            contractDateTitle.setText(R.string.profile_personal_account_date_start);
            contractDate.setText(profile.getPersonalAccountStart());
        }

        // Account number takes priority over the personal account number
        if (profile.hasAccountNumber()) {
            showNumberAndDate();
            accountNumber.setText(profile.getAccountNumber());
        } else if (profile.hasPersonalAccountNumber()) {
            showNumberAndDate();
            accountNumberTitle.setText(R.string.profile_personal_account);
            accountNumber.setText(profile.getPersonalAccountNumber());
        }

    }

    /**
     * These four labels are made visible only when some account number exists; otherwise their
     * visibility stays as the layout defines it.
     */
    private void showNumberAndDate() {
        visible(accountNumber);  visible(contractDate);
        visible(accountNumberTitle); visible(contractDateTitle);
    }

    private void initModals() {
        // The phone modal gets the active phone's cleaned base number for its validator.
        modalProfilePhoneEdit = new ModalProfileDataEdit(activity, 1, appConfigProvider)
            .setCurrentPhoneForValidator(profileApi.getPhoneActive().cleanBase());
        modalProfileEmailEdit = new ModalProfileDataEdit(activity, 0, appConfigProvider);
        modalProfileBirthdateEdit = new ModalProfileDataEdit(activity, 2, appConfigProvider);
        //gender
        modalSelectGender = new ModalSelect<EntityGender>(activity, new ModalSelectGenderProfileLocatorsInjector())
        .showSearch(false)
        .setSelectedItemListener(data -> {
            // Selecting a gender locks the screen until genderSuccess or editFailed unlocks it.
            lockScreen();
            interactor.editGender(data);
        });
        modalSelectGender.setTitle(R.string.profile_fill_gender);
        //gender action
        new ActionGenders().execute(getDisposer(), genders -> {
            if (profile.hasGender()) {
                for (EntityGender gender : genders) {
                    if (gender.getNameRes().equals(profile.getGender().getNameRes())) {
                        modalSelectGender.setSelectedItem(gender);
                        break;
                    }
                }
            }
            modalSelectGender.init(genders, gender -> getString(gender.getNameRes()));
        });
    }

    private void initNote() {
        about = findView(R.id.about_change);
        about.setLinkTextColor(getResColor(R.color.uikit_spb_sky_3));
        // The B2B segment gets different HTML text; its links open in-app, with isExternal set to
        // false.
        KitTextViewHelper.setHtmlText(activity, about, profileApi.isSegmentB2b()? R.string.profile_about_change_b2b : R.string.profile_about_change, false, url -> navigation.openUrl(url, false));

        // The view id is replaced with a locator id after setup, so later findView calls with the
        // old id will not find it.
        about.setId(R.id.locator_profile_screen_main_button_contractinfo);
    }

    private void initRowGroup() {

        // The passport row's inner button and its row click both call passportClick; the row click
        // arrives through the group listener added in addRow.
        rowButtonPassport = new RowButton(activity);
        rowButtonPassport
        .setButtonText(getString(R.string.components_button_refresh))
        .setButtonClick(R.id.locator_profile_screen_main_button_update, view -> passportClick())
        .setTitle(getString(R.string.profile_passport));

        rowTextEmail = new RowText(activity);
        rowTextEmail
        .showArrow(true)
        .setTitle(getString(R.string.profile_email));
        // Inner "fill" buttons open the editor empty and without tracking. The row-level handlers
        // in the group track the click, and text rows also prefill the current value.
        rowButtonEmail = new RowButton(activity);
        rowButtonEmail
        .setButtonText(getString(R.string.profile_fill))
        .setButtonClick(R.id.locator_profile_screen_main_button_add, view -> editModalShow(0, modalProfileEmailEdit, null))
        .setTitle(getString(R.string.profile_email));

        rowTextAdditionalPhoneNumber = new RowText(activity);
        rowTextAdditionalPhoneNumber
        .showArrow(true)
        .setTitle(getString(R.string.profile_backup_phone));
        rowButtonAdditionalPhoneNumber = new RowButton(activity);
        rowButtonAdditionalPhoneNumber
        .setButtonText(getString(R.string.profile_fill))
        .setButtonClick(R.id.locator_profile_screen_main_button_add, view -> editModalShow(1, modalProfilePhoneEdit, null))
        .setTitle(getString(R.string.profile_backup_phone));

        rowTextBirthDate = new RowText(activity);
        rowTextBirthDate
        .showArrow(true)
        .setTitle(getString(R.string.profile_birth_date));
        rowButtonBirthDate = new RowButton(activity);
        rowButtonBirthDate
        .setButtonText(getString(R.string.profile_fill))
        .setButtonClick(R.id.locator_profile_screen_main_button_add, view -> editModalShow(2, modalProfileBirthdateEdit, null))
        .setTitle(getString(R.string.profile_birth_date));

        rowTextGender = new RowText(activity);
        rowTextGender
        .showArrow(true)
        .setTitle(getString(R.string.components_gender));
        rowButtonGender = new RowButton(activity);
        rowButtonGender
        .setButtonText(getString(R.string.profile_fill))
        .setButtonClick(R.id.locator_profile_screen_main_button_add, view -> modalSelectGender.show())
        .setTitle(getString(R.string.components_gender));

        RowGroup rowGroup = findView(R.id.profile_row_group);
        // Rows are added as both members of each pair, and updateFields then hides one of each.
        // Text-row handlers read the current value only when clicked, so these rows are clickable
        // only while the value exists.
        rowGroup.addRow(rowButtonPassport, this::passportClick)
        .addRow(rowTextEmail, () -> rowButtonClick(0, modalProfileEmailEdit, R.string.profile_tracker_click_row_button_email, profile.getPersonalEmail()))
        .addRow(rowButtonEmail, () -> rowButtonClick(0, modalProfileEmailEdit, R.string.profile_tracker_click_row_button_email, null))
        .addRow(rowTextAdditionalPhoneNumber, () -> rowButtonClick(1, modalProfilePhoneEdit, R.string.profile_tracker_click_row_button_additional_number, profile.getAdditionalPhone().formattedFull()))
        .addRow(rowButtonAdditionalPhoneNumber, () -> rowButtonClick(1, modalProfilePhoneEdit, R.string.profile_tracker_click_row_button_additional_number, null))
        .addRow(rowTextBirthDate, () -> rowButtonClick(2, modalProfileBirthdateEdit, R.string.profile_tracker_click_row_button_birthdate, profile.getBirthDate().getFormattedDate()))
        .addRow(rowButtonBirthDate, () -> rowButtonClick(2, modalProfileBirthdateEdit, R.string.profile_tracker_click_row_button_birthdate, null))
        .addRow(rowTextGender, this::genderClick)
        .addRow(rowButtonGender, this::genderClick);

        // The first visibility and text pass for all rows, run only after every row has been
        // created.
        updateFields();
    }

    private void rowButtonClick(int editType, ModalProfileDataEdit dataEdit, int tracker, String modalText) {
        // Tracks using the row's tracker string resource, then opens the same editor as the inner
        // button.
        trackerApi.trackClick(getString(tracker));
        editModalShow(editType, dataEdit, modalText);
    }

    // editType: 0 - e-mail, 1 - additional phone, 2 - birth date
    private void editModalShow(int editType, ModalProfileDataEdit dataEdit, String text) {
        // An empty text leaves the field's previous content in place. The listener is replaced on
        // each call, so a result is routed only to the latest editType. A null result is ignored
        // and the screen stays unlocked.
        if (!TextUtils.isEmpty(text)) dataEdit.setFieldText(text);
        dataEdit.setDataListener(result -> {
            if (result != null) {
                // Locks before the interactor call; the matching success callback or editFailed
                // unlocks.
                lockScreen();
                switch (editType) {
                    case 0:
                        interactor.editMail(result);
                        break;
                    case 1:
                        interactor.editPhoneNumber(result);
                        break;
                    case 2:
                        interactor.editBirthDate(result);
                        break;
                }
            }
        })
        .show();
    }

    private void genderClick() {
        trackerApi.trackClick(getString(R.string.profile_tracker_click_row_button_gender));
        modalSelectGender.show();
    }

    private void passportClick() {
        trackerApi.trackClick(getString(R.string.profile_tracker_click_row_button_passport));
        // Both a Russian passport and a number: open personal data. No number, outside B2B: show
        // the error modal, with text chosen by the Russian flag. Otherwise nothing happens; for
        // example, a number present with a non-Russian passport only records the tracker event.
        if (profile.hasRussianPassport() && profile.hasPassportNumber()) {
            navigation.personalData();
        } else if (!profile.hasPassportNumber() && !profileApi.isSegmentB2b()) {
            showPassportErrorModal(profile.hasRussianPassport());
        }
    }

    private void updateFields() {
        showRows(profile.hasPersonalEmail(), rowButtonEmail, rowTextEmail);
        showRows(profile.hasAdditionalPhone(), rowButtonAdditionalPhoneNumber, rowTextAdditionalPhoneNumber);
        showRows(profile.hasBirthDate(), rowButtonBirthDate, rowTextBirthDate);
        boolean isGenderFilled = profile.hasGender() && !TextUtils.isEmpty(getString(profile.getGender().getNameRes()));
        showRows(isGenderFilled, rowButtonGender, rowTextGender);

        // The passport row is hidden for B2B or when the passport nationality is unknown (null);
        // otherwise its subtitle shows the number when one exists.
        if (profileApi.isSegmentB2b() || profile.hasRussianPassport() == null) {
            gone(rowButtonPassport);
        } else {
            if (profile.hasPassportNumber()) {
                rowButtonPassport.setSubtitle(profile.getPassportNumber());
            }
        }

        // Texts are rewritten for all rows, including hidden ones, so a row shown later already
        // holds the current value.
        rowTextEmail.setText(profile.getPersonalEmail());
        rowTextAdditionalPhoneNumber.setText(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().formattedFull() : null);
        rowTextBirthDate.setText(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
        rowTextGender.setText(profile.hasGender() ? getString(profile.getGender().getNameRes()) : null);
        // The subtitle is set again unconditionally, so a missing number replaces any earlier
        // subtitle with whatever getPassportNumber returns.
        rowButtonPassport.setSubtitle(profile.getPassportNumber());
    }

    /**
     * Builder-style setter, effective only before the first profile arrives.
     */
    public ScreenProfile openForBirthDateEdit(boolean openForBirthDateEdit) {
        this.openForBirthDateEdit = openForBirthDateEdit;
        return this;
    }

    public ScreenProfile setDependencyProvider(ScreenProfileDependencyProvider provider) {
        // Injects every @Inject field of this screen; init reads them.
        ScreenProfileComponent.create(provider).inject(this);
        return this;
    }

    private void showContentContainer() {
        gone(preloader);
        visible(container);
    }

    /**
     * True shows the value row and hides the fill button; false does the reverse.
     */
    private void showRows(boolean rowTextEnable, RowButton rowButton, RowText rowText) {
        if (rowTextEnable) {
            visible(rowText);
            gone(rowButton);
        } else {
            visible(rowButton);
            gone(rowText);
        }
    }

    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        options
        .setImage(R.drawable.uikit_error)
        .setTitle(R.string.profile_error_title)
        .setSubtitle(R.string.profile_error_text)
        .setPrimaryButton(R.string.components_button_refresh, () -> {
            // Retry tracks the click and reruns initProfile with the existing loader.
            trackerApi.trackClick(getString(R.string.components_button_refresh));
            initProfile();
        }, true);
        return options;
    }

    private void showPassportErrorModal(boolean isRussianPass) {
        trackerApi.trackEntity(getString(R.string.profile_tracker_entity_id_update_data_empty), getString(R.string.profile_tracker_entity_name_update_data_empty), getString(R.string.profile_tracker_entity_type_update_modal));
        // The chat flag arrives asynchronously. The modal's locators are fixed by the flag value
        // at its first creation, even if later calls get a different value.
        appConfigApi.isShowChat(getDisposer(), isShowChat -> {
            if (modal == null) {
                modal = new ModalCustom(activity, new ModalResultProfileLocatorsInjector(isShowChat));
                modal.setCloseClickListener(() -> trackClickModal(R.string.components_tracker_click_close));
            }
            // The chat variant's text depends on whether the passport is Russian; the shop variant
            // has fixed text.
            if (isShowChat) {
                modal.setOptions(prepareModalOptions(R.string.profile_popup_no_rus_passport_chat_title, isRussianPass
                ? R.string.profile_popup_rus_passport_chat_text : R.string.profile_popup_no_rus_passport_chat_text, R.string.profile_popup_button_chat, this::openChat));
            } else {
                modal.setOptions(prepareModalOptions(R.string.profile_popup_no_rus_passport_shop_title
                , R.string.profile_popup_no_rus_passport_shop_text, R.string.profile_popup_button_shop, this::openShops));
            }
            modal.show();
        });
    }

    /**
     * Both passport modal variants share the alarm image and subtitle colour; only the title,
     * text, button label and action differ.
     */
    private ModalCustomOptions prepareModalOptions(int title, int text, int button, KitClickListener onClick) {
        ModalCustomOptions options = new ModalCustomOptions();
        options
        .setImage(R.drawable.uikit_alarm)
        .setTitle(title)
        .setSubtitle(text)
        .setSubtitleColor(R.color.uikit_old_spb_sky_3)
        .setPrimaryButton(button, onClick, false);
        return options;
    }

    private void openShops() {
        trackClickModal(R.string.profile_popup_button_shop);
        // The modal is hidden before navigating so it does not stay over the next screen.
        modal.hide();
        navigation.shops();
    }

    private void openChat() {
        trackClickModal(R.string.profile_popup_button_chat);
        modal.hide();
        navigation.chat();
    }

    private void trackClickModal(int button) {
        // Clicks are tagged with the same entity id, name and type that showPassportErrorModal
        // records when the modal appears.
        trackerApi.trackClick(getString(button), getString(R.string.profile_tracker_entity_id_update_data_empty)
        , getString(R.string.profile_tracker_entity_name_update_data_empty)
        , getString(R.string.profile_tracker_entity_type_update_modal));
    }
}
