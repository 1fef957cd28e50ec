/*
 * Debug screen for forcing web mode with a URL. On start it loads the current forced-mode setting
 * and pre-fills the URL field when debug mode is on. Save opens a confirmation dialog whose text
 * depends on whether the trimmed URL is empty. Confirming either disables debug mode (empty URL)
 * or enables it with that URL, runs the action, and then asks navigation to restart.
 * setDependencyProvider must run before init, because init and save use the injected loader and
 * action.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.debug.web_mode.ScreenDebugWebModeComponent;
import ru.ralrovik.mlk.di.ui.screens.debug.web_mode.ScreenDebugWebModeDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionDebugForceWebMode;
import ru.ralrovik.mlk.logic.loaders.LoaderCheckForcedWebMode;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugWebMode extends Screen<ScreenDebugWebMode.Navigation> {

    /**
     * Filled in by the generated members injector, which needs these fields to be non-private.
     */
    @Inject
    protected LoaderCheckForcedWebMode loaderCheck;
    @Inject
    protected ActionDebugForceWebMode actionSave;

    private BlockFieldText fieldUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_web_mode;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_web_mode);

        initFieldUrl();
        initButton();
    }

    private void initButton() {
        findView(R.id.save).setOnClickListener(v -> saveDialog());
    }

    private void initFieldUrl() {
        fieldUrl = new BlockFieldText(activity, findView(R.id.fieldUrl), getGroup(), tracker)
                .setTitle(R.string.debug_forced_web_mode_field_url_title)
                .setCaption(R.string.debug_forced_web_mode_field_url_caption)
                .setNoFocusValidation();

        // The field is pre-filled only for a non-null entity in debug mode; otherwise it stays
        // empty, and saving as-is would disable debug mode.
        loaderCheck.start(getDisposer(), entity -> {
            if (entity != null && entity.isDebugMode()) {
                fieldUrl.setText(entity.getUrl());
            }
        });
    }

    private void saveDialog() {
        // Whitespace-only input counts as empty, so "   " shows the disable text.
        int text = TextUtils.isEmpty(fieldUrl.getText().trim()) ? R.string.debug_forced_web_mode_disable_dialog_text :
                R.string.debug_forced_web_mode_enable_dialog_text;

        new DialogMessage(activity, getGroup())
                .setText(text)
                .setButtonLeft(R.string.button_cancellation)
                .setButtonRight(R.string.button_continue, this::saveAction)
                .show();
    }

    private void saveAction() {
        // The URL is read again at confirmation time, so the value saved is the one present when
        // Continue is pressed.
        String field = fieldUrl.getText().trim();
        if (TextUtils.isEmpty(field)) {
            actionSave.disableDebugMode();
        } else {
            actionSave.enableDebugMode(field);
        }
        // Restart happens only in the result callback, after the action has executed.
        actionSave.execute(getDisposer(), result -> navigation.restart());
    }

    /**
     * Builds the component and injects this screen, then returns this for chaining.
     */
    public ScreenDebugWebMode setDependencyProvider(ScreenDebugWebModeDependencyProvider provider){
        ScreenDebugWebModeComponent component = ScreenDebugWebModeComponent.create(provider);
        component.inject(this);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void restart();
    }
}
