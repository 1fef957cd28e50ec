/*
 * Hosts the loyalty tab of the main screen: preConfigInit builds six content blocks into their
 * containers, and each block reports its readiness back through onBlockReady. For each subscribed
 * flag that changed, config results from the loader decide whether the game center, cashback and
 * personal-offer blocks are shown, and then open any offer id queued by openOffer. The guided
 * onboarding runs only once overlays have finished and both the offers list and the interests
 * block have reported. Pull-to-refresh stays disabled until that onboarding completes or is
 * skipped, and then the onboarding story is shown.
 */
package ru.ralrovik.mlk.ui.screens.main;

import android.view.View;
import android.view.ViewGroup;

import dagger.Lazy;

import java.util.HashMap;

import javax.inject.Inject;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.gamecenter.api.FeatureGameCenterPresentationApi;
import ru.quararo.gamecenter.api.ui.BlockGameCenter;
import ru.quararo.games.api.FeatureGamesPresentationApi;
import ru.quararo.games.api.ui.BlockOffersGame;
import ru.quararo.interests.api.FeatureInterestsPresentationApi;
import ru.quararo.interests.api.ui.blocks.BlockInterests;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboarding;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingStep;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingsPreset;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offers.BlockLoyaltyOffersDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer.BlockSuperOfferDependencyProvider;
import ru.ralrovik.mlk.di.ui.locators.BlockLoyaltyOffersListStubLocatorsInjector;
import ru.ralrovik.mlk.di.ui.screens.main.loyalty.ScreenMainLoyaltyComponent;
import ru.ralrovik.mlk.di.ui.screens.main.loyalty.ScreenMainLoyaltyDependencyProvider;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyCashback;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyOffersList;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltySuperOffer;

public class ScreenMainLoyalty extends ScreenMain<ScreenMainLoyalty.Navigation> {

    /**
     * Set through setDependencyProvider and read by initDi, initSuperOffer and initOffers, so it
     * must be assigned before those run; otherwise the block init methods throw
     * NullPointerException when they call it.
     */
    private ScreenMainLoyaltyDependencyProvider dependencyProvider;

    /**
     * Feature APIs are held as Lazy and first resolved by get() in the matching init method, when
     * that block is built.
     */
    @Inject
    protected Lazy<FeatureGameCenterPresentationApi> gameCenterApi;
    @Inject
    protected Lazy<FeatureGamesPresentationApi> gamesApi;
    @Inject
    protected Lazy<FeatureInterestsPresentationApi> interestsApi;

    private PullToRefresh ptr;
    private View feedTitle;
    private View feedTitleContainer;
    private View feedTitleShimmer;
    private ViewGroup interestsContainer;

    private BlockLoyaltySuperOffer superOffer;
    private BlockLoyaltyCashback cashback;
    private BlockGameCenter gameCenter;
    private BlockLoyaltyOffersList offers;
    private BlockInterests interests;
    private BlockOffersGame game;

    private BlockLoyaltySuperOffer.Locators superOfferLocators;
    private BlockLoyaltyOffersList.Locators offersLocators;
    private BlockLoyaltyCashback.Locators cashbackLocators;

    /**
     * Set by onOverlaysFinished; the onboarding check returns early until it is true.
     */
    private boolean overlaysFinished;
    /**
     * Null until the offers block first reports readiness; checkDelayedOnboardings treats null as
     * not yet known and does nothing.
     */
    private Boolean offersReadyForOnboarding;
    /**
     * Null until the interests block first reports readiness, with the same meaning as the offers
     * flag.
     */
    private Boolean interestsReadyForOnboarding;
    /**
     * Keeps block reports from starting onboarding twice; onScreenShow bypasses it by forcing the
     * check.
     */
    private boolean onboardingAlreadyShown;
    /**
     * Maps each built block to its last reported readiness, with null for blocks that have not
     * reported yet; it is emptied once no null value remains.
     */
    private final HashMap<Object, Boolean> blocksToWait = new HashMap<>();

    /**
     * Offer id queued by openOffer; it is opened and cleared on the next config result.
     */
    private String targetOfferId;

    @Override
    public int getNavigationId() {
        return R.id.loyalty;
    }

    @Override
    protected boolean isNewDesign() {
        return true;
    }

    @Override
    protected int getScreenLayoutId() {
        return R.layout.screen_main_loyalty;
    }

    @Override
    protected void initDi() {
        ScreenMainLoyaltyComponent
                .create(requireActivity(), dependencyProvider)
                .inject(this);
    }

    @Override
    protected void init() {
        super.init();

        trackScroll(scroll, R.string.tracker_scroll_id_loyalty_main, R.string.tracker_scroll_name_loyalty_main);
        // Pull-to-refresh starts disabled here and is enabled only in onboardingPassed.
        initPtr();
        initLocatorsViews();
    }

    @Override
    protected void preConfigInit() {
        super.preConfigInit();

        feedTitle = findView(R.id.feed_title);
        feedTitleContainer = findView(R.id.feed_title_container);
        feedTitleShimmer = findView(R.id.feed_title_shimmer);

        // Order matters: initOffers binds superOffer::prepare and game::prepare, and a method
        // reference on a null field throws NullPointerException when evaluated, so the super offer
        // and game blocks must be built first.
        initSuperOffer();
        initGameCenter();
        initCashback();
        initInterests();
        initGame();
        initOffers();
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // These locator objects are passed to the block builders in preConfigInit.
        superOfferLocators = new BlockLoyaltySuperOffer.Locators(
                R.id.locator_loyalty_screen_main_view_superoffer_button_target);
        cashbackLocators = new BlockLoyaltyCashback.Locators(
                R.id.locator_loyalty_screen_main_view_cashback,
                R.id.locator_loyalty_screen_main_view_cashback_button_target,
                R.id.locator_loyalty_screen_main_view_cashback_button_info);
        offersLocators = new BlockLoyaltyOffersList.Locators(
                R.id.locator_loyalty_screen_main_list_persoffers,
                R.id.locator_loyalty_screen_main_button_text,
                R.id.locator_loyalty_screen_main_button_primary,
                new BlockLoyaltyOffersListStubLocatorsInjector());
    }

    private void initLocatorsViews() {
        scroll.setId(R.id.locator_loyalty_screen_main_scroll);
    }

    private void addBlockToWait(Object block) {
        // A null value marks the block as not yet reported.
        blocksToWait.put(block, null);
    }

    @Override
    protected void showOnboardingStory() {
        storiesApi.get().showOnboardingMainLoyalty(requireActivity(), getGroup());
    }

    /**
     * Starts the onboarding once overlays are finished and both offers and interests have
     * reported; force skips only the already-shown guard, so returning to the screen can run it
     * again. If either block reported false, the onboarding is skipped straight to
     * onboardingPassed(false).
     */
    private void checkDelayedOnboardings(boolean force) {
        if (onboardingAlreadyShown && !force) {
            return;
        }

        // The Booleans are unboxed below, so both null checks must come first; a disposed screen
        // no longer runs onboarding.
        if (!overlaysFinished || offersReadyForOnboarding == null || interestsReadyForOnboarding == null || getDisposer().isDisposed()) {
            return;
        }

        // Marked before the asynchronous wait so that later block reports cannot start a second
        // run.
        onboardingAlreadyShown = true;

        if (offersReadyForOnboarding && interestsReadyForOnboarding) {
            // Data changes stay delayed until onboardingPassed releases them, and the list then
            // waits for an item view to highlight.
            offers.delayDataChanges(true);
            offers.waitForItemsToAppear(this::startOnboarding, true);
        } else {
            onboardingPassed(false);
        }
    }

    /**
     * Builds three steps: jump to the top, scroll to and highlight the interests container, then
     * scroll to the given offer view, highlight it and start the demo swipe when that step begins.
     */
    private EntityOnboarding createOnboardingIntro(View offerView) {
        int radius = getResDimenPixels(R.dimen.loyalty_onboarding_corner_radius);
        int padding = getResDimenPixels(R.dimen.uikit_item_spacing_2x);
        return EntityOnboarding.Builder.anEntityOnboarding()
                .addStep(new EntityOnboardingStep(EntityOnboardingStep.ScrollMode.JUMP_TO_TOP))
                .addStep(new EntityOnboardingStep(interestsContainer, EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW)
                        .addHighlight(interestsContainer, radius, padding))
                .addStep(new EntityOnboardingStep(offerView, EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW)
                        .setStartListener(() -> offers.showDemoSwipe(true))
                        .addHighlight(offerView, radius, padding, true))
                .build();
    }

    /**
     * Ends the onboarding whether it was shown or skipped: it stops the demo swipe only when the
     * swipe was started, releases offer data changes, enables pull-to-refresh and shows the
     * onboarding story.
     */
    private void onboardingPassed(boolean offersOnboardingShown) {
        if (offersOnboardingShown) {
            offers.showDemoSwipe(false);
        }
        offers.delayDataChanges(false);

        ptr.setEnabled(true);
        showOnboardingStory();
    }

    /**
     * Called with an offer view once items appear; a null view means there is nothing to
     * highlight, so the onboarding is skipped.
     */
    private void startOnboarding(View offerView) {
        if (offerView == null) {
            onboardingPassed(false);
            return;
        }

        // Any running onboarding is cancelled before the new preset is set; the preset's finish
        // callback calls onboardingPassed(true).
        cancelOnboarding();

        getOnboardingNewDesignBlock().setDescriptor(
                new EntityOnboardingsPreset("LOYALTY", scroll, () -> onboardingPassed(true))
                        .addOnboarding("showLoyaltyScreenOnboarding", createOnboardingIntro(offerView)));
    }

    /**
     * Offers and interests reports feed the onboarding check, and each block registered in
     * blocksToWait records its value there. Example: with six blocks, after five reports one null
     * value remains, so the map is kept; the sixth report removes the last null and the map is
     * cleared, and from then on reports find no key and leave the map alone.
     */
    private void onBlockReady(Object block, boolean ready) {
        if (block instanceof BlockLoyaltyOffersList) {
            offersReadyForOnboarding = ready;
            checkDelayedOnboardings(false);
        } else if (block instanceof BlockInterests) {
            interestsReadyForOnboarding = ready;
            checkDelayedOnboardings(false);
        }

        if (blocksToWait.containsKey(block)) {
            blocksToWait.put(block, ready);

            // All awaited blocks have reported their state
            if (!blocksToWait.containsValue(null)) {
                blocksToWait.clear();
            }
        }
    }

    /**
     * Shared by the success and error paths: on error or with a null config every show flag is
     * false, so changed blocks are prepared hidden. For example, an error with a changed
     * personal-offers flag gives showInterests false, which hides the feed title container and
     * prepares both interests and offers as hidden.
     */
    private void onConfigLoaded(boolean error) {
        boolean configLoaded = !error && config != null;
        boolean showGameCenter = configLoaded && config.showLoyaltyGameCenter();
        boolean showInterests = configLoaded && config.showLoyaltyPersonalOffers();
        boolean showCashback = configLoaded && config.showLoyaltyCashbackChecks();

        // The feed title is revealed and its shimmer removed in both cases; only the title
        // container depends on personal offers.
        visible(feedTitle);
        gone(feedTitleShimmer);
        visible(feedTitleContainer, showInterests);

        // A block is prepared only when its subscribed flag changed, so an unchanged flag leaves
        // the block as it is.
        if (loaderConfig.isChangedLoyaltyShowGameCenter()) {
            gameCenter.prepare(showGameCenter);
        }
        if (loaderConfig.isChangedLoyaltyShowCashbackChecks()) {
            cashback.prepare(showCashback);
        }
        if (loaderConfig.isChangedLoyaltyShowPersonalOffers()) {
            interests.prepare(showInterests);
        }
        if (loaderConfig.isChangedLoyaltyShowPersonalOffers()) {
            offers.prepare(showInterests);
        }
        // Runs after the blocks are prepared, on error as well, so a queued offer opens once any
        // config result arrives.
        openTargetOffer();
    }

    @Override
    protected void onConfigLoaded() {
        super.onConfigLoaded();
        onConfigLoaded(false);
    }

    @Override
    protected void onConfigError() {
        super.onConfigError();
        onConfigLoaded(true);
    }

    @Override
    protected LoaderConfig.Subscription getConfigSubscription() {
        return new LoaderConfig
                .Subscription(getScreenTag())
                .toLoyaltyShowGameCenter()
                .toLoyaltyShowPersonalOffers()
                .toLoyaltyShowCashbackChecks();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Forces the check on each show, even if onboarding was already started.
        checkDelayedOnboardings(true);
    }

    @Override
    public void onOverlaysFinished() {
        overlaysFinished = true;
        checkDelayedOnboardings(false);
    }

    private void initPtr() {
        ptr = findView(R.id.ptr);
        ptrInit(ptr, null);
        ptr.setEnabled(false);
    }

    /**
     * Opens the queued offer marked as reached by link, then clears the id so that it opens only
     * once.
     */
    private void openTargetOffer() {
        if (targetOfferId != null) {
            navigation.offerInfo(targetOfferId, "PERSONAL_OFFERS", true);
        }
        targetOfferId = null;
    }

    private void initSuperOffer() {
        ViewGroup container = findView(R.id.block_super_offer_container);
        BlockSuperOfferDependencyProvider blockDependencyProvider = dependencyProvider.blockSuperOfferDependencyProvider();
        // The readiness lambda reads the superOffer field when it is called and passes it as the
        // blocksToWait key.
        addBlockToWait(superOffer = new BlockLoyaltySuperOffer.Builder(activity, container, getGroup(), tracker, blockDependencyProvider)
                .superOfferListener(navigation::superOffer)
                .blockReadyListener(ready -> onBlockReady(superOffer, ready))
                .locators(superOfferLocators)
                .build());
    }

    private void initCashback() {
        ViewGroup container = findView(R.id.block_cashback_container);
        // Info clicks open a story through navigation.openStory.
        addBlockToWait(cashback = new BlockLoyaltyCashback.Builder(activity, container, getGroup(), tracker)
                .clickListener(navigation::cashback)
                .infoListener(navigation::openStory)
                .blockReadyListener(ready -> onBlockReady(cashback, ready))
                .locators(cashbackLocators)
                .build());
    }

    private void initGameCenter() {
        ViewGroup container = findView(R.id.block_game_center_container);
        // The game center block comes from the feature API, which is resolved lazily here.
        addBlockToWait(gameCenter = gameCenterApi.get().getBlockGameCenter(
                activity, container, getGroup(), ready -> onBlockReady(gameCenter, ready)));
    }

    private void initInterests() {
        // Kept in a field because the onboarding scrolls to and highlights this container.
        interestsContainer = findView(R.id.block_interests_container);
        addBlockToWait(interests = interestsApi.get().getBlockInterests(
                activity, interestsContainer, getGroup(), ready -> onBlockReady(interests, ready)));
    }

    private void initGame() {
        ViewGroup container = findView(R.id.block_game_container);
        addBlockToWait(game = gamesApi.get().getBlockOffersGame(
                activity, container, getGroup(), ready -> onBlockReady(game, ready)));
    }

    private void initOffers() {
        ViewGroup container = findView(R.id.block_offers_container);
        BlockLoyaltyOffersDependencyProvider blockDependencyProvider = dependencyProvider.blockLoyaltyOffersDependencyProvider();
        // Offer clicks open offer info with byLink false, unlike the queued offer opened by
        // openTargetOffer.
        addBlockToWait(offers = new BlockLoyaltyOffersList.Builder(activity, container, getGroup(), tracker, blockDependencyProvider)
                .offerListener(offer -> navigation.offerInfo(offer.getId(), offer.getChannel(), false))
                .urlListener(navigation::openUrl)
                .servicesListener(navigation::services)
                .superOfferDataListener(superOffer::prepare)
                .gameDataListener(game::prepare)
                .blockReadyListener(ready -> onBlockReady(offers, ready))
                .locators(offersLocators)
                .build());
    }

    /**
     * Returns this for chaining; it must be called before the DI and block init steps read the
     * provider.
     */
    public ScreenMainLoyalty setDependencyProvider(ScreenMainLoyaltyDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    /**
     * Queues an offer id that opens after the next config load or error; a later call before then
     * replaces it.
     */
    public ScreenMainLoyalty openOffer(String offerId) {
        this.targetOfferId = offerId;
        return this;
    }

    @Override
    public ScreenMainLoyalty setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Actions that the blocks' listeners and the config path forward to the host of this screen.
     */
    public interface Navigation extends NavigationMain {

        void superOffer(EntityLoyaltySuperOffer superOffer);

        void cashback();

        /**
         * byLink is true only for the offer opened from the id queued by openOffer.
         */
        void offerInfo(String itemId, String category, boolean byLink);

        void services();

        void openUrl(String url);

        void openStory(String softUnique);
    }
}
