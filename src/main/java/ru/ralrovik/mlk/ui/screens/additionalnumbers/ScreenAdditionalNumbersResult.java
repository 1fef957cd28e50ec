/*
 * Wires the inherited round button so a click locks the screen, loads additional-number data and
 * reports through navigation whether any additional numbers exist. On a null result it toasts the
 * loader's error instead.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import android.widget.Button;

import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbers;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;

public class ScreenAdditionalNumbersResult<T extends ScreenAdditionalNumbersResult.Navigation> extends ScreenResult<T> {

    private LoaderAdditionalNumbers loader;

    @Override
    protected void init() {
        super.init();

        Button button = getButtonRound();
        button.setOnClickListener(v -> {
            trackClick(button);
            lockScreenNoDelay();

            // The loader is created on the first click and reused on later ones. The failure
            // branch reads its error from this same instance.
            if (loader == null) {
                loader = new LoaderAdditionalNumbers();
            }
            loader.start(getDisposer(), numbers -> {
                // Unlocking comes before both outcomes, so the screen is usable again after
                // success and after failure.
                unlockScreen();

                if (numbers != null) {
                    navigation.result(numbers.hasAdditionalNumbers());
                } else {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            });
        });
    }

    public interface Navigation extends ScreenResult.Navigation {
        void result(boolean results);
    }
}
