/*
 * Declares the contract for a confirm-code UI block. The block sets, resends and validates a code,
 * toggles its resend button, shows errors, hides the keyboard and is released. Nested interfaces
 * give view ids, build the block with a loader listener and add a waiting-error callback.
 */
package ru.quararo.otp.api.ui.blocks;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface BlockConfirmCode {

    void setCode(DataEntityConfirmCodeSend value);
    void enableResendButton(boolean value);
    void showError(String value);
    void hideKeyboard();
    void resendCode(String code);
    void release();

    /**
     * Supplies int ids for the code edit field and the confirm and resend buttons.
     */
    interface Locators {
        int idEdit();
        int idButtonConfirm();
        int idButtonResend();
    }

    interface Builder {
        Builder listenerLoader(KitValueListener<Boolean> loaderListener);

        BlockConfirmCode build();
    }

    interface ErrorWaitingCallback extends InteractorBaseCallback {
        void errorWaiting();
    }
}
