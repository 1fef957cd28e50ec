/*
 * Hosts the kit Onboarding view inside this block's root container and drives it through
 * InteractorOnboardingNewDesign. setDescriptor gives the view a preset and starts loading for the
 * preset's screen id. The interactor answers through onOnboardingReady when data arrives, or
 * through onErrorOrEmpty on failure or empty data. The view calls back to fetch content, to log
 * button and close taps, to report readiness and to report the end of its steps. The block is
 * shown only when the view holds exactly the number of steps that SelectorOnboarding expects for
 * the screen; in every other case it is hidden and the view is told it has finished.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.onboarding.Onboarding;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingContent;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingsPreset;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.BlockOnbordingNewDesignLocatorsInjector;
import ru.ralrovik.mlk.logic.interactors.InteractorOnboardingNewDesign;
import ru.ralrovik.mlk.logic.selectors.SelectorOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboardingContent;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockOnboardingNewDesign extends Block {

    private InteractorOnboardingNewDesign interactor;
    private Onboarding onboarding;
    private final FragmentStateFetcher fragmentStateFetcher;

    public BlockOnboardingNewDesign(Activity activity, Group group, TrackerApi tracker,
                                    FragmentStateFetcher fragmentStateFetcher) {
        // The root is found by the same id that getRootViewId returns.
        super(activity, activity.findViewById(R.id.onboarding_new_design), group, tracker);
        this.fragmentStateFetcher = fragmentStateFetcher;

        init();
    }

    private void init() {
        // The interactor has to exist before the view's listeners can call it, and the view has to
        // exist before initLocators, which dereferences it.
        initInteractor();
        initOnboarding();
        initLocators();
    }

    private void initInteractor() {
        interactor = new InteractorOnboardingNewDesign(getDisposer(), new InteractorOnboardingNewDesign.Callback() {
            @Override
            public void exception() {
                onErrorOrEmpty();
            }

            @Override
            public void onDataLoaded(String screenId) {
                onOnboardingReady(screenId);
            }

            @Override
            public void onEmpty() {
                onErrorOrEmpty();
            }
        });
    }

    private void initLocators() {
        onboarding.setLocators(new BlockOnbordingNewDesignLocatorsInjector());
    }

    private void initOnboarding() {
        onboarding = new Onboarding(activity);
        KitViewHelper.setLpMatch(onboarding);
        setCurrentOnboardingView();

        onboarding.setOnClickListener(null);
        // The condition passed here holds only while the hosting fragment is not hidden and the
        // block's disposer is not disposed.
        onboarding.init(activity, () -> !fragmentStateFetcher.isHidden() && !getDisposer().isDisposed())
                .setCommonButtonAdditionalListener(this::trackButton)
                .setCommonCloseAdditionalListener(() -> trackButton(getResString(R.string.components_tracker_click_close)))
                .setFinishOnboardingListener(this::onAllStepsFinished)
                .setOnOnboardingReadyListener(this::onOnboardingReady)
                .setDataContentListener(this::setDataContent);

    }

    /**
     * Only a finish that is not a close, such as the last step being completed, closes the
     * interactor. Both paths hide the block.
     */
    private void onAllStepsFinished(boolean isClosing) {
        if (!isClosing)
            interactor.close();
        gone();
    }

    /**
     * Hides the block without closing the interactor, then tells the view it has finished.
     */
    private void onErrorOrEmpty() {
        onAllStepsFinished(true);
        onboarding.notifyFinished();
    }

    private void onOnboardingReady(String screenId) {
        // If the view reports that it has deferred this screen, nothing else happens now;
        // setDelayedOnboardingReady hands the screen id back later.
        if (onboarding.onOnboardingDelayed(screenId)) {
            return;
        }
        // For example, if 3 steps are required and the view holds 3, the block is shown and the
        // screen is marked verified. If the view holds 2, the error path runs instead.
        int requiredStepsAmount = SelectorOnboarding.getCorrectStepsAmount(screenId);
        int stepsInListAmount = onboarding.getSteps(screenId).size();
        if (requiredStepsAmount == stepsInListAmount) {
            visible();
            onboarding.setVerifyed(screenId);
        } else {
            onErrorOrEmpty();
        }
    }

    private void setCurrentOnboardingView() {
        // The root must be a ViewGroup. Clearing it first lets onScreenShow call this again, so
        // the Onboarding view is re-added rather than added a second time.
        ViewGroup currentOnboardingContainer = (ViewGroup) getView();
        currentOnboardingContainer.removeAllViews();
        currentOnboardingContainer.addView(onboarding);
    }

    private void setDataContent() {
        // Called by the view through its data content listener, and reads whatever content the
        // interactor has loaded.
        DataEntityOnboardingContent dataContent = interactor.getContent();
        EntityOnboardingContent entityContent =
                EntityOnboardingContent.Builder.anEntityOnboardingContent()
                        .subTitle(dataContent.getSubTitle())
                        .title(dataContent.getTitle())
                        .buttonText(dataContent.getButtonText())
                        .build();
        onboarding.setDataContent(entityContent);
    }

    private void trackButton(String buttonText) {
        trackClick(buttonText,
                R.string.tracker_entity_id_onboarding_new_design,
                R.string.tracker_entity_name_onboarding_new_design,
                R.string.components_tracker_entity_type_onboarding
        );
    }

    /**
     * Unlike destroy, this method checks for null before cancelling the view.
     */
    public void cancel() {
        if (onboarding != null) {
            onboarding.cancel();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        onboarding.cancel();
    }

    @Override
    protected int getRootViewId() {
        return R.id.onboarding_new_design;
    }

    @Override
    protected void onScreenShow() {
        setCurrentOnboardingView();
        super.onScreenShow();
    }

    public void setDelayedOnboardingReady(String screenId) {
        onboarding.setDelayedOnboardingReady(screenId);
    }

    public void setDescriptor(@NonNull EntityOnboardingsPreset presetDescriptor) {
        onboarding.setDescriptor(presetDescriptor);
        // The view receives the descriptor before loading starts for the same screen id.
        interactor
                .setScreenId(presetDescriptor.getScreenId())
                .load();
    }

    public BlockOnboardingNewDesign setTopTooltipPosition(boolean topTooltipPosition) {
        if (onboarding != null) {
            onboarding.forceLocateAbove(topTooltipPosition);
        }
        return this;
    }

    /**
     * Reports whether the hosting fragment is hidden, so the view is shown only while the fragment
     * is not hidden.
     */
    public interface FragmentStateFetcher {
        boolean isHidden();
    }
}
