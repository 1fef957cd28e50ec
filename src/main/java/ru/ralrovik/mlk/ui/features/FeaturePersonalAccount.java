package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.features.personalaccount.FeaturePersonalAccountComponent;
import ru.ralrovik.mlk.logic.entities.EntitySegmentProfileB2b;
import ru.ralrovik.mlk.logic.entities.EntitySegmentProfileB2bData;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalAccountActivate;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.ui.modals.ModalPersonalAccount;

/**
 * Leads a B2B user through the personal account before a paid action: the segment profile tells
 * the state, and a sheet asks to fill the personal data, to activate the account, or tells that
 * the activation is still going on. An account already active goes straight to success. The
 * activation is requested from the sheet's button; its outcome reaches the callback, which the
 * screens and features implement in one of two forms (success/processing or
 * resultSuccess/resultProcessing), so both are called.
 */
public class FeaturePersonalAccount extends Feature {

    /**
     * The screens implement the form they need; the others stay empty. The first value of a
     * success is whether the digital pack is available, the last whether the account was already
     * active before this activation.
     */
    public interface IActivationCallback {

        default void success(Boolean activated, String message, boolean alreadyConverted) {
        }

        default void resultSuccess(Boolean activated, boolean alreadyActivated) {
        }

        default void processing() {
        }

        default void resultProcessing() {
        }

        default void resultError() {
        }

        /**
         * The state could not be read; nothing was shown.
         */
        void error(String message);

        /**
         * A sheet is shown and waits for the user.
         */
        void popup();
    }

    @Inject
    protected LoaderSegmentProfileB2b loaderSegmentProfileB2b;

    @Inject
    protected LoaderPersonalAccountActivate loaderPersonalAccountActivate;

    protected final TrackerApi tracker;

    private final IClickListener fillDataListener;
    private final IValueListener<String> openUrlListener;

    private Integer titleActivation = R.string.personal_account_activation;
    private Integer titleDigital = R.string.personal_account_digital;
    private Integer descriptionActivation = R.string.personal_account_activation_description;
    private Integer textActivating = R.string.personal_account_activating_descr;
    private boolean buttonConnect;
    private boolean showPopupOnReturn;
    protected boolean handleDigitalStatus;

    private IEventListener popupOnReturn;
    private ModalPersonalAccount popup;

    public FeaturePersonalAccount(Activity activity, Group group, IClickListener fillDataListener, IValueListener<String> openUrlListener) {
        this(activity, group, new FeatureTrackerDataApiImpl(), fillDataListener, openUrlListener);
    }

    public FeaturePersonalAccount(Activity activity, Group group, TrackerApi tracker, IClickListener fillDataListener, IValueListener<String> openUrlListener) {
        super(activity, group);
        this.tracker = tracker;
        this.fillDataListener = fillDataListener;
        this.openUrlListener = openUrlListener;
        FeaturePersonalAccountComponent.create(activity.getApplicationContext()).inject(this);
    }

    public void activate(IActivationCallback callback) {
        popupOnReturn = null;
        loaderSegmentProfileB2b.start(getDisposer(), profile -> {
            if (profile == null) {
                callback.error(loaderSegmentProfileB2b.getError());
            } else if (profile.isPersAccActivated()) {
                activated(callback, profile.isDigitalPackAvailable(), true);
            } else if (!profile.isPersDataFilled()) {
                showFillData(profile, callback);
                callback.popup();
            } else if (profile.isPersAccActivating()) {
                showPopup(newPopup().statusActivating(textActivating));
                callback.popup();
            } else {
                showNeedActivation(callback);
                callback.popup();
            }
        });
    }

    /**
     * The account is active: a missing digital pack is told when the screen asked for it.
     */
    protected void activated(IActivationCallback callback, boolean digitalPackAvailable, boolean alreadyActivated) {
        if (handleDigitalStatus && !digitalPackAvailable) {
            ModalPersonalAccount sheet = newPopup().statusDigitalShelf(titleDigital);
            sheet.setButtonListener(sheet::hide);
            showPopup(sheet);
        }
        callback.success(digitalPackAvailable, null, alreadyActivated);
        callback.resultSuccess(digitalPackAvailable, alreadyActivated);
    }

    /**
     * Asks the server to activate, then reads the segment profile again for the digital pack.
     */
    protected void requestActivation(IActivationCallback callback) {
        loaderPersonalAccountActivate.start(getDisposer(), status -> {
            if (status == null) {
                showError(loaderPersonalAccountActivate.getError());
                callback.resultError();
            } else if (status.isActivating()) {
                showPopup(newPopup().statusActivating(textActivating));
                callback.processing();
                callback.resultProcessing();
            } else if (status.isNotFilled()) {
                showFillData(null, callback);
            } else if (status.isActivated() || status.isDigitalShelf()) {
                hidePopup();
                loaderSegmentProfileB2b.start(getDisposer(), profile ->
                        activated(callback, status.isDigitalShelf() || (profile != null && profile.isDigitalPackAvailable()), false));
            } else {
                showError(getResString(R.string.personal_account_activation_error));
                callback.resultError();
            }
        });
    }

    private ModalPersonalAccount newPopup() {
        hidePopup();
        return new ModalPersonalAccount(activity, getGroup(), tracker);
    }

    private void hidePopup() {
        if (popup != null) popup.hide();
        popup = null;
    }

    private void showPopup(ModalPersonalAccount sheet) {
        popup = sheet;
        sheet.show();
    }

    private void showError(String message) {
        String text = message != null && !message.isEmpty() ? message : getResString(R.string.personal_account_activation_error);
        ModalPersonalAccount sheet = newPopup().statusError(text);
        sheet.setButtonListener(sheet::hide);
        showPopup(sheet);
    }

    /**
     * The server's own wording wins over the local one; its button may lead to a page. Leaving
     * for the personal data brings this sheet back on return when popupOnReturn() was asked.
     */
    private void showFillData(EntitySegmentProfileB2b profile, IActivationCallback callback) {
        ModalPersonalAccount sheet = newPopup();
        EntitySegmentProfileB2bData status = profile != null && profile.hasPersonalDataStatus() ? profile.getPersonalDataStatus() : null;
        if (status != null) {
            sheet.status(status.hasTitle() ? status.getTitle() : getResString(R.string.personal_account_fill),
                    status.hasSubTitle() ? status.getSubTitle() : getResString(R.string.personal_account_fill_description),
                    status.hasButton() ? status.getButton().getText() : getResString(R.string.personal_account_button_fill),
                    status.isIconAnimated() ? getResString(R.string.asset_personal_account_status_activation) : null,
                    false);
        } else {
            sheet.statusFillData();
        }
        sheet.setButtonListener(() -> {
            sheet.hide();
            if (showPopupOnReturn) popupOnReturn = () -> showFillData(profile, callback);
            if (status != null && status.hasButton() && status.getButton().hasButtonUrl()) {
                openUrlListener.value(status.getButton().getButtonUrl());
            } else {
                fillDataListener.click();
            }
        });
        showPopup(sheet);
    }

    private void showNeedActivation(IActivationCallback callback) {
        ModalPersonalAccount sheet = newPopup().statusNeedActivation(titleActivation, descriptionActivation);
        if (buttonConnect) {
            sheet.setButtonTextConnect();
        } else {
            sheet.setButtonTextActivation();
        }
        sheet.setButtonListener(() -> {
            sheet.hide();
            requestActivation(callback);
        });
        showPopup(sheet);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        if (popupOnReturn != null) {
            IEventListener show = popupOnReturn;
            popupOnReturn = null;
            show.event();
        }
    }

    public FeaturePersonalAccount handleDigitalStatus() {
        handleDigitalStatus = true;
        return this;
    }

    public FeaturePersonalAccount popupOnReturn() {
        showPopupOnReturn = true;
        return this;
    }

    public FeaturePersonalAccount setButtonActivation() {
        buttonConnect = false;
        return this;
    }

    public FeaturePersonalAccount setButtonConnect() {
        buttonConnect = true;
        return this;
    }

    public FeaturePersonalAccount setDescriptionActivation(int description) {
        descriptionActivation = description;
        return this;
    }

    public FeaturePersonalAccount setTexts(int activatingDescription) {
        textActivating = activatingDescription;
        return this;
    }

    public FeaturePersonalAccount setTitles(int activation, int digital) {
        titleActivation = activation;
        titleDigital = digital;
        return this;
    }
}
