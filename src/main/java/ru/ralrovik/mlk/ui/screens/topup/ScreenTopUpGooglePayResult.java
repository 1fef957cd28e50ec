/*
 * Result screen after a Google Pay top-up, whose whole content view acts as a button. Tapping it
 * loads the autopayments through InteractorAutopayment and then passes that interactor to
 * navigation's autopayment step. While the request runs, the screen is locked and the root is made
 * unclickable, so repeated taps cannot start parallel requests. A failure undoes both and shows a
 * toast.
 */
package ru.ralrovik.mlk.ui.screens.topup;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;

public class ScreenTopUpGooglePayResult<T extends ScreenTopUpGooglePayResult.Navigation> extends ScreenResult<T> {

    /**
     * Created on the first tap and reused on later taps, so the next screen receives the same
     * instance.
     */
    InteractorAutopayment interactor;

    @Override
    protected View getContentView() {
        View root = inflate(R.layout.result_top_up_google_pay, (ViewGroup) findView(R.id.content));
        root.setOnClickListener(v -> {
            root.setClickable(false);
            lockScreen();

            if (interactor == null) {
                interactor = new InteractorAutopayment();
            }

            interactor.autopayments(null, getDisposer(), new InteractorAutopayment.CallbackAutopayments() {

                @Override
                public void autopayments(List<EntityAutopayment> autopayments, boolean finalData) {
                    // The list and finalData are not read here, and the screen is left locked
                    // while navigating.
                    navigation.autopayment(interactor);
                }

                @Override
                public void exception() {
                    // The exception path goes through failed with the generic message, so both
                    // failure paths unlock the screen and restore clicks.
                    failed(errorUnavailable());
                }

                @Override
                public void failed(String message) {
                    unlockScreen();
                    root.setClickable(true);
                    toastNoEmpty(message, errorUnavailable());
                }
            });
        });
        return root;
    }

    public interface Navigation extends ScreenResult.Navigation {

        void autopayment(InteractorAutopayment interactor);
    }
}
