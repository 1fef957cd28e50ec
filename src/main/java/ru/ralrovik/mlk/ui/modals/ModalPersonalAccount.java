/*
 * Bottom-sheet modal that shows one personal-account state at a time: an icon or Lottie animation,
 * a title, a description, an action button and an optional agreement caption. Each public status
 * method fills these views through a chain of initData overloads, which turn resource ids into
 * strings and supply the default colours. Several status methods also set buttonTrackName, which
 * decides how the button click is tracked. A click is tracked first and then passed to the
 * listener from setButtonListener, which is read at click time. The views are looked up in init,
 * so the status and setter methods rely on it having run.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;

public class ModalPersonalAccount extends ModalBottomSheet {

    private IClickListener listener;
    /**
     * When non-null, the button click is tracked under this name; when null, the button view
     * itself is tracked. Status methods that do not assign it keep the previous value.
     */
    private String buttonTrackName;

    private CustomLottieAnimationView tvIcon;
    private Button button;
    private TextView agreement;
    private TextView description;
    private TextView title;

    private final TrackerApi trackerApi;

    /**
     * Both colours are resolved once, in the constructor.
     */
    private final int textColorDefault;
    private final int textColorError;

    public ModalPersonalAccount(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);

        this.trackerApi = trackerApi;
        textColorDefault = getResColor(R.color.uikit_old_text_black_light);
        textColorError = getResColor(R.color.uikit_old_red);
    }

    /**
     * A null resource hides the caption; otherwise the caption is filled as HTML and shown.
     */
    private void initAgreement(Integer agreementRes) {
        if (agreementRes != null)
            KitTextViewHelper.setHtmlText(activity, agreement, agreementRes);
        visible(agreement, agreementRes != null);
    }

    private void initButton(int buttonTextRes) {
        initButton(getResString(buttonTextRes));
    }

    /**
     * Each call replaces the click listener. buttonTrackName and listener are read when the button
     * is clicked, not when it is wired.
     */
    private void initButton(String buttonText) {
        button.setText(buttonText);
        button.setOnClickListener(v -> {
            if (buttonTrackName != null)
                trackerApi.trackClick(buttonTrackName);
            else trackerApi.trackClick(button);

            if (listener != null) listener.click();
        });
    }

    /**
     * Null title or description ids become null strings, which are passed on to setTextOrGone. The
     * button text id is required.
     */
    private void initData(Integer titleRes, Integer descrRes, int buttonTextRes, boolean agreement) {
        initData(
                titleRes != null ? getResString(titleRes) : null,
                descrRes != null ? getResString(descrRes) : null,
                getResString(buttonTextRes),
                agreement
        );
    }

    private void initData(String titleStr, String descrStr, String buttonText, boolean agreement) {
        initData(titleStr, descrStr, buttonText, agreement, textColorDefault);
    }

    /**
     * The title colour is reused for the description, so both texts get the same colour unless a
     * separate description colour is given.
     */
    private void initData(String titleStr, String descrStr, String buttonText, boolean agreement, int titleColor) {
        initData(titleStr, descrStr, buttonText, agreement, titleColor, titleColor);
    }

    /**
     * The boolean chooses the connect caption or hides the caption. For example,
     * statusNeedActivation passes true and gets the connect caption.
     */
    private void initData(String titleStr, String descrStr, String buttonText, boolean agreement, int titleColor, int descrColor) {
        initText(titleStr, descrStr, titleColor, descrColor);
        initButton(buttonText);
        initAgreement(agreement ? R.string.personal_account_agreement_connect : null);
    }

    /**
     * Static drawable variant. A null id hides the icon view, which is shared with the animation
     * variant.
     */
    private void initIcon(Integer iconResId) {
        if (iconResId != null) {
            tvIcon.setImageResource(iconResId);
        }
        visible(tvIcon, iconResId != null);
    }

    /**
     * The animation is loaded paused and resumed after dialogAnimationDuration, so playback starts
     * only once that delay has passed.
     */
    private void initIconAnimation(String asset) {
        if (asset != null) {
            tvIcon.setAnimation(asset, activity);
            tvIcon.pauseAnimation();
            tvIcon.postDelayed(tvIcon::resumeAnimation, dialogAnimationDuration());
        }
        visible(tvIcon, asset != null);
    }

    private void initText(String title, String descr, int titleColor, int descrColor) {
        KitTextViewHelper.setTextOrGone(this.title, title);
        KitTextViewHelper.setTextOrGone(this.description, descr);
        this.title.setTextColor(titleColor);
        this.description.setTextColor(descrColor);
    }

    private void initViews() {
        tvIcon = findView(R.id.icon);
        button = findView(R.id.button);
        agreement = findView(R.id.agreement);
        title = findView(R.id.title);
        description = findView(R.id.description);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_personal_account;
    }

    @Override
    protected void init() {
        initViews();

        ((View) findView(R.id.root).getParent()).setBackgroundColor(getResColor(android.R.color.transparent));

        // Close is tracked with the bill-delivery close string before the sheet hides.
        findView(R.id.close).setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_bill_delivery_popup_close));
            hide();
        });
    }

    public ModalPersonalAccount setButtonListener(IClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Changes only the caption and button text; the title, description and icon stay as the last
     * status set them.
     */
    public ModalPersonalAccount setButtonTextActivation() {
        initAgreement(R.string.personal_account_agreement_activation);
        initButton(R.string.personal_account_button_activation);
        return this;
    }

    public ModalPersonalAccount setButtonTextConnect() {
        initAgreement(R.string.personal_account_agreement_connect);
        initButton(R.string.personal_account_button_connect);
        return this;
    }

    /**
     * Requires non-null locators. The caption id is applied only when one is given.
     */
    public ModalPersonalAccount setLocators(Locators locators) {
        initLocators(locators);
        button.setId(locators.idButtonTarget);
        if (locators.idTextCaption != null)
            agreement.setId(locators.idTextCaption);
        return this;
    }

    /**
     * The button text doubles as the tracking name. A null asset leaves the icon as it was rather
     * than hiding it.
     */
    public ModalPersonalAccount status(String title, String description, String buttonText, String iconAsset, boolean agreement) {
        this.buttonTrackName = buttonText;
        if (iconAsset != null)
            initIconAnimation(iconAsset);
        initData(title, description, buttonText, agreement);
        return this;
    }

    public ModalPersonalAccount statusActivating() {
        return statusActivating(R.string.personal_account_activating_descr);
    }

    /**
     * The title and button stay fixed and only the description id varies; a null id passes a null
     * description on.
     */
    public ModalPersonalAccount statusActivating(Integer description) {
        initIconAnimation(getResString(R.string.asset_personal_account_status_activation));
        initData(R.string.personal_account_activating_title, description, R.string.components_button_understand, false);
        return this;
    }

    public ModalPersonalAccount statusDigitalShelf() {
        this.buttonTrackName = null;
        statusDigitalShelf(R.string.personal_account_digital);
        return this;
    }

    public ModalPersonalAccount statusDigitalShelf(int title) {
        this.buttonTrackName = null;
        initIconAnimation(getResString(R.string.asset_personal_account_status_activation));
        initData(title, R.string.personal_account_digital_description, R.string.personal_account_button_shelf, false);
        return this;
    }

    /**
     * The title uses the error colour and the message the default colour; the icon is a static
     * error drawable.
     */
    public ModalPersonalAccount statusError(String errMsg) {
        initIcon(R.drawable.ic_error_circle_red);
        initData(getResString(R.string.personal_account_activation_error_title), errMsg,
                getResString(R.string.components_button_understand), false, textColorError, textColorDefault);
        return this;
    }

    /**
     * Hides the icon and clears the tracking name, so the click is tracked by the button view.
     */
    public ModalPersonalAccount statusFillData() {
        this.buttonTrackName = null;

        initIcon(null);
        initData(R.string.personal_account_fill, R.string.personal_account_fill_description, R.string.personal_account_button_fill, false);

        return this;
    }

    public ModalPersonalAccount statusNeedActivation() {
        this.buttonTrackName = getResString(R.string.tracker_click_service_personal_account_activate);
        statusNeedActivation(R.string.personal_account_activation, R.string.personal_account_activation_description);
        return this;
    }

    /**
     * Null ids pass through as null texts. The agreement flag is true, so the connect caption is
     * shown.
     */
    public ModalPersonalAccount statusNeedActivation(Integer title, Integer descr) {
        this.buttonTrackName = getResString(R.string.tracker_click_service_personal_account_activate);
        initIcon(R.drawable.ic_personal_account_circle);
        initData(title, descr, R.string.personal_account_button_activation, true);
        return this;
    }

    /**
     * idTextCaption is nullable, so callers may leave the caption's id unchanged.
     */
    public static class Locators extends ModalBottomSheet.Locators {

        final int idButtonTarget;
        final Integer idTextCaption;

        public Locators(int idButtonClose, int idButtonTarget) {
            this(idButtonClose, idButtonTarget, null);
        }

        public Locators(int idButtonClose, int idButtonTarget, Integer idTextCaption) {
            super(idButtonClose);
            this.idButtonTarget = idButtonTarget;
            this.idTextCaption = idTextCaption;
        }
    }
}
