/*
 * Turns personal-data deep links into navigation. handle switches on the link name and does one of
 * three things: it returns the details screen, it runs the input flow, or it runs the update flow.
 * The input flow goes on only for the B2b segment. If the data is already filled, it first shows a
 * confirmation modal and opens the agreement screen only after Continue. The update flow starts an
 * asynchronous identification check and opens the update screen from its callback. Fields are
 * injected by the component in the constructor, so they are all set before any other method is
 * called.
 */
package ru.quararo.personalData.ui.navigation;

import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.ui.modals.ModalMessage;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusError;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.di.navigation.PersonalDataDeepLinkHandlerComponent;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.zenbeno.architecture.ui.BaseScreen;

public class PersonalDataDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * These three names are compared exactly, case included, against DeepLink.getName() in handle
     * and against the url in isAuthDeeplink.
     */
    public static final String PERSONAL_DATA_UPDATE = "personalDataUpdate";
    public static final String PERSONAL_DATA_DETAILS = "personaldataconfirm";
    public static final String PERSONAL_DATA_INPUT = "personalinput";

    @Inject
    protected FeatureRouter router;
    @Inject
    protected IdentificationApi identificationApi;

    @Inject
    protected Provider<ScreenPersonalDataDetails> screenPersonalDataDetails;
    @Inject
    protected Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreement;
    @Inject
    protected Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdate;

    /**
     * Built on first use and then reused; Arrays.asList gives a fixed-size list, so entries cannot
     * be added to it later.
     */
    private List<String> supportedLinks;

    private final PersonalDataDependencyProvider provider;

    public PersonalDataDeepLinkHandlerImpl(PersonalDataDependencyProvider provider) {
        // Injection runs before provider is assigned, so anything reached from inject() cannot
        // read this.provider yet.
        PersonalDataDeepLinkHandlerComponent.create(provider).inject(this);
        this.provider = provider;
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(PERSONAL_DATA_DETAILS, PERSONAL_DATA_UPDATE, PERSONAL_DATA_INPUT);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {

        // Only the details branch uses this variable; the other branches return directly.
        BaseScreen screen = null;

        switch (deepLink.getName()) {

            case PERSONAL_DATA_DETAILS:
                screen = screenPersonalDataDetails.get();
                // If the details provider gives null, control falls out of the switch and the
                // method returns null, the same as for an unknown link name.
                if (screen != null) return new IntentHandleStatusComplete(screen);
                break;

            case PERSONAL_DATA_INPUT:
                return deeplinkPersonalDataInput();

            case PERSONAL_DATA_UPDATE:
                return deeplinkPersonalDataUpdate();
        }

        return null;
    }

    @Override
    public boolean isAuthDeeplink(String url) {
        // An exact match on the whole url against the three link names, so a url with a scheme or
        // parameters returns false.
        return getSupportedLinks().contains(url);
    }

    private IntentHandleStatus deeplinkPersonalDataInput() {
        // Users outside the B2b segment get an error status and no screen opens.
        if (provider.profileApi().isSegmentB2b()) {
            // The data is already filled, so the agreement screen is not returned. A modal opens
            // instead, and the status completes with a null screen because navigation now waits on
            // the modal's buttons.
            if (provider.dataSegmentApi().isPersDataFilled(false)) {
                ModalMessage message = new ModalMessage(router.getActivity(), router.getGroup(), provider.trackerApi());

                // The cancel button's label also serves as the tracked click name for that button.
                String trackNo = router.getActivity().getString(R.string.uikit_old_button_cancellation);

                message
                        .setIcon(R.drawable.personal_data_input_confirmation)
                        .setTitle(R.string.personal_data_input_confirmation_title)
                        .setText(R.string.personal_data_input_confirmation_text)
                        .setButtonRound(R.string.uikit_old_button_continue, () -> {
                            provider.trackerApi().trackClick(router.getActivity().getString(R.string.personal_data_tracker_entity_name_change_data));
                            message.hide();
                            // A fresh agreement screen is taken from the provider only when
                            // Continue is pressed.
                            router.openScreen(screenPersonalDataInputAgreement.get());
                        })
                        .setButtonText(trackNo, () -> {
                            provider.trackerApi().trackClick(trackNo);
                            message.hide();
                        })
                        .showCloseButton()
                        .show();

                return new IntentHandleStatusComplete(null);
            }

            // The data is not filled yet, so the agreement screen goes straight back in the status
            // for the caller to open.
            return new IntentHandleStatusComplete(screenPersonalDataInputAgreement.get());
        } else {
            return new IntentHandleStatusError();
        }
    }

    private IntentHandleStatus deeplinkPersonalDataUpdate() {
        // The request is tied to the active screen's disposer. The method returns at once with a
        // null screen, and the screen, if any, opens later inside this callback.
        identificationApi.getInfo(router.getActiveScreen().getDisposer(), info -> {
            // The update screen opens only for a non-null, error-free answer that has a Russian
            // passport. Every other case shows a short toast and navigation stays as it is.
            if (info != null && !info.hasError() && info.hasRussianPassport()) {
                router.openScreen(screenPersonalDataUpdate.get());
            } else {
                Toast.makeText(router.getActivity(), R.string.components_error_unavailable_for_number, Toast.LENGTH_SHORT).show();
            }
        });
        return new IntentHandleStatusComplete(null);
    }
}
