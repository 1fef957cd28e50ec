/*
 * Entry screen of identification. It loads identification info and shows a warning notice with the
 * block date, the person's name and document type, and the ways onward. The portal and manual
 * buttons appear when hasRussianPassport is true, and the renew button appears when it is false.
 * The portal button first loads a login URL, then navigates to the web view screen with a fixed
 * redirect prefix and this screen's popup as the account-error listener. faq must be injected
 * through setDependencyProvider before init, as initFaq uses it.
 */
package ru.ralrovik.mlk.ui.screens.identification;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.identification.ScreenIdentificationComponent;
import ru.ralrovik.mlk.di.ui.screens.identification.ScreenIdentificationDependencyProvider;
import ru.ralrovik.mlk.logic.entities.EntityIdentificationInfoImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationGosuslugiUrl;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationInfo;
import ru.ralrovik.mlk.ui.modals.ModalEsiaError;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenIdentificationMain extends Screen<ScreenIdentificationMain.Navigation> {

    @Inject
    protected FeatureFaqPresentationApi faq;

    private LoaderIdentificationInfo loader;
    /**
     * When true, a failed load shows a dialog whose OK button goes back, instead of the full-size
     * error with retry.
     */
    private boolean finishOnError = false;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_identification;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_identification);

        initInfo();

        initFaq();
    }

    private void initFaq() {
        faq.getBlockFaq(activity, (ViewGroup) findView(R.id.container_faq), getGroup(), false)
                .setFixedMode()
                .hideTitle()
                .setFilterIdentification();
    }

    /**
     * Each call, including a retry from the full-size error, locks the screen and starts a new
     * loader. Replacing the field lets the callback read the error of the current loader.
     */
    private void initInfo() {
        lockScreen();

        loader = new LoaderIdentificationInfo();
        loader.setForMatvienko().setSubscriber(getScreenTag()).start(getDisposer(), (EntityIdentificationInfoImpl impl) -> {

            unlockScreen();

            // With finishOnError, both a null result and a result carrying an error raise the
            // dialog. Its text comes from the result when there is one, otherwise from the loader.
            // A non-null result still fills the screen below.
            if (finishOnError && (impl == null || impl.hasError())) {
                showErrorDialog(impl != null ? impl.getError() : loader.getError());
            }

            if (impl != null) {

                hideErrorFullsize();

                new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                        .iconVisible(true)
                        .text(format(impl.getBlockDateFormatted()))
                        .typeWarning()
                        .build()
                        .show();

                ((TextView) findView(R.id.name)).setText(impl.getName());
                ((TextView) findView(R.id.document)).setText(impl.getDocTypeName());

                Button gosuslugiButton = (Button) findView(R.id.btn_gosuslugi);
                gosuslugiButton.setOnClickListener(v -> {
                    trackClick(gosuslugiButton);
                    gosuslugi();
                });
                // For example, hasRussianPassport true shows the portal and manual buttons and
                // hides renew; false shows only renew.
                visible(gosuslugiButton, impl.hasRussianPassport());

                Button manuallyButton = (Button) findView(R.id.btn_manually);
                manuallyButton.setOnClickListener(v -> {
                    trackClick(manuallyButton);
                    navigation.manually();
                });
                visible(manuallyButton, impl.hasRussianPassport());

                Button renewButton = (Button) findView(R.id.btn_renew);
                renewButton.setOnClickListener(v -> {
                    trackClick(renewButton);
                    navigation.renew();
                });
                visible(renewButton, !impl.hasRussianPassport());

                // A result can carry data and an error together; the data is shown above and the
                // error is toasted.
                if (impl.hasError()) {
                    toast(impl.getError());
                }
            } else {
                // Without finishOnError, a null result replaces the content with a full-size error
                // whose retry reruns initInfo, plus a toast of the loader's error.
                if (!finishOnError) {
                    showErrorFullsize(R.id.content, this::initInfo);
                    toastNoEmpty(loader.getError(), R.string.components_error_data);
                }
            }

        });
    }

    private void gosuslugi() {
        lockScreen();

        LoaderIdentificationGosuslugiUrl loaderIdentificationGosuslugiUrl = new LoaderIdentificationGosuslugiUrl();
        loaderIdentificationGosuslugiUrl.start(getDisposer(), url -> {

            unlockScreen();

            if (url != null) {
                // The second argument is the prefix the web view screen matches result URLs
                // against. showEsiaErrorPopup is called back when the account is rejected there.
                navigation.gosuslugi(url, "https://portal.example", this::showEsiaErrorPopup);
            } else {
                toastNoEmpty(loaderIdentificationGosuslugiUrl.getError(), R.string.components_error_data);
            }
        });
    }

    /**
     * Shows the account error message with a button that opens the portal through
     * navigation.openUrlExternal.
     */
    private void showEsiaErrorPopup(String message) {
        new ModalEsiaError(activity, tracker)
                .setMessage(message)
                .setClickListener(() -> navigation.openUrlExternal("https://esia.gosuslugi.ru/"))
                .show();
    }

    private void showErrorDialog(String error) {
        // Empty error text falls back to errorUnavailable(), and the OK button navigates back.
        new DialogMessage(getActivity(), getGroup())
                .setText(KitUtilText.notEmpty(error, errorUnavailable()))
                .setButtonRight(R.string.uikit_old_button_ok, () -> navigation.back())
                .show();
    }

    public ScreenIdentificationMain finishOnError(boolean finishOnError) {
        this.finishOnError = finishOnError;
        return this;
    }

    /**
     * Overridden to narrow the return type, so this call chains with the other setters.
     */
    @Override
    public ScreenIdentificationMain setScreenNavigation(ScreenIdentificationMain.Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Injects faq through a component built from provider; this must run before init.
     */
    public ScreenIdentificationMain setDependencyProvider(ScreenIdentificationDependencyProvider provider) {
        ScreenIdentificationComponent.create(provider).inject(this);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void renew();

        void manually();

        void gosuslugi(String url, String redirectUrl, ScreenIdentificationGosuslugi.EsiaErrorListener listener);

        void openUrlExternal(String url);
    }

}
