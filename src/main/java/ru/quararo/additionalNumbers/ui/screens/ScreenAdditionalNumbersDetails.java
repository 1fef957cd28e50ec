/*
 * Shows the details of one additional number and lets the user switch its always-call option,
 * block or unblock it, and delete it. The data either comes in ready through setNumberInfo or is
 * fetched by the loader, which pull-to-refresh and a finished block also restart. Each loaded item
 * is stored in numberInfo, and updateData redraws the header, rows and notices from it. Every user
 * action locks the screen and calls the interactor, whose callback unlocks the screen and then
 * updates the rows or navigates away. The three setters have to run before init, because init
 * configures the loader with number and uses the injected fields.
 */
package ru.quararo.additionalNumbers.ui.screens;

import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.api.AdditionalNumbersCallback;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.ui.screens.ScreenAdditionalNumbersDetailsComponent;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersItem;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbers;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.RowSwitcher;
import ru.zenbeno.uikit_2_0.snackbar.SnackBar;
import ru.zenbeno.utils.clipboard.UtilClipboard;

public class ScreenAdditionalNumbersDetails extends ScreenFeature<ScreenAdditionalNumbersDetails.Navigation> {

    @Inject protected LoaderAdditionalNumbers loader;
    @Inject protected InteractorAdditionalNumbersManage interactor;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ImagesApi imagesApi;

    private String number;
    private EntityAdditionalNumbersItem numberInfo;

    private RowSwitcher rowCallAlways;
    private RowSimple rowControl;
    private RowSimple rowDelete;
    private Notification notice;

    private PopupTooltip popupPrefix;
    private PopupCustom popupDelete;

    @Override
    protected int getLayoutId() {
        return R.layout.additional_numbers_screen_details;
    }

    @Override
    protected void init() {
        rowCallAlways = findView(R.id.row_call_always);
        rowControl = findView(R.id.row_control);
        rowDelete = findView(R.id.row_delete);
        notice = findView(R.id.details_notice);
        notice.setType(2);

        // The loader and the interactor are configured before checkData. checkData may start the
        // loader at once, and updateData calls the interactor, so both need their callbacks in
        // place first.
        initPopup();
        initMenu();
        initPtr();
        initLoader();
        initInteractor();

        checkData();
    }

    private void checkData() {
        // A caller-supplied item is drawn directly, with no request. Otherwise the loader runs and
        // its callback in initLoader fills numberInfo and draws it.
        if (numberInfo != null) {
            updateData();
        } else {
            loader.start(getDisposer());
        }
    }

    /**
     * The value is read only once, when initLoader passes it to the loader. Setting it after init
     * does not change what the loader requests.
     */
    public ScreenAdditionalNumbersDetails setNumber(String number) {
        this.number = number;
        return this;
    }

    public ScreenAdditionalNumbersDetails setNumberInfo(EntityAdditionalNumbersItem numberInfo) {
        this.numberInfo = numberInfo;
        return this;
    }

    /**
     * Builds the component from the provider and injects loader, interactor, tracker and
     * imagesApi. Without this call init would dereference null fields.
     */
    public ScreenAdditionalNumbersDetails setDependencyProvider(AdditionalNumbersDependencyProvider dependencyProvider) {
        ScreenAdditionalNumbersDetailsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenAdditionalNumbersDetails setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    private void initPopup() {
        popupPrefix = new PopupTooltip(activity, getGroup(), getView(), tracker, imagesApi)
                .setText(getString(R.string.additional_numbers_prefix_description));
    }

    private void initMenu() {
        rowDelete
                .showArrow(true)
                .setTitle(getString(R.string.additional_numbers_menu_delete))
                .setIcon(R.drawable.uikit_ic_delete_24)
                .setOnClickListener(view -> showDeletePopup());

    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            // A pull-to-refresh reloads through the same callback as the first load, so the result
            // is redrawn the same way.
            loader.start(getDisposer());
            return 1;
        });
    }

    private void initLoader() {
        loader
                .setAdditionalNumber(number)
                .setCallback(numbers -> {
                    unlockScreen();
                    // Only the first item of the returned list is used. When nothing usable
                    // arrives and ptrError returns false, the toast and a full-size error with a
                    // retry through loader.refresh are shown.
                    if (numbers != null && numbers.hasAdditionalNumbersList()) {
                        ptrSuccess();
                        numberInfo = numbers.getAdditionalNumbersList().get(0);
                        updateData();
                    } else if (!ptrError(loader.getError())) {
                        toastErrorUnavailable();
                        showErrorFullsize(R.id.container, loader::refresh, tracker);
                    }
                })
        ;
    }

    private void initInteractor() {
        interactor.initialize(getDisposer(), new AdditionalNumbersCallback() {
            @Override
            public void alwaysCallFinished(boolean isSuccess, boolean newValue) {
                unlockScreen();
                // On success the click is tracked with the new value as text, and the row is
                // disabled while the delay snackbar is shown.
                if (isSuccess) {
                    tracker.trackClick(String.valueOf(newValue));
                    rowCallAlways.setEnabled(false);
                    new SnackBar(getSnackContainer(), getString(R.string.additional_numbers_menu_settings_always_call_delay), 0)
                            .setIcon(R.drawable.uikit_ic_info_invert_24, R.color.uikit_137_c)
                            .show();

                }
                // This runs whether or not the request succeeded, so the stored call params and
                // the switch always take the newValue the interactor reports.
                numberInfo.getCallParams().setActive(newValue);
                setAlwaysCallStatus(newValue);
            }

            @Override
            public void alwaysCallStatus(boolean showNotice) {
                // True disables the row and shows the same delay snackbar. False re-enables the
                // row.
                if (showNotice) {
                    rowCallAlways.setEnabled(false);
                    new SnackBar(getSnackContainer(), getString(R.string.additional_numbers_menu_settings_always_call_delay), 0)
                            .setIcon(R.drawable.uikit_ic_info_invert_24, R.color.uikit_137_c)
                            .show();
                } else {
                    rowCallAlways.setEnabled(true);
                }
            }

            @Override
            public void blockFinished() {
                unlockScreen();
                // After a block or unblock the details are fetched again, so the control row
                // reflects the new state. The call notice is also hidden.
                loader.start(getDisposer());
                gone(findView(R.id.call_notice));
            }

            @Override
            public void deleteFinished(boolean isSuccess) {
                unlockScreen();
                // The click is tracked before the result is checked, so failed deletions are
                // counted too. On success the finish subtitle is formatted with the number that
                // was removed.
                tracker.trackClick(getString(R.string.additional_numbers_tracker_click_delete));
                if (isSuccess) {
                    navigation.finish(getString(R.string.additional_numbers_delete_result_title), getString(R.string.additional_numbers_delete_result_subtitle, numberInfo.getNumber()));
                } else {
                    navigation.error();
                }
            }

            @Override
            public void error(String error) { handleError(error); }

            @Override
            public void exception() { handleError(null); }
        });
    }

    /**
     * Both the error and exception callbacks land here. exception passes null, and toastNoEmpty
     * also receives errorUnavailable() as the alternative text.
     */
    private void handleError(String error) {
        unlockScreen();
        toastNoEmpty(error, errorUnavailable());
    }

    private void updateData() {
        // The always-call status is validated only when call params exist. This happens before the
        // header and rows are drawn.
        if (numberInfo.hasCallParams()) interactor.validateAlwaysCallCurrentStatus(numberInfo.getCallParams().isActive(), numberInfo.getCallParams().isAvailable());
        updateHeader();
        updateInfo();
    }

    private void updateHeader() {
        // Without a number the navbar is left as it was, with no copy button or title.
        if (numberInfo == null || !numberInfo.hasNumber()) return;

        NavBar bar = findView(R.id.navbar);
        bar.setButtonRight(R.drawable.uikit_ic_copy_16, view -> {
            // The number is copied as getNumber returns it, the same text shown in the title, not
            // getNumberRaw.
            UtilClipboard.saveText(activity, getString(R.string.additional_numbers_number), numberInfo.getNumber());
            toast(R.string.additional_numbers_number_copied);
        });

        initNavBar(bar, numberInfo.getNumber());
    }

    private void updateInfo() {
        visible(findView(R.id.container));

        updateBaseInfo();
        updateSettingsSection();
        updateSectionControl();
        updateNotice();
    }

    private void updateBaseInfo() {
        Label number = findView(R.id.number);
        number.setText(numberInfo.getNumber());

        Label type = findView(R.id.type);
        type.setText(numberInfo.getTypeName());

        BadgeInfo status = findView(R.id.status);
        if (numberInfo.hasStatus()) {
            status.setTitle(getString(numberInfo.getStatus().getStringRes()));
            status.setType(numberInfo.getStatusBadgeType());
        } else {
            gone(status);
        }

        // The prefix block follows hasPrefix. The info icon is made visible and wired to the
        // tooltip every time. The prefix notice follows isShowPrefixText on its own.
        visible(findView(R.id.prefix_container), numberInfo.hasPrefix());
        ImageView prefixInfoIcon = findView(R.id.prefix_info);
        visible(prefixInfoIcon);
        prefixInfoIcon.setOnClickListener(view -> prefixInfo());
        boolean showPrefixText = numberInfo.isShowPrefixText();
        visible(findView(R.id.prefix_notice), showPrefixText);

        Label prefix = findView(R.id.prefix);
        prefix.setText(numberInfo.getPrefix());

        Label fee = findView(R.id.fee);
        fee.setText(numberInfo.getDailyCharge());
    }

    /**
     * Sets the always-call notice text and shows or hides its container in one step.
     */
    private void updateAlwaysCallNotice(String notice, boolean show) {
        Label errorText = findView(R.id.call_notice_text);
        errorText.setText(notice);
        visible(findView(R.id.call_notice), show);
    }

    private void updateSettingsSection() {
        if (numberInfo.hasCallParams()) {
            // The notice is touched only when unavailability text exists, and it is shown only
            // when the option is unavailable. Without text, call_notice keeps whatever visibility
            // it had before.
            if (numberInfo.getCallParams().hasUnavailabilityText()) updateAlwaysCallNotice(numberInfo.getCallParams().getUnavailabilityText(), !numberInfo.getCallParams().isAvailable());

            rowCallAlways
                    .setTitle(numberInfo.getCallParams().getName())
                    .setSubtitle(numberInfo.getCallParams().getHint())
                    .setEnabled(numberInfo.getCallParams().isAvailable());

            visible(rowCallAlways);
            // Goes through setAlwaysCallStatus so that drawing the switch does not send a change
            // request.
            setAlwaysCallStatus(numberInfo.getCallParams().isActive());
        } else {
            gone(rowCallAlways);
        }
    }

    private void updateSectionControl() {
        // The control row is shown only when a control status exists and is available. A click
        // asks for the opposite of the current state: an active status leads to block(false), an
        // inactive one to block(true).
        if (numberInfo.hasControlStatus() && numberInfo.getControlStatus().isAvailable()) {
            rowControl
                    .showArrow(true)
                    .setTitle(format(numberInfo.getControlStatus().getControlName()))
                    .setSubtitle(format(numberInfo.getControlStatus().getControlNote()))
                    .setIcon(numberInfo.getControlStatus().getControlIcon())
                    .setOnClickListener(view -> block(!numberInfo.getControlStatus().isActive()));
            visible(rowControl);
        } else {
            gone(rowControl);
        }
    }

    private void updateNotice() {
        if (numberInfo.hasControlStatus() && numberInfo.getControlStatus().hasNotice()) {
            visible(notice);
            notice.setText(numberInfo.getControlStatus().getNotice());
        } else gone(notice);
    }

    private void prefixInfo() {
        tracker.trackClick(getString(R.string.additional_numbers_tracker_click_prefix_info));
        popupPrefix.toggle(findView(R.id.prefix_info));
    }

    private void showDeletePopup() {
        // The popup is built on the first tap only. Its subtitle keeps the number from that
        // moment, and later taps reuse the same popup.
        if (popupDelete == null)
            popupDelete = new PopupCustom(activity, null)
                    .setImage(R.drawable.uikit_submit)
                    .setTitleText(R.string.additional_numbers_popup_title)
                    .setSubtitleText(getString(R.string.additional_numbers_popup_text, numberInfo.getNumber()))
                    .setButtonText(R.string.additional_numbers_popup_btn_delete, this::delete)
                    .setButtonPrimary(R.string.additional_numbers_button_leave, () -> popupDelete.dismiss())
            ;

        popupDelete.setCanceledOnTouchOutside(true);
        popupDelete.show();
    }

    private void block(boolean block) {
        // The screen stays locked until blockFinished, error or exception calls unlockScreen.
        lockScreenNoDelay();
        interactor.block(block, numberInfo.getNumberRaw());
    }

    private void delete() {
        // The confirmation popup is closed before the screen is locked for the delete request.
        popupDelete.dismiss();
        lockScreenNoDelay();
        interactor.delete(numberInfo.getId());
    }

    private void setAlwaysCallStatus(boolean isActive) {
        // The listener is cleared around setChecked so that a programmatic change does not reach
        // changeAlwaysCall and start another request.
        rowCallAlways.setCheckListener(null);
        rowCallAlways.setChecked(isActive);
        rowCallAlways.setCheckListener(this::changeAlwaysCall);
    }

    private void changeAlwaysCall(boolean isActive) {
        lockScreenNoDelay();
        // Call params exist here, because the switch row is shown only when hasCallParams is true.
        // The option id identifies the setting to change.
        interactor.setAlwaysCall(isActive, numberInfo.getCallParams().getOption().getOptionId());
    }

    @Override
    protected void destroy() {
        super.destroy();
        // The delete popup exists only if the user opened it once, hence the null check.
        if (popupDelete != null) popupDelete.dismiss();
    }

    /**
     * error is called after a failed delete. finish receives the result title and a body that
     * contains the deleted number.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void error();
        void finish(String title, String body);
    }
}
