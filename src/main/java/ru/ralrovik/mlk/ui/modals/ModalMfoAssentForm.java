/*
 * Shows a two-page consent modal: an agreement page whose hint text holds a link, and a sign page
 * with a consent checkbox, two text blocks and a sign button. The constructor injects the loader,
 * finds the views and registers scroll tracking. setData then fills every view from the entity and
 * wires the listeners, so nothing reacts to the user until it has been called. Tapping the link in
 * the hint switches to the sign page. Closing, cancelling or signing each send a state through the
 * loader and then notify the complete listener, while tracking picks form or sign identifiers by
 * which page is visible.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.checkbox.Checkbox;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.modal.mfo.ModalMfoAssentFormComponent;
import ru.ralrovik.mlk.logic.entities.mfo.assent.EntityMfoAssentForm;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoAssentSign;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class ModalMfoAssentForm extends ModalEmpty {

    private final TrackerApi trackerApi;
    private final TasksDisposer disposer;
    /**
     * Filled by the Dagger component in the constructor and used by sendData for each submission.
     */
    @Inject
    protected LoaderMfoAssentSign loaderMfoAssentSign;
    private Label agreement;
    private LinearLayout agreementContainer;
    private NestedScrollView signContainer;
    private Checkbox assentCheckbox;
    private Label assentTextFirst;
    private Label assentTextSecond;
    private Button signButton;
    private KitEventListener completeListener;
    /**
     * Null until setData runs; initData, the click handlers and sendData all read it.
     */
    private EntityMfoAssentForm entity;
    /**
     * Optional view ids; while it is null, both locator setters leave view ids unchanged.
     */
    private Locators locators;

    public ModalMfoAssentForm(Activity activity, TrackerApi trackerApi, TasksDisposer disposer) {
        super(activity, false);
        // Injection runs first, so loaderMfoAssentSign is set before anything can send data.
        ModalMfoAssentFormComponent.init(activity.getApplicationContext()).inject(this);

        this.trackerApi = trackerApi;
        this.disposer = disposer;

        // Runs only after trackerApi is assigned, because initViews registers scroll tracking
        // through it.
        initViews();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_mfo_assent_form;
    }

    /**
     * Six view ids, three for each page: the agreement page sets the close icon, hint label and
     * sign button, and the sign page sets the close icon, checkbox and sign button.
     */
    public static class Locators {

        final int idAgreementClose;
        final int idAgreementLabel;
        final int idAgreementButton;
        final int idAssentClose;
        final int idAssentCheckbox;
        final int idAssentButton;

        public Locators(int idAgreementClose, int idAgreementLabel, int idAgreementButton, int idAssentClose, int idAssentCheckbox, int idAssentButton) {
            this.idAgreementClose = idAgreementClose;
            this.idAgreementLabel = idAgreementLabel;
            this.idAgreementButton = idAgreementButton;
            this.idAssentClose = idAssentClose;
            this.idAssentCheckbox = idAssentCheckbox;
            this.idAssentButton = idAssentButton;
        }
    }

    public ModalMfoAssentForm setCompleteListener(KitEventListener completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    /**
     * initData also wires every click handler, so the modal must get its entity here before the
     * user can act on it.
     */
    public ModalMfoAssentForm setData(EntityMfoAssentForm entity) {
        this.entity = entity;
        initData();
        return this;
    }

    /**
     * Checked maps to the alternative text and unchecked to the default text; callers use it only
     * when the alternative text is non-empty.
     */
    private String getSignButtonText(boolean assent) {
        return assent ? entity.getAltButtonText() : entity.getButtonText();
    }

    private void initCLicks() {

        // The link callback ignores the URL and moves to the sign page instead. Tracking runs
        // before the agreement container is hidden, so this click is logged under the
        // agreement-form identifiers.
        agreement.setTextWithHtml(entity.getHint(), url -> {
            setTitle(entity.getAssent().getTitle());
            trackClick(getResString(R.string.tracker_click_mfo_assent_popup_agreement));
            gone(agreementContainer);
            visible(signContainer);
            setAssentLocators();
        });

        // Cancelling and the close icon both report CLOSED, together with the current checkbox
        // state.
        setCancelListener(cancel -> {
            sendCloseData();
            trackClick(getResString(R.string.tracker_click_mfo_assent_popup_close));
        });

        setCloseClickListener(() -> {
            sendCloseData();
            trackClick(getResString(R.string.tracker_click_mfo_assent_popup_close));
        });

        // The state string is chosen from the checkbox, the checkbox value goes as the sign flag,
        // and the modal hides after the request is started.
        signButton.setOnClickListener(v -> {
            sendData(!assentCheckbox.isChecked() ? "ASSENT" : "NO_ASSENT", assentCheckbox.isChecked());
            trackClick(signButton.getText());
            hide();
        });
    }

    private void initData() {
        // The third offset drops to 0 only when there is no title and no close button. For
        // example, an empty title with closeButton false gives 0, while a title or a close button
        // gives the 4x spacing.
        KitViewHelper.setLpMarginWrap(agreement, new KitViewHelper.Offsets(
            getResDimenPixels(R.dimen.uikit_item_spacing_4x),
            getResDimenPixels(R.dimen.uikit_item_spacing_4x),
            TextUtils.isEmpty(entity.getTitle()) && !entity.getCloseButton() ? 0 : getResDimenPixels(R.dimen.uikit_item_spacing_4x),
            getResDimenPixels(R.dimen.uikit_item_spacing_4x)));
        showClose(entity.getCloseButton());
        // The modal is locked whenever the entity does not allow closing.
        lock(!entity.getCloseModal());
        setTitle(entity.getTitle());
        // Set before the listener below is attached, so that listener does not see this initial
        // value.
        assentCheckbox.setChecked(entity.getAssent().getSign());
        assentCheckbox.setText(entity.getAssent().getSignText(), openUrlExternally());
        // Each toggle is tracked as the text true or false. The button text follows the checkbox
        // only when an alternative text exists.
        assentCheckbox.setOnCheckedChangeListener((checkbox, isCheckedNow) -> {
            trackClick(String.valueOf(isCheckedNow));
            if (!TextUtils.isEmpty(entity.getAltButtonText()))
                signButton.setText(getSignButtonText(isCheckedNow));
        });
        assentTextFirst.setTextWithHtml(entity.getAssent().getTextPartOne(), openUrlExternally());
        assentTextSecond.setTextWithHtml(entity.getAssent().getTextPartTwo(), openUrlExternally());

        // With an alternative text, the initial button text follows the assent's sign flag;
        // otherwise the default text is used.
        if (!TextUtils.isEmpty(entity.getAltButtonText()))
            signButton.setText(getSignButtonText(entity.getAssent().getSign()));
        else signButton.setText(entity.getButtonText());

        // The checkbox may be hidden, but its checked state is still sent on every submission.
        visible(assentCheckbox, entity.getAssent().isShow());
        initCLicks();
    }

    private void initViews() {
        setOffsetHeight(R.dimen.uikit_screen_padding_top);
        agreement = findViewById(R.id.agreement);
        assentTextFirst = findViewById(R.id.assent_text_first);
        assentTextSecond = findViewById(R.id.assent_text_second);
        assentCheckbox = findViewById(R.id.assent_checkbox);
        signButton = findViewById(R.id.sign_button);
        agreementContainer = findViewById(R.id.agreement_container);
        signContainer = findViewById(R.id.sign_container);
        // Scroll tracking on the sign container always uses the sign identifiers, whichever page
        // is visible.
        trackerApi.trackScroll(signContainer, getResString(R.string.tracker_entity_id_mfo_assent_sign), getResString(R.string.tracker_entity_name_mfo_assent_sign));
    }

    /**
     * Builds the listener that the checkbox text and both assent texts use to open tapped links
     * through IntentSender.
     */
    private KitValueListener<String> openUrlExternally() {
        return externalUrl ->
                IntentSender.sendIntentUrl(getContext(), externalUrl, true);
    }

    private void sendCloseData() {
        sendData("CLOSED", assentCheckbox.isChecked());
    }

    /**
     * The request is started with the shared disposer. The complete listener fires as soon as
     * start returns, not when the request finishes.
     */
    private void sendData(String assentState, boolean sign) {
        loaderMfoAssentSign
                .modalId(entity.getModalId())
                .stateAssent(assentState)
                .sign(sign)
                .start(disposer);

        if (completeListener != null) completeListener.event();
    }

    /**
     * Applies the agreement-page ids, and does nothing when no locators are set.
     */
    private void setAgreementLocators() {
        if (locators != null) {
            setIconCloseId(locators.idAgreementClose);
            agreement.setId(locators.idAgreementLabel);
            signButton.setId(locators.idAgreementButton);
        }
    }

    /**
     * Called when the user follows the hint link. It swaps the agreement ids on the shared close
     * icon and sign button for the sign-page ones.
     */
    private void setAssentLocators() {
        if (locators != null) {
            setIconCloseId(locators.idAssentClose);
            assentCheckbox.setId(locators.idAssentCheckbox);
            signButton.setId(locators.idAssentButton);
        }
    }

    /**
     * Picks the identifier, name and type resources by page: a visible agreement container means
     * the form set, otherwise the sign set. String.valueOf turns a null message into the text
     * null.
     */
    private void trackClick(String message) {
        boolean isAgreementContainerVisible = agreementContainer.getVisibility() == View.VISIBLE;
        trackerApi.trackClick(
                String.valueOf(message),
                getResString(isAgreementContainerVisible ? R.string.tracker_entity_id_mfo_assent_form : R.string.tracker_entity_id_mfo_assent_sign),
                getResString(isAgreementContainerVisible ? R.string.tracker_entity_name_mfo_assent_form : R.string.tracker_entity_name_mfo_assent_sign),
                getResString(isAgreementContainerVisible ? R.string.tracker_entity_type_mfo_assent_form : R.string.tracker_entity_type_mfo_assent_sign));
    }

    /**
     * Stores the ids and applies the agreement-page set at once; the sign-page set waits for the
     * link click.
     */
    public ModalMfoAssentForm setLocators(Locators locators) {
        this.locators = locators;
        setAgreementLocators();
        return this;
    }
}
