/*
 * Shows the details of one additional number and lets the user change its always-call setting,
 * block or unblock it, or delete it. The data comes either from an entity handed over through
 * setNumberInfo or from LoaderAdditionalNumbers, which is keyed by the number from setNumber. The
 * data is kept in numberInfo, and updateData pushes it into the header, the menu sections and the
 * notice. Each user action locks the screen and calls the interactor. The interactor's callbacks
 * then unlock the screen, update the menu items, reload the data or hand off to navigation.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import android.view.View;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersItem;
import ru.ralrovik.mlk.logic.interactors.InteractorAdditionalNumbersManage;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbers;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.modals.ModalAdditionalNumberDelete;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAdditionalNumbersDetails<T extends ScreenAdditionalNumbersDetails.Navigation> extends Screen<T> {

    private String number;
    private EntityAdditionalNumbersItem numberInfo;
    private View copyView;
    private BlockMenu.Section sectionSettings, sectionControl;
    private BlockMenuItem menuItemType, menuItemCharge, menuItemPrefix, menuItemControl;
    private BlockMenuItemSwitch menuItemAlwaysCall;
    private BlockMenuItem menuItemAlwaysCallNotice;
    private PopupTooltip popupPrefix;
    private ModalAdditionalNumberDelete popupDelete;
    private LoaderAdditionalNumbers loader;
    private InteractorAdditionalNumbersManage interactor;
    private BlockNotice notice;
    private View skeleton;

    /**
     * The number is read only once, when initLoader builds the loader, so it must be set before
     * init runs for the loader to query it.
     */
    public ScreenAdditionalNumbersDetails<T> setNumber(String number) {
        this.number = number;
        return this;
    }

    /**
     * If this is set before init, checkData shows the entity at once and skips the first network
     * load.
     */
    public ScreenAdditionalNumbersDetails<T> setNumberInfo(EntityAdditionalNumbersItem numberInfo) {
        this.numberInfo = numberInfo;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_additional_numbers_details;
    }

    @Override
    protected void init() {
        skeleton = findView(R.id.skeleton);

        initNavBar();
        initHeader();
        initNotice();
        initPopup();
        initMenu();
        initPtr();
        initLoader();
        initInteractor();

        // This must come last, because it uses the loader, the interactor and the menu items that
        // the init steps above create.
        checkData();
    }

    private void checkData() {
        if (numberInfo != null) {
            updateData();
            gone(skeleton);
        } else {
            // With no preset data the skeleton stays visible until the loader callback hides it.
            loader.start(getDisposer());
        }
    }

    private void initPtr() {
        PullToRefresh ptr = findView(R.id.ptr);

        // A pull repeats the same load, and the loader callback then reports the outcome through
        // ptrSuccess or ptrError.
        ptrInit(ptr, () -> {

            loader.start(getDisposer());
            return 1;
        });
    }

    private void initLoader() {

        loader = new LoaderAdditionalNumbers()
                .setAdditionalNumber(number)
                .setCallback((numbers -> {

                    // The skeleton is hidden and the screen unlocked for both outcomes, whether
                    // the load succeeded or failed.
                    gone(skeleton);
                    unlockScreen();

                    if (numbers != null && numbers.hasAdditionalNumbersList()) {
                        ptrSuccess();

                        // Only the first list item is used, because the loader was given this
                        // single number through setAdditionalNumber.
                        numberInfo = numbers.getAdditionalNumbersList().get(0);
                        updateData();
                    } else {
                        // When ptrError does not handle the failure, a toast and a full-size error
                        // over the container are shown, and the retry calls loader.refresh.
                        if (!ptrError(loader.getError())) {
                            toastErrorUnavailable();
                            showErrorFullsize(R.id.container, loader::refresh);
                        }
                    }
                }));
    }

    private void initInteractor() {

        // Each callback except alwaysCallStatus unlocks the screen, either directly or through
        // handleError, which balances the lockScreenNoDelay in delete, block and changeAlwaysCall.
        interactor = new InteractorAdditionalNumbersManage(getDisposer(), new InteractorAdditionalNumbersManage.Callback() {

            @Override
            public void deleteFinished(boolean success) {
                unlockScreen();

                trackClick(R.string.tracker_click_additional_numbers_delete);

                if (success) {
                    // A successful delete closes the screen with a result title built from the
                    // deleted number; a failed one goes to navigation.error.
                    navigation.finish(getString(R.string.additional_numbers_delete_result_title, numberInfo.getNumber()));
                } else {
                    navigation.error();
                }
            }

            @Override
            public void blockFinished() {
                unlockScreen();

                // After a block or unblock the number is reloaded, so the control item and the
                // notice show the new status.
                loader.start(getDisposer());
            }

            @Override
            public void alwaysCallFinished(boolean success, boolean active) {
                unlockScreen();

                if (success) {
                    // The click is tracked with the new state as the text "true" or "false".
                    trackClick(String.valueOf(active));

                    menuItemAlwaysCall.disable();

                    visible(menuItemAlwaysCallNotice.getView());
                    menuItemAlwaysCallNotice.setTitle(R.string.additional_numbers_menu_settings_always_call_delay);
                }

                // The cached call params and the switch are set to the requested state in both
                // outcomes; setAlwaysCallStatus changes the switch without firing changeAlwaysCall
                // again.
                numberInfo.getCallParams().setActive(active);

                setAlwaysCallStatus(active);
            }

            @Override
            public void alwaysCallStatus(boolean active) {
                // An active status locks the switch and shows the delay notice, while an inactive
                // one unlocks the switch and hides the notice.
                if (active) {
                    menuItemAlwaysCall.disable();

                    updateAlwaysCallNotice(getString(R.string.additional_numbers_menu_settings_always_call_delay), true);
                } else {
                    menuItemAlwaysCall.enable();

                    gone(menuItemAlwaysCallNotice.getView());
                }
            }

            @Override
            public void error(String message) {
                handleError(message);
            }

            @Override
            public void exception() {
                // A null message leaves errorUnavailable() as the only text that handleError
                // passes to toastNoEmpty.
                handleError(null);
            }
        });
    }

    private void initHeader() {
        copyView = findView(R.id.copy);
        copyView.setOnClickListener(v -> {
            // The copy reads numberInfo at click time, so it copies the display form from
            // getNumber, not the raw number.
            UtilClipboard.saveText(activity, getString(R.string.additional_numbers_number), numberInfo.getNumber());
            toast(R.string.additional_numbers_number_copied);
        });
    }

    private void initNotice() {
        notice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .icon(R.drawable.ic_info_warning)
                .build();
    }

    private void initPopup() {
        popupPrefix = new PopupTooltip(activity, getGroup(), getView(), tracker)
                .setText(getString(R.string.additional_numbers_prefix_description));
    }

    /**
     * The menu holds the base items (type, fee, prefix), a settings section for always-call, a
     * control section, and a final red delete item that is always present.
     */
    private void initMenu() {
        BlockMenu menu = new BlockMenu(activity, getView(), getGroup(), tracker)
                .hideArrows()
                .setTitleStyle(BlockMenuItemBase.Style.color(R.color.text_black_light))
                .setValueStyle(BlockMenuItemBase.Style.size(R.dimen.text_info))
                .setCaptionStyle(BlockMenuItemBase.Style.color(R.color.black_light_50))
                .setHeaderColor(R.color.black_light_50)
                .addItem(menuItemType = new BlockMenuItem(activity, getGroup(), tracker))
                .addItem(menuItemCharge = (BlockMenuItem) new BlockMenuItem(activity, getGroup(), tracker).setTitle(R.string.additional_numbers_menu_fee))
                .addItem(menuItemPrefix = (BlockMenuItem) new BlockMenuItem(activity, getGroup(), tracker)
                        .setIconRight(R.drawable.ic_info_gray, this::prefixInfo)
                        .setTitle(R.string.additional_numbers_menu_prefix))

                .resetSeparator();
        sectionSettings = menu.addSection()
                .addHeader(R.string.additional_numbers_menu_settings)
                .addItem(menuItemAlwaysCall = new BlockMenuItemSwitch(activity, getGroup(), tracker))
                .addItem(menuItemAlwaysCallNotice = (BlockMenuItem) new BlockMenuItem(activity, getGroup(), tracker)
                        .setTitleStyle(BlockMenuItemBase.Style.sizeFont(R.dimen.text_caption, R.font.regular))
                        .setIcon(R.drawable.ic_menu_additional_numbers_attention));
        // The notice item and the settings section start hidden; updateSettingsSection shows them
        // only when the entity has call params.
        gone(menuItemAlwaysCallNotice.getView());
        sectionSettings.hide();

        menu.addSpace();

        sectionControl = menu.addSection()
                .addItem(menuItemControl = new BlockMenuItem(activity, getGroup(), tracker));

        menu.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitleStyle(BlockMenuItemBase.Style.color(R.color.red))
                .setIcon(R.drawable.ic_menu_delete)
                .setTitle(R.string.additional_numbers_menu_delete)
                .setClick(this::showDeletePopup));
    }

    private void updateHeader() {
        String numberFormatted = numberInfo.getNumber();
        visible(copyView);

        TextView number = findView(R.id.number);
        number.setText(numberFormatted);
    }

    private void updateInfo() {
        updateBaseInfo();
        updateSettingsSection();
        updateSectionControl();
        updateNotice();
    }

    private void updateBaseInfo() {
        if (numberInfo.hasStatus()) {
            // The status value is set only when present, so on a reload without a status the
            // previous value stays on screen.
            menuItemType.setValue(format(numberInfo.getStatus()), numberInfo.getStatusColor());
        }
        menuItemType.setTitle(numberInfo.getTypeName());
        menuItemCharge.setValue(numberInfo.getDailyCharge());
        menuItemPrefix.setValue(numberInfo.getPrefix());
    }

    private void updateSettingsSection() {
        if (numberInfo.hasCallParams()) {
            sectionSettings.show();

            if (numberInfo.getCallParams().hasUnavailabilityText()) {
                // The notice is shown only when the text exists and calls are unavailable; for
                // example, available=false with a text shows the notice and, below, disables the
                // switch.
                updateAlwaysCallNotice(numberInfo.getCallParams().getUnavailabilityText(),
                        !numberInfo.getCallParams().isAvailable());
            }

            menuItemAlwaysCall.setTitle(numberInfo.getCallParams().getName())
                    .setCaption(numberInfo.getCallParams().getHint());

            // The checked state is set before the enabled state, and without firing the listener,
            // so filling the UI sends no request.
            setAlwaysCallStatus(numberInfo.getCallParams().isActive());

            if (numberInfo.getCallParams().isAvailable()) {
                menuItemAlwaysCall.enable();
            } else {
                menuItemAlwaysCall.disable();
            }
        } else {
            sectionSettings.hide();
        }
    }

    private void updateAlwaysCallNotice(String text, boolean visible) {
        menuItemAlwaysCallNotice.setTitle(text);
        visible(menuItemAlwaysCallNotice.getView(), visible);
    }

    private void updateSectionControl() {
        // The click lambda reads numberInfo when tapped, so after a reload it uses the fresh
        // state. An active control sends block(false), and an inactive one sends block(true).
        if (numberInfo.hasControlStatus() && numberInfo.getControlStatus().isAvailable()) {
            sectionControl.show();
            menuItemControl
                    .setTitle(format(numberInfo.getControlStatus().getControlName()))
                    .setCaption(format(numberInfo.getControlStatus().getControlNote()))
                    .setIcon(numberInfo.getControlStatus().getControlIcon())
                    .setClick(() -> block(!numberInfo.getControlStatus().isActive()));
        } else {
            sectionControl.hide();
        }
    }

    private void updateNotice() {
        if (numberInfo.hasControlStatus() && numberInfo.getControlStatus().hasNotice()) {
            notice.visible();
            notice.setText(numberInfo.getControlStatus().getNotice());
        } else {
            notice.gone();
        }
    }

    private void updateData() {
        if (numberInfo.hasCallParams()) {
            // Only entities with call params are validated, which lets the interactor report the
            // current always-call state through alwaysCallStatus.
            interactor.validateAlwaysCallCurrentStatus(numberInfo.getCallParams().isActive(), numberInfo.getCallParams().isAvailable());
        }

        updateHeader();
        updateInfo();
    }

    private void prefixInfo() {
        trackClick(R.string.tracker_click_additional_numbers_prefix_info);
        // The tooltip is anchored to the view with the id arrow inside the prefix item, and toggle
        // shows or hides it on each tap.
        popupPrefix.toggle(menuItemPrefix.getView().findViewById(R.id.arrow));
    }

    /**
     * This is the switch listener, and it depends on call params having an option, which only
     * entities with call params reach.
     */
    private void changeAlwaysCall(boolean active) {
        lockScreenNoDelay();
        interactor.setAlwaysCall(active, numberInfo.getCallParams().getOption().getOptionId());
    }

    private void setAlwaysCallStatus(boolean active) {
        // The listener is detached so that the programmatic setChecked does not trigger
        // changeAlwaysCall, and is then attached again.
        menuItemAlwaysCall.setCheckedChangeListener(null);
        menuItemAlwaysCall.setChecked(active);
        menuItemAlwaysCall.setCheckedChangeListener(this::changeAlwaysCall);
    }

    private void showDeletePopup() {
        // The modal is built once and reused; the phone number is set again on every show.
        if (popupDelete == null) {
            popupDelete = new ModalAdditionalNumberDelete(activity, getGroup())
                    .setButtonDisable(this::delete);
        }

        popupDelete
                .setPhoneNumber(numberInfo.getNumber())
                .show();
    }

    private void delete() {
        lockScreenNoDelay();
        interactor.delete(numberInfo.getId());
    }

    private void block(boolean block) {
        lockScreenNoDelay();
        // Blocking sends the raw number, whereas the header and the clipboard use the formatted
        // getNumber.
        interactor.block(block, numberInfo.getNumberRaw());
    }

    private void handleError(String message) {
        unlockScreen();
        toastNoEmpty(message, errorUnavailable());
    }

    /**
     * The navigation must provide finish, which closes with a result title after a delete, and
     * error for a failed delete.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void error();

        void finish(String title);
    }
}
