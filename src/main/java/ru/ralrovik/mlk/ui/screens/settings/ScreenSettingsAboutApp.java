package ru.ralrovik.mlk.ui.screens.settings;

import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentMail;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.ui.screens.settings.ScreenSettingsAboutAppComponent;
import ru.ralrovik.mlk.di.ui.screens.settings.ScreenSettingsAboutAppDependencyProvider;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.entities.EntitySupportInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoDocuments;
import ru.ralrovik.mlk.storage.sp.adapters.SpSettings;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsAboutApp extends Screen<ScreenSettingsAboutApp.Navigation> {

    /**
     * Assigned by setDependencyProvider through the members injector and used by initData to fetch
     * the agreement documents.
     */
    @Inject
    protected LoaderMfoDocuments loaderMfoDocuments;

    /**
     * Spinner made visible by initLoader and hidden by the documents callback on both the success
     * path and the fallback path.
     */
    private View viewLoader;

    /**
     * openAgreement receives the URL of whichever link the user taps inside the agreement HTML.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openAgreement(String name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_about_app;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_about);
        // Must come before initData, so that viewLoader is assigned before the asynchronous
        // callback calls gone on it.
        initLoader();
        initData();
        initMenu();
        initCopyright();
    }

    /**
     * Renders text as HTML into the agreement view and routes link taps to
     * navigation.openAgreement with the tapped URL.
     */
    private void initAgreement(String text) {
        KitTextViewHelper.setHtmlText(activity, findView(R.id.agreement), text, true,
                url -> navigation.openAgreement(url));
    }

    private void initCopyright() {
        new ActionConvertDate()
                .setDate("17.10.2024", "dd.MM.yyyy")
                .execute(
                        getDisposer(),
                        date -> {
                            if (date != null) {
                                TextView copyright = findView(R.id.copyright);
                                copyright.setText(getString(R.string.settings_about_copyright, KitUtilDate.getYear(date.date())));
                            }
                        }
                );
    }

    /**
     * A null result, or one without documents, falls back to a bundled string, picked by
     * SpSettings.widgetAppStartEnabled; the spinner is hidden on both paths.
     */
    private void initData() {
        loaderMfoDocuments
                .setResources(getResources())
                .start(
                        getDisposer(),
                        documents -> {
                            if (documents != null && documents.hasDocuments()) {
                                initAgreement(documents.getFormattedAgreement());
                            } else {
                                initAgreement(getString(SpSettings.widgetAppStartEnabled() ? R.string.settings_about_agreement_with_start : R.string.settings_about_agreement));
                            }
                            gone(viewLoader);
                        }
                );
    }

    private void initLoader() {
        viewLoader = findView(R.id.loader);
        visible(viewLoader);
    }

    private void initMenu() {
        // The version row hides its arrow and shows App.getAppVersionWithDate as its value; the
        // feedback row shows a fixed address and calls sendFeedback when tapped.
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .setValueStyle(R.dimen.uikit_old_text_caption, R.color.uikit_old_black_50, R.font.uikit_old_regular)
                .addItem(
                        new BlockMenuItem(activity, getGroup(), tracker)
                                .hideArrow()
                                .setValue(App.getAppVersionWithDate())
                                .setTitle(R.string.settings_about_version)
                )
                .addValueItem(R.string.settings_about_feedback, "support@company.example", this::sendFeedback);
    }

    /**
     * Builds the mail from ControllerApp support info: recipients from getMail, and a footer
     * filled with phone, app version, OS version and device.
     */
    private void sendFeedback() {
        EntitySupportInfo info = ControllerApp.getSupportInfo();

        int res = KitUtilIntentMail.sendMail(
                activity,
                info.getMail(),
                getString(R.string.settings_about_feedback_subject),
                getString(R.string.settings_about_feedback_mail_footer, info.getPhone(), info.getAppVersion(), info.getOsVersion(), info.getDevice())
        );

        // Only when no mail client is found is the first address copied to the clipboard and a
        // toast shown; other result codes get no follow-up here.
        if (res == KitUtilIntentMail.RESULT_CLIENT_NOT_FOUND) {
            UtilClipboard.saveText(activity, getString(R.string.components_field_mail), info.getMail()[0]);
            toast(R.string.settings_mail_copied_clipboard);
        }
    }

    /**
     * Builds the DI component from the provider and injects this screen's fields; it returns this
     * so the call can be chained after construction.
     */
    public ScreenSettingsAboutApp setDependencyProvider(ScreenSettingsAboutAppDependencyProvider provider) {
        ScreenSettingsAboutAppComponent.create(provider).inject(this);

        return this;
    }
}
