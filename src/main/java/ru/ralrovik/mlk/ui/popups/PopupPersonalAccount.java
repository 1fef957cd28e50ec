/*
 * Drives a bottom sheet that presents one state of a personal account: an icon or Lottie
 * animation, a title, a description, an action button and an optional agreement caption. Each
 * status method sets buttonTrackName where it needs to, sets the icon, then calls initData. The
 * initData overloads turn resource ids into strings and one colour into two, and all of them end
 * in the six-argument version. That version fills the text, rebinds the button and shows or hides
 * the agreement. The views are looked up in init, so every status and setter call needs init to
 * have run first.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPersonalAccount extends DialogBottomSheet {
    /**
     * Field initialisers run after the base constructor returns, so both colours are resolved
     * during construction.
     */
    private final int textColorDefault = getResColor(R.color.text_black_light);
    private final int textColorError = getResColor(R.color.red);

    private CustomLottieAnimationView tvIcon;
    private Button button;
    private TextView agreement;
    private TextView title;
    private TextView description;

    private IClickListener listener;
    /**
     * Read at click time: when non-null it names the tracked event, otherwise the button itself is
     * tracked. statusActivating and statusError leave it as an earlier call set it.
     */
    private String buttonTrackName;

    public PopupPersonalAccount(Activity activity, Group parent, TrackerApi trackerApi) {
        super(activity, parent, trackerApi);
    }

    /**
     * When animation is null the icon is left as it was, neither hidden nor changed.
     * agreement=true shows the connect agreement caption.
     */
    public PopupPersonalAccount status(String title, String description, String buttonTrackName, String animation, boolean agreement) {
        this.buttonTrackName = buttonTrackName;
        if (animation != null) {
            initIconAnimation(animation);
        }
        initData(title, description, buttonTrackName, agreement);
        return this;
    }

    public PopupPersonalAccount statusDigitalShelf() {
        buttonTrackName = null;
        return statusDigitalShelf(R.string.personal_account_digital);
    }

    /**
     * buttonTrackName is null here, so a click tracks the button view rather than a named event.
     */
    public PopupPersonalAccount statusDigitalShelf(int title) {
        buttonTrackName = null;
        initIconAnimation(getResString(R.string.asset_personal_account_status_activation));
        initData(title, R.string.personal_account_digital_description, R.string.personal_account_button_shelf, false);
        return this;
    }

    public PopupPersonalAccount statusNeedActivation() {
        buttonTrackName = getResString(R.string.tracker_click_service_personal_account_activate);
        return statusNeedActivation(R.string.personal_account_activation,
                R.string.personal_account_activation_description);
    }

    /**
     * Either id may be null, and a null id becomes null text passed to setTextOrGone. The
     * agreement caption is always shown in this state.
     */
    public PopupPersonalAccount statusNeedActivation(Integer title, Integer description) {
        buttonTrackName = getResString(R.string.tracker_click_service_personal_account_activate);
        initIcon(R.drawable.ic_personal_account_circle);
        initData(title, description, R.string.personal_account_button_activation, true);
        return this;
    }

    public PopupPersonalAccount statusFillData() {
        buttonTrackName = null;
        // Passing null hides the icon view.
        initIcon(null);
        initData(R.string.personal_account_fill, R.string.personal_account_fill_description,R.string.personal_account_button_fill, false);
        return this;
    }

    public PopupPersonalAccount statusActivating() {
        return statusActivating(R.string.personal_account_activating_descr);
    }

    /**
     * Plays the activation animation with an acknowledgement button and no agreement caption.
     */
    public PopupPersonalAccount statusActivating(Integer description) {
        initIconAnimation(getResString(R.string.asset_personal_account_status_activation));
        initData(R.string.personal_account_activating_title, description, R.string.button_understand, false);
        return this;
    }

    /**
     * Goes straight to the six-argument initData so the title is red and the description keeps the
     * default colour.
     */
    public PopupPersonalAccount statusError(String description) {
        initIcon(R.drawable.ic_error_circle_red);
        initData(getResString(R.string.personal_account_activation_error_title), description,
                getResString(R.string.button_understand), false, textColorError, textColorDefault);
        return this;
    }

    public PopupPersonalAccount setButtonListener(IClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces the agreement text and button text a status method set, so it must be called after
     * that status method; a later status call overwrites it again.
     */
    public PopupPersonalAccount setButtonTextActivation() {
        initAgreement(R.string.personal_account_agreement_activation);
        initButton(R.string.personal_account_button_activation);
        return this;
    }

    public PopupPersonalAccount setButtonTextConnect() {
        initAgreement(R.string.personal_account_agreement_connect);
        initButton(R.string.personal_account_button_connect);
        return this;
    }

    /**
     * The button always gets idButtonTarget, while the agreement keeps its layout id unless a
     * caption id is given.
     */
    public PopupPersonalAccount setLocators(Locators locators) {
        initLocators(locators);
        button.setId(locators.idButtonTarget);
        if (locators.idTextCaption != null) {
            agreement.setId(locators.idTextCaption);
        }
        return this;
    }

    @Override
    protected void init() {
        initViews();

        ((View) findView(R.id.root).getParent()).setBackgroundColor(getResColor(android.R.color.transparent));
        // The close tap is tracked before the sheet is hidden.
        findView(R.id.close).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_bill_delivery_popup_close);
            hide();
        });
    }

    private void initViews() {
        tvIcon = findView(R.id.icon);
        button = findView(R.id.button);
        agreement = findView(R.id.agreement);
        title = findView(R.id.title);
        description = findView(R.id.description);
    }

    /**
     * Null title or description ids become null strings, while the button id is a primitive and is
     * always resolved.
     */
    private void initData(Integer title, Integer description, int button, boolean agreement) {
        initData(
                title != null ? getResString(title) : null,
                description != null ? getResString(description) : null,
                getResString(button),
                agreement
        );
    }

    private void initData(String title, String description, String button, boolean agreement) {
        initData(title, description, button, agreement, textColorDefault);
    }

    private void initData(String title, String description, String button, boolean agreement, int stringColor) {
        initData(title, description, button, agreement, stringColor, stringColor);
    }

    private void initData(String title, String description, String button, boolean agreement, int titleColor, int descriptionColor) {
        initText(title, description, titleColor, descriptionColor);
        initButton(button);
        // false passes null, which hides the agreement; true always uses the connect caption,
        // whichever button text was set.
        initAgreement(!agreement ? null : R.string.personal_account_agreement_connect);
    }

    private void initIconAnimation(String path) {
        if (path != null) {
            tvIcon.setAnimation(path, activity);
            // The animation is paused at once and resumed after dialogAnimationDuration(), so
            // playback is held back for that long after it is set.
            tvIcon.pauseAnimation();
            tvIcon.postDelayed(tvIcon::resumeAnimation, dialogAnimationDuration());
        }

        // Visibility follows the path, so null hides the icon view.
        visible(tvIcon, path != null);
    }

    private void initIcon(Integer icon) {
        if (icon != null) {
            tvIcon.setImageResource(icon);
        }

        visible(tvIcon, icon != null);
    }

    private void initButton(int buttonTextResId) {
        initButton(getResString(buttonTextResId));
    }

    private void initButton(String buttonText) {
        button.setText(buttonText);
        // setOnClickListener replaces any earlier handler. buttonTrackName and listener are read
        // when the button is tapped, so setButtonListener works whether it is called before or
        // after a status method.
        button.setOnClickListener(v -> {

            if (buttonTrackName != null) {
                trackClick(buttonTrackName);
            } else {
                trackClick(button);
            }

            if (listener != null) {
                listener.click();
            }

        });
    }

    /**
     * A null id hides the caption; otherwise the string is rendered as HTML.
     */
    private void initAgreement(Integer agreementTextResId) {
        if (agreementTextResId != null) {
            TextViewHelper.setHtmlText(activity, agreement, agreementTextResId);
        }
        visible(agreement, agreementTextResId != null);
    }

    private void initText(String titleText, String descriptionText, int titleColor, int descriptionColor) {
        TextViewHelper.setTextOrGone(title, titleText);
        TextViewHelper.setTextOrGone(description, descriptionText);
        title.setTextColor(titleColor);
        description.setTextColor(descriptionColor);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_personal_account;
    }

    /**
     * Adds ids for the target button and an optional caption to the base locators; idTextCaption
     * stays null with the two-argument constructor.
     */
    public static class Locators extends DialogBottomSheet.Locators {
        final int idButtonTarget;
        final Integer idTextCaption;

        public Locators(int idName, int idButtonTarget) {
            this(idName, idButtonTarget, null);
        }

        public Locators(int idName, int idButtonTarget, Integer idTextCaption) {
            super(idName);
            this.idButtonTarget = idButtonTarget;
            this.idTextCaption = idTextCaption;
        }
    }
}
