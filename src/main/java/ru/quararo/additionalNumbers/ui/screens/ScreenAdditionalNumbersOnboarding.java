/*
 * Shows a three-page onboarding carousel and an activate button. Pressing the button loads the
 * available number types. A conflict in the result goes to the inherited handleConflict, type
 * details go to navigation.numberTypes, and a null result shows a toast and a full-size error
 * whose retry refreshes the loader. setDependencyProvider has to inject the loader and tracker
 * before init runs.
 */
package ru.quararo.additionalNumbers.ui.screens;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.ui.screens.ScreenAdditionalNumbersOnboardingComponent;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.carousel.Carousel;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;

public class ScreenAdditionalNumbersOnboarding extends ScreenAdditionalNumbersConflictable<ScreenAdditionalNumbersOnboarding.Navigation> {

    /**
     * This tag is passed to handleConflict along with any conflict the type loader returns.
     */
    private static final String ADDITIONAL_NUMBERS = "additional_numbers";

    @Inject protected LoaderAdditionalNumbersAvailableTypes loaderNumberTypes;
    @Inject protected FeatureTrackerDataApi tracker;

    @Override
    protected int getLayoutId() {
        return R.layout.additional_numbers_screen_onboarding;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.additional_numbers_screen_title_onboarding);
        initCarousel();
        initButton();
    }

    public ScreenAdditionalNumbersOnboarding setDependencyProvider(AdditionalNumbersDependencyProvider dependencyProvider) {
        ScreenAdditionalNumbersOnboardingComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenAdditionalNumbersOnboarding setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    public void initCarousel() {
        Carousel carousel = findView(R.id.carousel);

        List<OnboardingItem> items = new ArrayList<>();
        items.add(new OnboardingItemImpl(R.drawable.additional_numbers_onboarding_1, R.string.additional_numbers_onboarding_text_1));
        items.add(new OnboardingItemImpl(R.drawable.additional_numbers_onboarding_2, R.string.additional_numbers_onboarding_text_2));
        items.add(new OnboardingItemImpl(R.drawable.additional_numbers_onboarding_3, R.string.additional_numbers_onboarding_text_3));

        // Each OnboardingItem is drawn by ParameterHolder inside the item layout, with a page
        // indicator under the carousel.
        carousel.showPageIndicator().setItems(R.layout.additional_numbers_item_onboarding, ScreenAdditionalNumbersOnboarding.ParameterHolder::new, items);
    }

    private void initButton() {
        Button activate = findView(R.id.btnActivate);
        activate.setOnClickListener(view -> {
            activate.showProgress();
            // The flag is set to false before each start. The progress state is cleared in the
            // callback whatever the outcome.
            loaderNumberTypes.setHasAdditionalNumbers(false);
            loaderNumberTypes.start(getDisposer(), types -> {
                activate.hideProgress();
                if (types != null) {
                    if (types.hasConflict()) {
                        handleConflict(types.getConflict(), ADDITIONAL_NUMBERS);
                    } else if (types.hasTypeDetails()) {
                        navigation.numberTypes(types.getTypeDetails());
                    }
                } else {
                    toastErrorUnavailable();
                    // The retry refreshes the same loader, so its result comes back through this
                    // callback again.
                    showErrorFullsize(R.id.container, loaderNumberTypes::refresh, tracker);
                }
            });
        });
    }

    private static class ParameterHolder extends KitAdapterRecycler.RecyclerHolder<OnboardingItem> {

        ParameterHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(OnboardingItem item) {
            // The text resource is resolved through the item view's context, because the holder is
            // static and holds no reference to the screen.
            Label text = view.findViewById(R.id.textOnboarding);
            text.setText(view.getContext().getString(item.getTextRes()));

            ImageView image = view.findViewById(R.id.image);
            image.setImageResource(item.getImageRes());
        }
    }

    /**
     * numberTypes receives the list of type details from a successful, conflict-free load.
     */
    public interface Navigation extends BalanceConflictsNavigation {
        void numberTypes(List<DataEntityAdditionalNumbersTypesDetails> typeDetails);
    }
}
