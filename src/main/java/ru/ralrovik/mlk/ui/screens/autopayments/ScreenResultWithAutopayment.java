/*
 * Adds an autopayment entry point to the generic result screen. Only on success does it inflate a
 * top-up view into the content. A tap loads autopayments and, on success, passes the interactor to
 * Navigation.autopayment. In every other case the content view is null.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;

public class ScreenResultWithAutopayment <T extends ScreenResultWithAutopayment.Navigation> extends ScreenResult<T> {

    public interface Navigation extends ScreenResult.Navigation {
        void autopayment(InteractorAutopayment interactor);
    }

    private InteractorAutopayment interactor;

    @Override
    protected View getContentView() {
        if (options != null && options.isSuccess()) {
            ViewGroup root = findView(R.id.content);
            View vTopUp = inflate(R.layout.view_result_top_up, root);

            vTopUp.setOnClickListener(v -> {
                // Disabling the view and locking the screen block repeated taps while the request
                // runs. Only the failure path undoes both.
                vTopUp.setClickable(false);
                lockScreen();
                // Created on the first tap and reused on later taps.
                if (interactor == null) {
                    interactor = new InteractorAutopayment();
                }
                interactor.autopayments(null, getDisposer(), new InteractorAutopayment.CallbackAutopayments() {
                    @Override
                    public void autopayments(List<EntityAutopayment> list, boolean isOnboardingScreenSeen) {
                        // The loaded list is not used here, and success only triggers navigation
                        // with the now-loaded interactor.
                        navigation.autopayment(interactor);
                    }

                    @Override
                    public void exception() {
                        failed(errorUnavailable());
                    }

                    @Override
                    public void failed(String error) {
                        unlockScreen();
                        vTopUp.setClickable(true);
                        toastNoEmpty(error, errorUnavailable());
                    }
                });
            });
            return vTopUp;
        }
        return null;
    }
}
