/*
 * Gives the close and target buttons of an onboarding view fixed locator IDs. A helper searches
 * for each button under its layout ID first and then under its locator ID, so a second inject on
 * the same view still finds each button and leaves its ID as it is.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class BlockOnbordingNewDesignLocatorsInjector implements LocatorsInjector {
    /**
     * Returns the first view found among ids in the given order, skipping null ids, or null when
     * none match; the result is cast unchecked to the caller's type.
     */
    private <T extends View> T findView(View view, Integer... ids) {
        for (Integer id : ids) {
            if (id != null) {
                View foundView = view.findViewById(id);
                if (foundView != null) {
                    return (T) foundView;
                }
            }
        }
        return null;
    }

    @Override
    public void inject(View contentView) {
        View close = findView(contentView, R.id.onboarding_button_close, R.id.locator_common_onboarding_nativeonboarding_button_close);
        View target = findView(contentView, R.id.onboarding_new_design_button, R.id.locator_common_onboarding_nativeonboarding_button_target);

        if (close != null) close.setId(R.id.locator_common_onboarding_nativeonboarding_button_close);
        if (target != null) target.setId(R.id.locator_common_onboarding_nativeonboarding_button_target);
    }
}
