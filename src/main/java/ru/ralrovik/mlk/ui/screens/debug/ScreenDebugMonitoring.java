/*
 * Debug screen for monitoring. It injects its interactor first, because the menu switch and the
 * generator buttons call it. It then builds a nav bar, a menu with a send item, a logging switch
 * and a forced crash item, and an events and errors generator. The generator buttons lock the
 * screen, hand the raw field text to the interactor, and unlock in its callback. The toast reports
 * success only when the callback value is Boolean true.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.RadioGroup;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.debug.ScreenDebugMonitoringComponent;
import ru.ralrovik.mlk.logic.entities.EnumDebugMonitoringGenerateErrorType;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugMonitoring;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugMonitoring extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Filled by the Dagger component in iniDi through ScreenDebugMonitoring_MembersInjector. It is
     * protected so that the injector in the same package can assign it.
     */
    @Inject
    protected InteractorDebugMonitoring interactor;

    private EditText eventsCount;
    private EditText errorsCount;

    @Override
    protected void init() {
        iniDi();
        initNavBar(R.string.screen_title_debug_monitoring);
        initMenu();
        initEventsGenerator();
    }

    private void iniDi() {
        // Builds the component from the application context and this screen's disposer, then
        // injects the interactor field.
        ScreenDebugMonitoringComponent.create(activity.getApplicationContext(), getDisposer()).inject(this);
    }

    private void initMenu() {
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addItem(createFlushItem())
                .addItem(createLogsSwitch())
                .addItem(createCrashItem())
                .addSeparator();
    }

    private BlockMenuItem createFlushItem() {
        BlockMenuItem item = new BlockMenuItem(activity, getGroup(), tracker);

        item.setTitle(R.string.menu_debug_monitoring_send)
                .setClick(() -> {
                    // Only starts the work through an intent, so the toast confirms the start, not
                    // the completion.
                    IntentSender.sendIntentMonitoring(activity, "mlk_monitoring_start_worker");
                    toast(R.string.debug_monitoring_send_started);
                });

        return item;
    }

    private BlockMenuItemSwitch createLogsSwitch() {
        BlockMenuItemSwitch item = new BlockMenuItemSwitch(activity, getGroup(), tracker);

        // The initial state comes from the stored setting. Toggling is handed to the interactor,
        // and this screen does not write the setting itself.
        item.setChecked(SpDebugSettings.monitoringEnableLogs())
                .setCheckedChangeListener(checked -> interactor.enableLogging(checked));

        item.setTitle(R.string.menu_debug_monitoring_enable_logs);

        return item;
    }

    private BlockMenuItem createCrashItem() {
        BlockMenuItem item = new BlockMenuItem(activity, getGroup(), tracker);

        item.setTitle(R.string.menu_debug_monitoring_force_crash)
                .setClick(() -> showCrashExplanation());

        return item;
    }

    private void initEventsGenerator() {
        eventsCount = findView(R.id.event_count);
        errorsCount = findView(R.id.error_count);

        findView(R.id.generate).setOnClickListener(v -> {
            lockScreen();
            // The count is passed as raw text, so any parsing or validation happens in the
            // interactor.
            interactor.generateEvents(eventsCount.getText().toString(), ok -> {
                unlockScreen();
                // A null or false result shows the generic error message.
                toast(ok != null && ok ? R.string.debug_monitoring_ready : R.string.error_operation);
            });
        });

        findView(R.id.generate_errors).setOnClickListener(v -> {
            // Stays null when no radio button is checked or the checked id matches no case, and it
            // is passed on as null.
            EnumDebugMonitoringGenerateErrorType errorType = null;
            RadioGroup radioGroup = findView(R.id.radio_group);
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.radio_message:
                    errorType = EnumDebugMonitoringGenerateErrorType.MESSAGE;
                    break;

                case R.id.radio_message_exceprion:
                    errorType = EnumDebugMonitoringGenerateErrorType.MESSAGE_WITH_EXCEPTION;
                    break;

                case R.id.radio_exception:
                    errorType = EnumDebugMonitoringGenerateErrorType.EXCEPTION;
                    break;
            }
            lockScreen();
            // The error text is read at tap time, together with the errors count.
            EditText editText = findView(R.id.error_text);
            interactor.generateErrors(editText.getText().toString(), errorType, errorsCount.getText().toString(), ok -> {
                unlockScreen();
                toast(ok != null && ok ? R.string.debug_monitoring_ready : R.string.error_operation);
            });
        });
    }

    private void showCrashExplanation() {
        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(R.string.menu_debug_monitoring_force_crash_explanation)
                .setButtonLeft(R.string.button_cancellation)
                .setButtonRight(R.string.button_good, () -> {
                    // Throws on the main thread on purpose to force a crash, and only after the
                    // user confirms. Cancel or back just closes the dialog.
                    throw new RuntimeException(getString(R.string.menu_debug_monitoring_force_crash_text));
                }).closeByBack()
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_monitoring;
    }
}
