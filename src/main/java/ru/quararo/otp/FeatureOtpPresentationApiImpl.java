/*
 * Entry point of the OTP feature. It offers a builder for an embeddable confirm-code block and a
 * full confirm-code screen, both given a dependency provider from the injected Provider.
 * getScreenOtp creates a screen and keeps it, and the setCode, resendCode, showBlockError and
 * enableResendButton calls forward to that kept screen's block. So getScreenOtp must be called
 * before them; otherwise initializedScreen is null and they throw.
 */
package ru.quararo.otp;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode;
import ru.quararo.otp.di.FeatureOtpPresentationComponent;
import ru.quararo.otp.di.OtpDependencyProvider;
import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProvider;
import ru.quararo.otp.ui.blocks.BlockConfirmCodeImpl;
import ru.quararo.otp.ui.screens.ScreenConfirmCode;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class FeatureOtpPresentationApiImpl implements FeatureOtpPresentationApi {

    @Inject protected Provider<BlockOtpDependencyProvider> blockOtpDependencyProvider;
    @Inject protected Provider<ScreenConfirmCode> screenOtp;

    /**
     * Set only by getScreenOtp; each call replaces it, so forwarded calls reach the most recently
     * created screen.
     */
    private ScreenConfirmCode initializedScreen;

    public FeatureOtpPresentationApiImpl(OtpDependencyProvider impl) {
        // Injection runs in the constructor, so both providers are set before any method is
        // called.
        FeatureOtpPresentationComponent.create(impl).inject(this);
    }

    @Override
    public BlockConfirmCode.Builder getBlockOtp(Activity activity, View containerForShowView, Group group, OtpBlockParams blockOptions, OtpDataParams dataOptions) {
        // Returns the builder unfinished; the caller completes and builds the block.
        return new BlockConfirmCodeImpl.Builder(activity, containerForShowView, group)
                .dependencyProvider(blockOtpDependencyProvider.get())
                .blockOptions(blockOptions)
                .dataOptions(dataOptions);
    }

    @Override
    public Class<?> getScreenClass() {
        return ScreenConfirmCode.class;
    }

    @Override
    public BaseScreen<?> getScreenOtp(OtpScreenParams screenOptions, OtpBlockParams blockOptions, OtpDataParams dataOptions) {
        // A new screen and a new dependency provider are requested from the providers on each
        // call.
        initializedScreen = screenOtp.get()
                .dependencyProvider(blockOtpDependencyProvider.get())
                .setScreenOptions(screenOptions)
                .setBlockOptions(blockOptions)
                .setDataOptions(dataOptions);

        return initializedScreen;
    }

    @Override
    public void setCode(DataEntityConfirmCodeSend data) {
        // Goes to the block of the last screen from getScreenOtp, not to any block from
        // getBlockOtp.
        initializedScreen.getBlockConfirmCode().setCode(data);
    }

    @Override
    public void resendCode(String phone) {
        initializedScreen.getBlockConfirmCode().resendCode(phone);
    }

    @Override
    public void showBlockError(String message) {
        initializedScreen.getBlockConfirmCode().showError(message);
    }

    @Override
    public void enableResendButton(boolean enable) {
        initializedScreen.getBlockConfirmCode().enableResendButton(enable);
    }
}
