/*
 * Shows an onboarding screen for activating a personal account. The screen has a three-page pager
 * with animated transitions, a page indicator, a legal text with links, and an activation button.
 * Pressing the button locks the screen and loads the B2B segment profile. If personal data is
 * filled, the activation loader runs next; otherwise a status modal or a fill-data modal is shown.
 * Final outcomes go out through the Navigation callbacks. `popupOnReturn` holds a callback that
 * rebuilds the modal last shown, and it is cleared when that modal is closed or cancelled.
 */
package ru.ralrovik.mlk.ui.screens.personalaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.rd.PageIndicatorView;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.transformers.PageTransformerSet;
import ru.zenbeno.uikit.transformers.PageViewTransformerFade;
import ru.zenbeno.uikit.transformers.PageViewTransformerScale;
import ru.zenbeno.uikit.transformers.PageViewTransformerTranslation;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.personalaccount.ScreenPersonalAccountOnboardingComponent;
import ru.ralrovik.mlk.logic.entities.EntitySegmentProfileB2bData;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalAccountActivate;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.ui.modals.ModalPersonalAccount;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPersonalAccountOnboarding extends Screen<ScreenPersonalAccountOnboarding.Navigation> {

    /**
     * Strength passed to the text translation transformer, so a page's caption slides as the page
     * moves.
     */
    private static final int MULTIPLIER_TRANSLATION_TEXT = 500;
    /**
     * Scale for the picture while its page is off screen. getPageMargin also uses it, so the page
     * overlap matches the shrunken picture width.
     */
    private static final float MULTIPLIER_SCALE_OFF_SCREEN_PICTURE = 0.6F;

    @Inject
    protected LoaderSegmentProfileB2b loaderSegment;

    @Inject
    protected LoaderPersonalAccountActivate loaderActivate;

    /**
     * Callback that rebuilds the modal last shown. Each modal sets it before showing and clears it
     * on close, or on a cancel that reports true.
     */
    private IEventListener popupOnReturn;
    /**
     * Locator ids for the fill-data modal's close and target buttons. initLocatorsBlocks builds
     * them during init, before any popup can be shown.
     */
    private ModalPersonalAccount.Locators locatorsDataFill;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_personal_account_onboarding;
    }

    @Override
    protected void init() {
        // Injection comes first so that both loaders are set before the button's click handler can
        // use them.
        initDi();
        initLocatorsBlocks();
        initNavBar(R.string.screen_title_personal_account_onboarding);
        initPager();
        initButton();
        initAgreement();
    }

    private void initDi() {
        ScreenPersonalAccountOnboardingComponent.create(activity.getApplicationContext())
                .inject(this);
    }

    private void initLocatorsBlocks() {
        locatorsDataFill = new ModalPersonalAccount.Locators(
                R.id.locator_psactivation_modal_b2baddpersonaldata_button_close,
                R.id.locator_psactivation_modal_b2baddpersonaldata_button_target
        );
    }

    private void initPager() {
        CustomViewPager pager = findView(R.id.pager);

        // The adapter must be set before the indicator is built, because the indicator takes its
        // page count from the pager's child views.
        initAdapter(pager);
        initTransformers(pager);
        initIndicator(pager);
    }

    public void initAdapter(CustomViewPager pager) {
        AdapterViewPager adapter = new AdapterViewPager();

        adapter.addPage(createPage(
                R.drawable.onboarding_personal_account_services,
                R.string.personal_account_services
        ));
        adapter.addPage(createPage(
                R.drawable.onboarding_personal_account_calls,
                R.string.personal_account_calls
        ));
        adapter.addPage(createPage(
                R.drawable.onboarding_personal_account_gifts,
                R.string.personal_account_gifts
        ));

        pager.setDynamicHeight(true);
        // A limit of 3 covers all three pages, so no page is destroyed and the transformers always
        // have every page's views to work on.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(adapter);
    }

    /**
     * Each page inflates the same item layout, so every page has an `R.id.text` and an
     * `R.id.image` for the transformers to target.
     */
    private View createPage(@DrawableRes int imageId, @StringRes int textId) {
        View view = inflate(R.layout.item_onboarding_personal_account);
        TextView text = view.findViewById(R.id.text);
        ImageView image = view.findViewById(R.id.image);

        text.setText(textId);
        image.setImageResource(imageId);

        return view;
    }

    public void initIndicator(CustomViewPager pager) {
        PageIndicatorView indicator = findView(R.id.pager_indicator);

        // The count is taken from the pager's children rather than the adapter, so it depends on
        // the pages already having been added.
        indicator.setCount(pager.getChildCount());
        indicator.setSelection(0);
        indicator.setViewPager(pager);
    }

    public void initTransformers(CustomViewPager pager) {
        // The intrinsic width of the calls drawable stands for the image width of every page when
        // the overlap is worked out.
        float screenWidth = KitUtilDisplay.getDisplayWidth(getContext());
        float imageWidth = getResDrawable(R.drawable.onboarding_personal_account_calls).getIntrinsicWidth();
        int pageMargin = getPageMargin(imageWidth, screenWidth);

        PageTransformerSet pageTransformer = new PageTransformerSet();

        pageTransformer.addTransformer(new PageViewTransformerFade(R.id.text));
        pageTransformer.addTransformer(new PageViewTransformerTranslation(R.id.text, MULTIPLIER_TRANSLATION_TEXT));
        // The scale ratio is below 1 whenever pageMargin is negative. For example, a screen width
        // of 1080 and a margin of -552 give 528 / 1080 ≈ 0.49.
        pageTransformer.addTransformer(new PageViewTransformerScale(R.id.image,
                (screenWidth + pageMargin) / screenWidth,
                MULTIPLIER_SCALE_OFF_SCREEN_PICTURE));

        pager.setPageTransformer(false, pageTransformer);
        pager.setPageMargin(pageMargin);
    }

    /**
     * -((screenWidth - MULTIPLIER_SCALE_OFF_SCREEN_PICTURE * imageWidth) / 2 + (screenWidth - imageWidth) / 2 - uikit_old_item_spacing_6x)
     */
    private int getPageMargin(float imageWidth, float screenWidth) {
        // The margin adds half the free width beside the picture at 0.6 scale to half the free
        // width beside the full-size picture, then subtracts the spacing dimension. For example,
        // with a screen width of 1080, an image width of 600 and a spacing of 48, the result is
        // (1080-360)/2 + (1080-600)/2 - 48 = 552.
        float margin = ((screenWidth - MULTIPLIER_SCALE_OFF_SCREEN_PICTURE * imageWidth) / 2F
                + (screenWidth - imageWidth) / 2F
                - getResDimen(R.dimen.uikit_old_item_spacing_6x));
        // Negating the margin gives a negative page margin that pulls neighbouring pages under the
        // current one. The cast truncates toward zero.
        return (int) (-margin);
    }

    private void initButton() {
        ((ButtonProgress) findView(R.id.btnActivate)).setOnClickListener(v -> {
            trackClick((ButtonProgress) v);
            // The screen stays locked for the whole request. Every branch below unlocks it, except
            // the activation path, which unlocks in the activation loader's own callback.
            lockScreenNoDelay();
            loaderSegment.start(getDisposer(), b2b -> {
                // A null profile means the segment load failed. The toast is given the loader's
                // error, with the generic unavailable message as the alternative.
                if (b2b != null) {

                    if (b2b.isPersDataFilled()) {
                        personalAccountActivate();
                    } else {
                        unlockScreen();
                        // When data is not filled, a status from the server gets the status modal;
                        // without a status, the generic fill-data modal is shown.
                        if (b2b.hasPersonalDataStatus()) {
                            personalAccountStatus(b2b.getPersonalDataStatus());
                        } else {
                            showFillDataPopup();
                        }
                    }
                } else {
                    unlockScreen();
                    toastNoEmpty(loaderSegment.getError(), errorUnavailable());
                }
            });


        });
    }

    /**
     * Records the activation conversion. It is called only when activation has started or already
     * succeeded.
     */
    private void conversion() {
        trackConversion(
                R.string.tracker_conversion_id_pers_acc_activation_slider,
                R.string.tracker_conversion_name_pers_acc_activation_slider,
                R.string.tracker_conversion_type_pers_acc_activation,
                R.string.tracker_conversion_action_pers_acc_activation
        );
    }

    /**
     * Runs activation and unlocks the screen as soon as a result arrives. Activating leads to
     * finishActivating, not filled reopens the fill-data modal, activated or digital shelf leads
     * to finish, and any other status or a null result shows the activation error toast.
     */
    private void personalAccountActivate() {
        loaderActivate.start(getDisposer(), status -> {
            unlockScreen();
            if (status != null) {
                if (status.isActivating()) {
                    conversion();
                    navigation.finishActivating(getString(R.string.personal_account_activating_title), getString(R.string.personal_account_activating_onboarding_descr));
                } else if (status.isNotFilled()) {
                    showFillDataPopup();
                } else if (status.isActivated() || status.isDigitalShelf()) {
                    conversion();
                    navigation.finish(getString(R.string.personal_account_success_title), getString(R.string.personal_account_success_text));
                } else {
                    toast(R.string.personal_account_activation_error);
                }
            } else {
                toast(R.string.personal_account_activation_error);
            }
        });
    }

    /**
     * The popup registers itself as the return callback, so the same fill-data modal can be
     * rebuilt. Its button sends the user to fill in personal data.
     */
    private void showFillDataPopup() {
        popupOnReturn = this::showFillDataPopup;

        new ModalPersonalAccount(activity, getGroup(), tracker)
                .statusFillData()
                .setLocators(locatorsDataFill)
                .setButtonListener(() -> navigation.fillPersonalData())
                .setCloseListener(() -> popupOnReturn = null)
                .setCancelListener(cancel -> {
                    if (cancel) {
                        popupOnReturn = null;
                    }
                })
                .show();

    }

    /**
     * Builds a status modal from the server data. Each missing title, subtitle or button text is
     * replaced by a local string, and the animated icon asset is passed only when the status asks
     * for animation, null otherwise.
     */
    private void personalAccountStatus(EntitySegmentProfileB2bData status) {
        ModalPersonalAccount popup = new ModalPersonalAccount(activity, getGroup(), tracker);
        popupOnReturn = () -> personalAccountStatus(status);

        popup.setCloseListener(() -> popupOnReturn = null);
        popup.setCancelListener(cancel -> {
                    if (cancel) {
                        popupOnReturn = null;
                    }
                });
        popup.status(status.hasTitle() ? status.getTitle() : getString(R.string.personal_account_fill),
                        status.hasSubTitle() ? status.getSubTitle() : getString(R.string.personal_account_fill_description),
                        status.hasButton() ? status.getButton().getText() : getString(R.string.personal_account_button_fill),
                        status.isIconAnimated() ? getString(R.string.asset_personal_account_status_activation) : null,
                        false)
                .setButtonListener(() -> {
                    // The button always hides the popup, but it opens a link only when the status
                    // has a button that carries a URL.
                    popup.hide();
                    if (status.hasButton() && status.getButton().hasButtonUrl()) {
                        navigation.openUrl(status.getButton().getButtonUrl());
                    }
                })
                .show();
    }

    private void initAgreement() {
        TextView offer = findView(R.id.legal);
        // Links inside the legal HTML text are handed to navigation.openUrl.
        KitTextViewHelper.setHtmlText(
                activity,
                offer,
                R.string.personal_account_legal,
                true,
                navigation::openUrl
        );
    }

    /**
     * Callbacks the host carries out for this screen. finish is used after a completed activation
     * and finishActivating while activation is still in progress.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void services();

        void fillPersonalData();

        void openUrl(String url);

        void finish(String title, String text);

        void finishActivating(String title, String text);
    }

}
