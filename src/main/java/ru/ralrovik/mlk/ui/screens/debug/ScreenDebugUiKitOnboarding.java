/*
 * Runs a configurable onboarding tour over this screen's sample views, for manual testing of the
 * kit Onboarding. init builds the interactor, attaches a new Onboarding to a container found on
 * the activity, reads the view references and wires the buttons. The run button then builds a
 * three-step EntityOnboarding from the checkboxes and radio groups, hands it to the Onboarding as
 * a preset, and loads the interactor with mock data. Callbacks from the interactor and the
 * Onboarding reach onOnboardingReady, setDataContent and onAllStepsFinished, which show or hide
 * the container. In delayed or loading-drift mode, a global layout listener on slowLoadingView
 * reports readiness once that view turns visible after a three-second delay.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import java.util.Arrays;
import java.util.List;

import ru.quararo.components.ui.customview.CustomNestedScrollView;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.onboarding.Onboarding;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboarding;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingContent;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingStep;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingsPreset;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorOnboardingNewDesign;
import ru.ralrovik.mlk.logic.selectors.SelectorOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboardingContent;

public class ScreenDebugUiKitOnboarding extends ScreenFeature<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Offset passed to every highlight while cbOffset is checked; getOffset returns 0 otherwise.
     */
    private static final int OFFSET_DEFAULT = 10;

    /**
     * Posts the delayed reveals of the slow loading views.
     */
    private final Handler handler = new Handler();

    protected ViewTreeObserver.OnGlobalLayoutListener onLayoutListener;
    protected FeatureTrackerDataApi tracker;
    protected CustomNestedScrollView scroll;

    private Onboarding onboarding;
    private FrameLayout onboardingContainer;
    private InteractorOnboardingNewDesign interactor;

    private Button exampleButton;
    private View topLeft;
    private View topCenter;
    private View topRight;
    private View bottomLeft;
    private View bottomCenter;
    private View bottomRight;
    private View slowLoadingView;
    private View additionalSlowLoadingView;
    private RadioGroup sequenceGroup;
    private CheckBox cbLoadingDrift;
    private CheckBox cbDelayed;
    private CheckBox cbOffset;
    private CheckBox cbTooltipAbove;
    private CheckBox cbScrollToTop;
    private RadioGroup explainTypeGroup;
    private CheckBox cbCombineHighlights;
    private Button buttonRun;

    /**
     * Corner radii read from dimensions in initCorners. grayRadius stays null, which
     * generateOnboardingStep turns into radius 0.
     */
    private Integer buttonRadius;
    private Integer purpleRadius;
    private Integer greenRadius;
    private Integer grayRadius;

    /**
     * Step with no target view that jumps to the top; used when neither highlight type is chosen.
     */
    private EntityOnboardingStep createEmptyStep() {
        return new EntityOnboardingStep(EntityOnboardingStep.ScrollMode.JUMP_TO_TOP);
    }

    /**
     * Builds three steps in this order: a top highlight step, the sample button step, then a
     * highlight step at the top or at the bottom depending on isTopLastStep. The checkboxes are
     * read at build time, so changes take effect on the next run.
     */
    private EntityOnboarding createOnboardingByOptions() {
        return EntityOnboarding.Builder.anEntityOnboarding()
                .addStep(getExplainTypeStep(true))
                .addStep(createStepButtonSample())
                .addStep(getExplainTypeStep(isTopLastStep()))
                .isDelayed(cbDelayed.isChecked())
                .build();
    }

    private EntityOnboardingStep createStepButtonSample() {
        return generateOnboardingStep(
                exampleButton,
                EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW,
                Arrays.asList(new Pair<>(exampleButton, buttonRadius)),
                getOffset());
    }

    /**
     * Highlights the left, center and right views of the top or bottom row with the green, purple
     * and gray radii, and scrolls to the center view.
     */
    private EntityOnboardingStep createStepGroupHighlights(boolean isTop, int offset) {
        return generateOnboardingStep(
                isTop ? topCenter : bottomCenter,
                EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW,
                Arrays.asList(
                        new Pair<>(isTop ? topLeft : bottomLeft, greenRadius),
                        new Pair<>(isTop ? topCenter : bottomCenter, purpleRadius),
                        new Pair<>(isTop ? topRight : bottomRight, grayRadius)),
                offset);
    }

    /**
     * In delayed mode the top target is slowLoadingView instead of topLeft, and that view stays
     * hidden until the slow loading delay passes. The top case uses the green radius. The bottom
     * case highlights bottomRight with the gray radius, which is null and so becomes 0.
     */
    private EntityOnboardingStep createStepSingleHighlight(boolean isTop, int offset) {
        View topView = cbDelayed.isChecked() ? slowLoadingView : topLeft;

        View scrollTo = isTop ? topView : bottomRight;

        return generateOnboardingStep(
                scrollTo,
                EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW,
                Arrays.asList(new Pair<>(!isTop ? bottomRight : topView, isTop ? greenRadius : grayRadius)),
                offset);
    }

    /**
     * Adds each view as a highlight with its radius, where null means 0, and with the same offset
     * for all. For example, with cbOffset checked and the group type chosen, three highlights are
     * added, each with offset 10.
     */
    private EntityOnboardingStep generateOnboardingStep(View root, EntityOnboardingStep.ScrollMode scrollMode,
                                                        List<Pair<View, Integer>> views, int offset) {
        EntityOnboardingStep step = new EntityOnboardingStep(root, scrollMode);
        for (Pair<View, Integer> pair : views) {
            View view = pair.first;
            Integer radius = pair.second;
            if (radius == null) {
                step.addHighlight(view, 0, offset);
            } else {
                step.addHighlight(view, radius, offset);
            }
        }

        // Combining needs at least two highlights, so single-view steps ignore the checkbox.
        if (views.size() > 1 && cbCombineHighlights.isChecked()) {
            step.combineHighlights(
                getResDimenPixels(R.dimen.uikit_old_item_spacing_3x),
                    getResDimenPixels(R.dimen.uikit_old_item_spacing_2x)
            );
        }
        // These step-level listeners track clicks under names prefixed with custom, separately
        // from the common listeners set in initOnboarding.
        step.setCloseAdditionalListener(() -> trackButton("customCloseEvent"));
        step.setButtonAdditionalListener(s -> trackButton("custom" + s));

        return step;
    }

    /**
     * Chooses the step from the checked explain radio button: a group step, a single step, or the
     * empty jump-to-top step for any other id, including the -1 that RadioGroup returns when
     * nothing is checked.
     */
    private EntityOnboardingStep getExplainTypeStep(boolean isTop) {
        int viewId = explainTypeGroup.getCheckedRadioButtonId();
        int offset = getOffset();
        return viewId == R.id.attr_explain_group ? createStepGroupHighlights(isTop, offset)
                : viewId == R.id.attr_explain_single ? createStepSingleHighlight(isTop, offset)
                : createEmptyStep();
    }

    private int getOffset() {
        return cbOffset.isChecked() ? OFFSET_DEFAULT : 0;
    }

    private void initButtons() {
        exampleButton.setOnClickListener(view -> resetViews());
        // With scroll to top checked, the scroll jumps to 0,0 and the start is posted 500 ms
        // later, so the onboarding begins after the jump rather than in the same pass.
        buttonRun.setOnClickListener(view -> {
            if (cbScrollToTop.isChecked()) {
                scroll.scrollTo(0, 0);
                scroll.postDelayed(this::startOnboardingWithOptions, 500);
            } else {
                startOnboardingWithOptions();
            }
        });
    }

    /**
     * Must run before any step is built, because the radii are passed into the highlights.
     */
    private void initCorners() {
        greenRadius = getResDimenPixels(R.dimen.uikit_card_corner_radius);
        purpleRadius = getResDimenPixels(R.dimen.uikit_button_radius_small);
        grayRadius = null;
        buttonRadius = getResDimenPixels(R.dimen.uikit_button_radius_medium);
    }

    private void initInteractor() {
        // Empty data and load errors both end the tour as skipped, so the interactor is not closed
        // in those cases.
        this.interactor = new InteractorOnboardingNewDesign(getDisposer(), new InteractorOnboardingNewDesign.Callback() {
            @Override
            public void onDataLoaded(String onboardingId) {
                ScreenDebugUiKitOnboarding.this.onOnboardingReady(onboardingId);
            }

            @Override
            public void onEmpty() {
                ScreenDebugUiKitOnboarding.this.onAllStepsFinished(true);
            }

            @Override
            public void exception() {
                ScreenDebugUiKitOnboarding.this.onAllStepsFinished(true);
            }
        });
    }

    /**
     * Creates the layout listener only once; it is registered only in startOnboardingWithOptions.
     * When slowLoadingView becomes visible in delayed mode, the listener removes itself, so
     * readiness is reported just once. Then, if loading drift is checked, it schedules the second
     * slow view to appear three seconds later.
     */
    private void initListener() {
        if (onLayoutListener == null) {
            onLayoutListener = () -> {
                int visibility = slowLoadingView.getVisibility();
                // The tag holds the last seen visibility, so only real changes are handled
                if ((Integer) slowLoadingView.getTag() != visibility) {
                    slowLoadingView.setTag(slowLoadingView.getVisibility());
                    if (slowLoadingView.getVisibility() == View.VISIBLE && cbDelayed.isChecked()) {
                        slowLoadingView.getViewTreeObserver().removeOnGlobalLayoutListener(onLayoutListener);
                        onboarding.setDelayedOnboardingReady("showBalanceAndServicesOnboarding");

                        if (cbLoadingDrift.isChecked()) {
                            initSlowLoadingView(additionalSlowLoadingView);
                        }
                    }
                }
            };
        }
    }

    private void initOnboarding() {
        // The container comes from the activity rather than from this screen's layout, so the
        // Onboarding is added to it again in onScreenShow.
        this.onboardingContainer = (FrameLayout) activity.findViewById(R.id.onboarding_new_design);
        this.onboarding = new Onboarding(activity);
        KitViewHelper.setLpMatch(onboarding);

        setCurrentOnboardingView();

        onboarding.setOnClickListener(null);
        // The supplier passed to init reports whether the screen is shown and its disposer is
        // still active. The listeners send button and close clicks to the tracker, and send
        // readiness, content and finish events back to this screen.
        onboarding
                .init(activity, () -> !isHidden() && !getDisposer().isDisposed())
                .setCommonButtonAdditionalListener(this::trackButton)
                .setCommonCloseAdditionalListener(() -> trackButton("closeEvent"))
                .setFinishOnboardingListener(this::onAllStepsFinished)
                .setOnOnboardingReadyListener(this::onOnboardingReady)
                .setDataContentListener(this::setDataContent);
    }

    /**
     * Makes the view visible after 3000 ms; for slowLoadingView, that visibility change is what
     * the layout listener detects.
     */
    private void initSlowLoadingView(View view) {
        handler.postDelayed(() -> view.setVisibility(View.VISIBLE), 3000);
    }

    private void initViews() {
        scroll = findView(R.id.scroll);
        exampleButton = findView(R.id.example_button);

        topLeft = findView(R.id.top_left);
        topCenter = findView(R.id.top_center);
        topRight = findView(R.id.top_right);

        bottomLeft = findView(R.id.bottom_left);
        bottomCenter = findView(R.id.bottom_center);
        bottomRight = findView(R.id.bottom_right);

        slowLoadingView = findView(R.id.slow_loading_view);
        additionalSlowLoadingView = findView(R.id.additional_slow_loading_view);

        sequenceGroup = findView(R.id.attrs_sequence_group);
        cbLoadingDrift = findView(R.id.attr_loading_drift);
        cbDelayed = findView(R.id.attr_delayed);
        cbOffset = findView(R.id.attr_offset);
        cbTooltipAbove = findView(R.id.attr_tooltip_above);
        cbScrollToTop = findView(R.id.attr_scroll_to_top);
        cbCombineHighlights = findView(R.id.attr_combine_highlights);

        buttonRun = findView(R.id.run_onboarding_button);

        explainTypeGroup = findView(R.id.attrs_explain_group);
        // The combine checkbox is shown only while the group type is selected, since only group
        // steps have more than one highlight.
        explainTypeGroup.setOnCheckedChangeListener((radioGroup, i) -> visible(cbCombineHighlights, i == R.id.attr_explain_group));

        // Seeds the tag with the current visibility. The layout listener casts the tag to Integer
        // and compares it, and unboxing a null tag would throw.
        slowLoadingView.setTag(slowLoadingView.getVisibility());
    }

    /**
     * True only for the up-down-up sequence; then the last step is at the top, and otherwise it is
     * at the bottom.
     */
    private boolean isTopLastStep() {
        return sequenceGroup.getCheckedRadioButtonId() == R.id.attr_sequence_up_down_up;
    }

    /**
     * skipped is true for empty data, load errors and a step count mismatch, and only a finish
     * that is not skipped closes the interactor. The container is hidden in every case.
     */
    private void onAllStepsFinished(boolean skipped) {
        if (!skipped) {
            interactor.close();
        }
        gone(onboardingContainer);
    }

    /**
     * If the Onboarding reports the screen as delayed, the method returns and waits for
     * setDelayedOnboardingReady. Otherwise the container is shown only when the expected step
     * count from SelectorOnboarding equals the number of steps registered for the screen; any
     * mismatch ends the tour as skipped.
     */
    private void onOnboardingReady(String screenId) {
        if (onboarding.onOnboardingDelayed(screenId)) return;

        if (SelectorOnboarding.getCorrectStepsAmount(screenId) == onboarding.getSteps(screenId).size()) {
            visible(onboardingContainer);
            onboarding.setVerifyed(screenId);
        } else {
            onAllStepsFinished(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_onboarding;
    }

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> listener) {

    }

    /**
     * Creates one onboarding with the same ids as the preset in startOnboardingWithOptions. It
     * holds three copies of one content, one for each of the three steps built in
     * createOnboardingByOptions.
     */
    private List<DataEntityOnboarding> prepareMockData() {
        DataEntityOnboarding dataOnboarding = new DataEntityOnboarding();
        dataOnboarding.setOnboardingId("showBalanceAndServicesOnboarding");
        dataOnboarding.setScreenId("MAIN");

        DataEntityOnboardingContent content = new DataEntityOnboardingContent();
        content.setTitle("Сделали удобную полку");
        content.setSubTitle("Для быстрого доступа к сервисам");
        content.setButtonText("Понятно");

        dataOnboarding.setContent(Arrays.asList(content, content, content));

        return Arrays.asList(dataOnboarding);
    }

    /**
     * Cancels the running tour and hides both slow views. It then resets the tag, so the next
     * reveal counts as a change for the layout listener.
     */
    private void resetViews() {
        onboarding.cancel();
        slowLoadingView.setVisibility(View.GONE);
        additionalSlowLoadingView.setVisibility(View.GONE);
        slowLoadingView.setTag(slowLoadingView.getVisibility());
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_onboarding);
        initInteractor();
        initOnboarding();
        initCorners();
        initViews();
        initButtons();
        initListener();

        // The tracker is assigned last; trackButton reads it only from click and close listeners,
        // which fire after init.
        tracker = new FeatureTrackerDataApiImpl();
    }

    /**
     * Clears whatever the shared container holds before adding this screen's Onboarding, so it
     * ends up holding just this one.
     */
    private void setCurrentOnboardingView() {
        this.onboardingContainer.removeAllViews();
        this.onboardingContainer.addView(onboarding);
    }

    @Override
    protected void onScreenShow() {
        setCurrentOnboardingView();
        super.onScreenShow();
    }

    @Override
    public void destroy() {
        super.destroy();
        this.onboarding.cancel();
        if (onLayoutListener != null) {
            slowLoadingView.getViewTreeObserver().removeOnGlobalLayoutListener(onLayoutListener);
        }
    }

    /**
     * Copies the title, subtitle and button text from the interactor's current content into a kit
     * content entity for the Onboarding.
     */
    private void setDataContent() {
        DataEntityOnboardingContent apiContent = interactor.getContent();
        EntityOnboardingContent content = EntityOnboardingContent.Builder.anEntityOnboardingContent()
                .subTitle(apiContent.getSubTitle())
                .title(apiContent.getTitle())
                .buttonText(apiContent.getButtonText())
                .build();

        onboarding.setDataContent(content);
    }

    /**
     * Cancels the Onboarding before setting the new preset, so any running tour is replaced. The
     * interactor then gets the preset's screen id and the mock data and loads, and its callbacks
     * drive onOnboardingReady.
     */
    private void startOnboardingWithOptions() {
        toast("Онбординг начат");

        EntityOnboardingsPreset params = new EntityOnboardingsPreset("MAIN", scroll, () -> toast("Онбординг закончен"));
        EntityOnboarding entities = createOnboardingByOptions();

        params.addOnboarding("showBalanceAndServicesOnboarding", entities);

        onboarding.cancel();
        onboarding
                .forceLocateAbove(cbTooltipAbove.isChecked())
                .setDescriptor(params);

        interactor
                .setScreenId(params.getScreenId())
                .setMockData(prepareMockData())
                .load();

        // Removing before adding keeps at most one registration across repeated runs. The first
        // slow view is then revealed after three seconds.
        if (cbLoadingDrift.isChecked() || cbDelayed.isChecked()) {
            slowLoadingView.getViewTreeObserver().removeOnGlobalLayoutListener(onLayoutListener);
            slowLoadingView.getViewTreeObserver().addOnGlobalLayoutListener(onLayoutListener);
            initSlowLoadingView(slowLoadingView);
        }
    }

    /**
     * Only the name varies; the other three arguments are fixed strings.
     */
    private void trackButton(String name) {
        tracker.trackClick(name, "entityId", "entityName", "entityType");
    }
}
