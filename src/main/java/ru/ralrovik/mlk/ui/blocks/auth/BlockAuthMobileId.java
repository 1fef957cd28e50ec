/*
 * Runs a phone-based Mobile ID sign-in screen block. It shows the phone, starts the interactor,
 * reflects progress, the countdown and errors in its views, and lets the user retry with a captcha
 * or switch to another sign-in method. Instances come only from the nested Builder, which copies
 * the phone, captcha, listeners and locators into fields and then calls init. That order matters
 * because initViews reads phone and startAuth passes phone and captcha to the interactor. The
 * interactor callback drives the view state. Success fires listenerAuth, while failures swap the
 * info view for the error view and re-enable the reconnect button.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthMobileId;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockCaptcha;

public class BlockAuthMobileId extends Block {

    protected EntityPhone phone;
    /**
     * Used only for the first attempt started by init; later retries pass the value typed into
     * blockCaptcha instead.
     */
    protected String captcha;
    /**
     * Optional; when set, its id replaces the reconnect button's view id.
     */
    protected Locators locators;
    protected IEventListener listenerAuth;
    protected IEventListener listenerAuthChangeClick;
    /**
     * Optional tracking hooks; when one is null, the matching button falls back to this block's
     * own trackClick.
     */
    protected IValueListener<String> listenerReconnectTrack;
    protected IValueListener<String> listenerChangeAuthTrack;

    private InteractorAuthMobileId interactor;
    private BlockCaptcha blockCaptcha;

    private TextView buttonChange;
    private Button buttonReconnect;
    private TextView tvTimer;
    private LoaderView progress;
    private View info;
    private View error;
    private View separatorCaptcha;

    protected BlockAuthMobileId(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobileId;
    }

    /**
     * Views must exist before anything else runs, because initLocators and startAuth both use
     * buttonReconnect.
     */
    protected void init(String noteText) {
        initViews(noteText);
        // The callback is registered here, before startAuth below calls interactor.start, so the
        // first attempt's results have a receiver.
        initInteractor();

        if (locators != null) {
            initLocators();
        }

        // The first attempt begins as soon as the block is built, using the Builder's captcha,
        // which is null if it was never set.
        startAuth(captcha);
    }

    private void initViews(String noteText) {
        // A null or empty note leaves the layout's existing note text unchanged.
        if (!TextUtils.isEmpty(noteText)) {
            TextView textNote = findView(R.id.note);
            textNote.setText(noteText);
        }

        initButtonChange();

        TextView tvPhone = findView(R.id.phone);
        // Subclasses override getDefaultNote to change how the phone line reads.
        tvPhone.setText(getDefaultNote(phone));

        tvTimer = findView(R.id.timer);
        progress = findView(R.id.progress);
        info = findView(R.id.info);
        error = findView(R.id.error);
        separatorCaptcha = findView(R.id.separator_captcha);

        // The captcha block shares this block's root view and group; captchaError later fills it
        // with a captcha or an error code.
        blockCaptcha = new BlockCaptcha(activity, view, getGroup(), tracker)
                .setPaddingsHorizontal(getResDimenPixels(R.dimen.item_spacing_6x))
                .setPaddingTop(getResDimenPixels(R.dimen.item_spacing_4x));

        initReconnectButton();
    }

    protected String getDefaultNote(EntityPhone phone) {
        // Example: a null phone yields the number string resource formatted with an empty number
        // instead of throwing.
        return getResString(R.string.mobile_id_number, phone != null ? phone.formattedFull() : "");
    }

    private void initButtonChange() {
        buttonChange = findView(R.id.button_change_auth);
        buttonChange.setOnClickListener(view -> {
            if (listenerChangeAuthTrack != null) {
                // Reports the button's current label, so any text set through setButtonChangeText
                // is what gets tracked.
                listenerChangeAuthTrack.value(buttonChange.getText().toString());
            } else {
                trackClick(buttonChange);
            }

            // Navigation runs after tracking, so the click is recorded before the screen changes.
            listenerAuthChangeClick.event();
        });
    }

    private void initReconnectButton() {
        buttonReconnect = findView(R.id.button_reconnect);
        buttonReconnect.setOnClickListener(view -> {
            if (listenerReconnectTrack != null) {
                listenerReconnectTrack.value(buttonReconnect.getText().toString());
            } else {
                trackClick(buttonReconnect);
            }

            // A retry starts only when the captcha validates; on an invalid value the button stays
            // enabled and no request is sent.
            blockCaptcha.validate(valid -> {
                if (valid) {
                    // Retries send the captcha typed by the user, not the initial Builder value.
                    startAuth(blockCaptcha.getValue());
                }
            });
        });
    }

    private void initInteractor() {
        interactor = new InteractorAuthMobileId();
        interactor.startAuth(getDisposer(), new InteractorAuthMobileId.Callback() {
            @Override
            public void authFinish(boolean authorized) {
                // On failure only the button is re-enabled; the timer text and progress animation
                // are left as they were, unlike in reconnectEnabled.
                if (authorized) {
                    listenerAuth.event();
                } else {
                    showError();
                    buttonReconnect.setEnabled(true);
                }
            }

            @Override
            public void captchaError(EntityCaptcha captcha, String code) {
                // The separator is shown in both cases: a captcha object goes to
                // blockCaptcha.show, otherwise only the code is displayed as an error.
                visible(separatorCaptcha);
                if (captcha != null) {
                    blockCaptcha.show(captcha);
                } else {
                    blockCaptcha.errorShow(code);
                }
            }

            @Override
            public void error(String message) {
                // Besides the toast, this path switches to the error view and fully re-enables
                // retry through reconnectEnabled.
                toastNoEmpty(message, errorUnavailable());
                showError();
                reconnectEnabled();
            }

            @Override
            public void exception() {
                // Exceptions reuse the error path with the generic unavailable message.
                error(errorUnavailable());
            }

            @Override
            public void reconnectEnabled() {
                // Replaces the countdown with the try-again prompt and stops the progress
                // animation, so the user sees that retry is possible.
                tvTimer.setText(getResString(R.string.mobile_id_try_again));
                progress.setAnimationEnabled(false);
                buttonReconnect.setEnabled(true);
            }

            @Override
            public void time(String time) {
                // The given time string is inserted into the wait message shown while retry is
                // blocked.
                tvTimer.setText(getResString(R.string.mobile_id_resend_wait, time));
            }
        });
    }

    private void initLocators() {
        // Works only after initViews has assigned buttonReconnect.
        buttonReconnect.setId(locators.idButton);
    }

    private void startAuth(String captcha) {
        // Each attempt resets the view to the info state, disables retry and starts the progress
        // animation before the request. The button then cannot be pressed again until a callback
        // re-enables it.
        hideError();
        buttonReconnect.setEnabled(false);
        progress.setAnimationEnabled(true);

        interactor.start(phone, captcha);
    }

    private void hideError() {
        gone(error);
        visible(info);
    }

    private void showError() {
        gone(info);
        visible(error);
    }

    /**
     * Generic over the block type, so subclass builders reuse every setter and only override
     * createBlock.
     */
    public static class Builder<T extends BlockAuthMobileId> extends Block.BaseBlockBuilder<T> {

        private String note;
        private Locators locators;
        private EntityPhone phone;
        private String captcha;
        private IEventListener listenerAuth;
        private IEventListener listenerAuthChange;
        private IValueListener<String> listenerReconnectTrack;
        private IValueListener<String> listenerChangeAuthTrack;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> note(String note) {
            this.note = note;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder<T> phone(EntityPhone phone) {
            this.phone = phone;
            return this;
        }

        public Builder<T> captcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder<T> listenerAuth(IEventListener listenerAuth) {
            this.listenerAuth = listenerAuth;
            return this;
        }

        public Builder<T> listenerAuthChange(IEventListener listenerAuthChange) {
            this.listenerAuthChange = listenerAuthChange;
            return this;
        }

        public Builder<T> listenerReconnectTrack(IValueListener<String> listenerReconnectTrack) {
            this.listenerReconnectTrack = listenerReconnectTrack;
            return this;
        }

        public Builder<T> listenerChangeAuthTrack(IValueListener<String> listenerChangeAuthTrack) {
            this.listenerChangeAuthTrack = listenerChangeAuthTrack;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Phone and the two auth listeners are the fields passed as required; note, captcha,
            // locators and the tracking hooks stay optional.
            return checkRequiredFields(
                    phone,
                    listenerAuth,
                    listenerAuthChange
            );
        }

        @Override
        public T build() {
            super.build();

            // Fields are assigned after the block is created and before init, because init reads
            // them.
            T block = createBlock();
            block.phone = phone;
            block.captcha = captcha;
            block.locators = locators;
            block.listenerAuth = listenerAuth;
            block.listenerAuthChangeClick = listenerAuthChange;
            block.listenerReconnectTrack = listenerReconnectTrack;
            block.listenerChangeAuthTrack = listenerChangeAuthTrack;
            // The note is passed straight to init because the block never stores it.
            block.init(note);

            return block;
        }

        protected T createBlock() {
            // Subclass builders override this to return their own type, since the cast holds only
            // for the base class.
            return (T) new BlockAuthMobileId(activity, view, group, tracker);
        }
    }

    /**
     * Works only after build, because buttonChange is assigned in initViews.
     */
    public BlockAuthMobileId setButtonChangeText(String text) {
        buttonChange.setText(text);
        return this;
    }

    /**
     * Carries a replacement view id for the reconnect button.
     */
    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }
}
