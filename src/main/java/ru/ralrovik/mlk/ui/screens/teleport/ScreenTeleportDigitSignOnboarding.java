/*
 * Onboarding screen for the digital signature step: it shows a list of explanatory texts, then
 * asks InteractorTeleportDigitSign for the contract state and reacts to its callbacks. While the
 * contract is being sent, a countdown runs, and the state is checked again when it ends. Once the
 * contract is ready, the button is switched to open the signing link through gosKey. A failed
 * state hands the new process state to navigation.teleport, and errors show a full-size error with
 * a retry.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.timer.Timer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.digitSignOnboarding.ScreenTeleportDigitSignOnboardingDIContainer;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleportDigitSign;
import ru.ralrovik.mlk.ui.blocks.teleport.BlockTeleportSupport;
import ru.ralrovik.mlk.ui.features.FeatureTeleportInstruction;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportDigitSignOnboarding<T extends ScreenTeleportDigitSignOnboarding.Navigation> extends Screen<T> {

    public interface Navigation extends ScreenTeleport.Navigation {
        void gosKey(String url);
    }

    /**
     * Length passed to timer.start when the contract is first reported as being sent.
     */
    private static final int TIME_PROGRESS = 45;

    private InteractorTeleportDigitSign interactor;
    private Timer timer;
    private Button button;
    private Label aboutProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_digitsign_onboarding;
    }

    @Override
    protected void init() {
        initNavbarInstruction();
        initOnboarding();
        initButton();
        // The interactor is set up last because its first state check reports through callbacks
        // that use the button, the timer and aboutProgress.
        initTimer();
        initInteractor();

        new BlockTeleportSupport(activity, getView(), getGroup(), tracker);
    }

    private void initNavbarInstruction() {
        NavBar navigationBar = findView(R.id.navbar);

        new FeatureTeleportInstruction(activity, getGroup(), getView(), tracker)
                .init(navigationBar, R.string.screen_title_activation_digitsign_onboarding)
                .setState(5);

        navigationBar.hideButtonsLeft();
    }

    private void initButton() {
        button = findView(R.id.buttonCheck);
        // Until setStateReady replaces this listener, a tap asks for the state again and shows
        // progress. Whichever callback follows hides the progress through unlock.
        button.setOnClickListener(v -> {
            trackClick(button);
            interactor.checkDigitSignState();
            button.showProgress();
        });
    }

    private void initInteractor() {
        // The screen stays locked until the first callback. Every callback path unlocks it, and
        // exception does so by delegating to error.
        lockScreenNoDelay();

        if (interactor == null) {
            interactor = new ScreenTeleportDigitSignOnboardingDIContainer().getInteractorTeleportDigitSign();
        }
        interactor
                .init(getDisposer(), new InteractorTeleportDigitSign.DigitSignCallback() {
                    @Override
                    public void contractSending(boolean isFirstAttempt) {
                        unlock();
                        // Only the first report of sending starts the countdown; later reports
                        // only change the text.
                        if (isFirstAttempt) {
                            aboutProgress.setText(R.string.teleport_digitsign_contract_is_sending);
                            timer.start(TIME_PROGRESS);
                        } else {
                            aboutProgress.setText(R.string.teleport_digitsign_button_check_bellow);
                        }
                    }

                    @Override
                    public void contractReadyForSign(String link) {
                        unlock();
                        setStateReady(link);
                    }

                    @Override
                    public void stateFailed(EntityTeleportProcessState state) {
                        unlock();
                        navigation.teleport(state);
                    }

                    @Override
                    public void error() {
                        unlock(true);
                    }

                    @Override
                    public void exception() {
                        error();
                    }
                })
                .checkDigitSignState();
    }

    private void initOnboarding() {
        String[] data = getResources().getStringArray(R.array.teleport_digitsign_onboarding_texts);

        List<String> list = Arrays.asList(data);
        LinearLayout flow = findView(R.id.onboardingDigitSign);

        new KitAdapterLinear<String>(activity, flow)
                .setItemSpace(R.dimen.uikit_item_spacing_6x)
                .init(list, R.layout.item_onboarding_activation_digitsign, (item, view) -> {
                    TextView text = view.findViewById(R.id.text);
                    text.setText(item);
                });
    }

    private void initTimer() {
        aboutProgress = findView(R.id.aboutProgress);
        timer = findView(R.id.timer);
        // When the countdown ends, the timer hides itself and the button is re-enabled with
        // progress shown. The state is then checked once more without a tap.
        timer.hideOnFinish().setFinishListener(() -> {
            button.setEnabled(true);
            button.showProgress();
            aboutProgress.setText(R.string.teleport_digitsign_contract_await);
            interactor.checkDigitSignState();
        });
    }

    /**
     * Replaces the button's click listener, so from here on a tap opens the given url through
     * gosKey instead of checking the state.
     */
    private void setStateReady(String url) {
        aboutProgress.setText(R.string.teleport_digitsign_contract_sent);
        visible(findView(R.id.arrow));
        button.setOnClickListener(v -> {
            trackClick(button);
            navigation.gosKey(url);
        });
        button.setEnabled(true);
        button.setText(getString(R.string.teleport_digitsign_button_to_goskey));
    }

    private void unlock() {
        unlock(false);
    }

    /**
     * On error, a full-size error covers the container and its retry runs checkDigitSignState. Any
     * other unlock removes an error left from an earlier attempt.
     */
    private void unlock(boolean isError) {
        button.hideProgress();
        unlockScreen();
        if (isError) {
            showErrorFullsize(R.id.container, interactor::checkDigitSignState);
        } else {
            hideErrorFullsize();
        }

    }

}
