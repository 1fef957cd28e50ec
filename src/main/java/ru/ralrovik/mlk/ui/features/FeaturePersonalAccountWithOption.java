package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.ui.modals.ModalPersonalAccount;
import ru.ralrovik.mlk.ui.popups.PopupPersonalAccountActivationChainOption;

/**
 * The personal account flow for a paid option: when the account is activated on the way, a
 * two-step sheet shows the account step done and the option's step, which the screen moves with
 * setOptionStatus and closes with onResult (step codes as in BlockPersonalAccountActivationChainItem:
 * 1 in progress, 2 done, 3 failed, 5 done with animation).
 */
public class FeaturePersonalAccountWithOption extends FeaturePersonalAccount {

    private static final int STATUS_SUCCESS = 2;
    private static final int STATUS_SUCCESS_ANIMATED = 5;

    private PopupPersonalAccountActivationChainOption chain;
    private boolean activationRequired;

    public FeaturePersonalAccountWithOption(Activity activity, Group group, TrackerApi tracker, IClickListener fillDataListener, IValueListener<String> openUrlListener) {
        super(activity, group, tracker, fillDataListener, openUrlListener);
    }

    @Override
    public void activate(IActivationCallback callback) {
        activationRequired = false;
        super.activate(callback);
    }

    /**
     * The same flow for the callers of PersonalAccountApi; a fresh activation may change the
     * user's data.
     */
    public void activate(PersonalAccountApi.IActivationCallback callback) {
        activate(new IActivationCallback() {
            @Override
            public void resultSuccess(Boolean activated, boolean alreadyActivated) {
                callback.resultSuccess(activated, alreadyActivated, !alreadyActivated);
            }

            @Override
            public void resultProcessing() {
                callback.resultProcessing();
            }

            @Override
            public void resultError() {
                callback.resultError();
            }

            @Override
            public void error(String message) {
                callback.error(message);
            }

            @Override
            public void popup() {
                callback.popup();
            }
        });
    }

    @Override
    protected void activated(IActivationCallback callback, boolean digitalPackAvailable, boolean alreadyActivated) {
        if (!alreadyActivated) {
            activationRequired = true;
            showPopupAccountWithOption();
        }
        super.activated(callback, digitalPackAvailable, alreadyActivated);
    }

    private PopupPersonalAccountActivationChainOption getChain() {
        if (chain == null) chain = new PopupPersonalAccountActivationChainOption(activity, getGroup(), tracker);
        return chain;
    }

    public boolean isActivationRequired() {
        return activationRequired;
    }

    /**
     * The flow goes on elsewhere (a page of the state services): the sheet closes.
     */
    public void onResult() {
        if (chain != null && chain.isShowing()) chain.onResult(true);
    }

    /**
     * Puts the option's step in its final state and closes the sheet on success; with delay the
     * step is shown a moment first. The listener runs after.
     */
    public void onResult(int status, boolean delay, IEventListener listener) {
        setOptionStatus(status);
        boolean success = status == STATUS_SUCCESS || status == STATUS_SUCCESS_ANIMATED;
        if (delay) {
            getChain().onResultWithDelay(success, listener);
        } else {
            getChain().onResult(success);
            if (listener != null) listener.event();
        }
    }

    public void personalAccountError(String error) {
        if (chain != null) chain.onResult(true);
        ModalPersonalAccount sheet = new ModalPersonalAccount(activity, getGroup(), tracker).statusError(error);
        sheet.setButtonListener(sheet::hide);
        sheet.show();
    }

    public void setOptionStatus(int status) {
        getChain().getItemOption().status(status);
    }

    public void showPopupAccountWithOption() {
        if (getChain().isShowing()) return;
        chain.show();
        chain.getItemPersonalAccount().status(STATUS_SUCCESS_ANIMATED);
    }

    /**
     * The services' variant: the account sheet's usual texts and no digital pack check.
     */
    public FeaturePersonalAccountWithOption forService() {
        handleDigitalStatus = false;
        return this;
    }

    @Override
    public FeaturePersonalAccountWithOption handleDigitalStatus() {
        super.handleDigitalStatus();
        return this;
    }

    @Override
    public FeaturePersonalAccountWithOption popupOnReturn() {
        super.popupOnReturn();
        return this;
    }

    @Override
    public FeaturePersonalAccountWithOption setButtonActivation() {
        super.setButtonActivation();
        return this;
    }

    @Override
    public FeaturePersonalAccountWithOption setButtonConnect() {
        super.setButtonConnect();
        return this;
    }

    @Override
    public FeaturePersonalAccountWithOption setDescriptionActivation(int description) {
        super.setDescriptionActivation(description);
        return this;
    }

    @Override
    public FeaturePersonalAccountWithOption setTexts(int activatingDescription) {
        super.setTexts(activatingDescription);
        return this;
    }

    @Override
    public FeaturePersonalAccountWithOption setTitles(int activation, int digital) {
        super.setTitles(activation, digital);
        return this;
    }
}
