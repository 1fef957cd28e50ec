/*
 * Shows the main family-group screen: it binds its views, renders either the family passed in
 * through setEntityGeneral or one fetched by LoaderFamilyGeneral, and wires pull-to-refresh. When
 * opened from a deep link without READ_CONTACTS, it first asks for that permission and continues
 * whatever the answer. initData is the one render path for cached and loaded data, and it can run
 * many times: each block is built on first need, then refilled and shown or hidden on later runs.
 * The deep-link flag and launch mode must be set before init, and the first load fixes the launch
 * mode into the loader.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionFamily;
import ru.ralrovik.mlk.logic.actions.ActionFamilyInvitation;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBenefit;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.family.BlockFamilyBenefits;
import ru.ralrovik.mlk.ui.blocks.family.BlockFamilyInfo;
import ru.ralrovik.mlk.ui.blocks.family.BlockFamilyInvitation;
import ru.ralrovik.mlk.ui.blocks.family.BlockFamilyOptions;

public class ScreenFamily<T extends ScreenFamily.Navigation> extends ScreenFamilyBase<T> {

    private ViewGroup bannerContainer;

    private LoaderView loaderView;

    private View content;
    private ScrollView scroll;

    private BlockNotice notice;

    private BlockFamilyInvitation invitation;
    private BlockFamilyInfo info;
    private BlockFamilyOptions options;
    private BlockFamilyBenefits benefits;

    private ButtonProgress button;

    private LoaderFamilyGeneral loader;

    private String subscriptionGroupId;

    /**
     * Set only by the two setters below and read in init to decide whether to ask for contacts
     * permission.
     */
    private boolean fromDeeplink = false;
    /**
     * Guards the deep-link redirect so that it happens at most once for each screen instance,
     * however many loads finish.
     */
    private boolean deepLinkOpened;
    private String launchMode;

    private BlockFamilyInvitation.Locators locatorsInvitation;
    private BlockFamilyOptions.Locators locatorsOptions;
    private BlockFamilyBenefits.Locators locatorsBenefits;

    private BlockPromoBanner blockPromoBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family;
    }

    @Override
    protected void init() {
        super.init();

        // The permission callback ignores its granted flag, so setup goes on even when the user
        // refuses.
        if (fromDeeplink && !KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, granted -> onPermissionsReady());
        } else {
            onPermissionsReady();
        }
    }

    @Override
    protected void initLocatorsBlocks() {
        // The super call sets the result-popup locators; the ids below are only stored here and
        // are used when blocks are built later in initData and initNavBar.
        super.initLocatorsBlocks();
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_family_screen_familystart_button_back);
        locatorsInvitation = new BlockFamilyInvitation.Locators(R.id.locator_family_screen_familystart_button_accept, R.id.locator_family_screen_familystart_button_reject);
        locatorsOptions = new BlockFamilyOptions.Locators(R.id.locator_family_screen_familystart_list_accordeons);
        locatorsBenefits = new BlockFamilyBenefits.Locators(R.id.locator_family_screen_familystart_list_benifits);
    }

    private void onPermissionsReady() {
        initViews();

        // A family given through setEntityGeneral is drawn at once without a network call;
        // otherwise the loader view stays up until loadData answers.
        if (entityGeneral != null) {
            hideLoading();
            initData(entityGeneral);
        } else {
            showLoading();
            loadData();
        }
        initPtr();

        // Has to run after initViews, because scroll and button are still null before it.
        initLocatorsViews();
    }

    private void initLocatorsViews() {
        scroll.setId(R.id.locator_family_screen_familystart_scroll);
        button.setButtonId(R.id.locator_family_screen_familystart_button_target);
    }

    private void initViews() {
        bannerContainer = findView(R.id.block_banner_container);

        loaderView = findView(R.id.loader);

        content = findView(R.id.content);
        scroll = findView(R.id.scroll);

        button = findView(R.id.btn);
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            // The loader is still null here when the screen was drawn from a cached family and
            // loadData has not run yet.
            if (loader == null) {
                loadData();
            } else {
                loader.refresh();
            }
            return 1;
        });
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Reloads on every show, so the first show can fetch again even when a cached family was
        // already drawn in init.
        showLoading();
        loadData();
    }

    private void showLoading() {
        visible(loaderView);
        gone(content);
    }

    private void hideLoading() {
        gone(loaderView);
        visible(content);
    }

    private void loadData() {
        // The loader is made once, as a main-screen loader with the launchMode of that moment; a
        // later setDeepLinkLaunchMode does not change it.
        if (loader == null) {
            loader = createLoaderGeneral(true, launchMode);
        }

        loader.start(getDisposer(), result -> {
            unlockScreen();
            hideLoading();

            if (result != null && result.entity != null) {
                // When the result allows a deep link, the first success navigates away instead of
                // rendering; every later success renders normally, because deepLinkOpened stays
                // true.
                if (result.canOpenDeepLink && !deepLinkOpened) {
                    ((Navigation) navigation).fromDeepLink(launchMode, result.entity);
                    deepLinkOpened = true;
                } else {
                    hideErrorFullsize();
                    ptrSuccess();
                    initData(result.entity);
                }
            } else if (!ptrError(loader.getError())) {
                showErrorFullsize(R.id.content, () -> loader.refresh());
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void loadPromoBanner(){
        getPromoBannerDataApi().loadPromoBannersForFamily(getDisposer(), banners -> {

            // The banner block is built on the first banner answer and only gets new data on later
            // ones.
            if(blockPromoBanner == null){
                blockPromoBanner = getPromoBannerPresentationApi().getBlockPromoBannerBuilder(activity, bannerContainer, getGroup()).hideShadow().trackBannerType().build();
            }

            blockPromoBanner.setData(banners);
        });
    }

    private void initData(EntityFamilyGeneral family) {
        loadPromoBanner();

        String title;
        // A renamed main title takes precedence over the plain main title.
        if (family.hasRenamedTitleMain()) {
            title = family.getRenamedTitleMain();
        } else {
            title = family.getTitleMain();
        }

        // The nav bar is created on the first render and only retitled on later ones.
        if (navBar == null) {
            initNavBar(title);
        } else {
            navBar.setTitle(title);
        }

        Images.url(findView(R.id.image), family.getBannerMain());
        KitTextViewHelper.setTextOrGone(findView(R.id.title), family.getTitleAdditional());

        EntityFamilyGroup familyGroup = family.getFamilyGroup();

        // Kept for respondInvitation, which sends it with the accept or reject action.
        subscriptionGroupId = familyGroup != null ? familyGroup.getSubscriptionGroupId() : null;

        // The invitation block and the info block are exclusive. For example, with no family group
        // invitationVisible is false, so info is built and shown and any earlier invitation block
        // is hidden.
        boolean invitationVisible = family.hasFamilyGroup() && familyGroup.showInvitation();

        if (invitationVisible) {
            if (invitation == null) {
                invitation = new BlockFamilyInvitation.Builder(activity, getView(), getGroup(), tracker)
                        .acceptClickListener(() -> respondInvitation(true))
                        .rejectClickListener(() -> respondInvitation(false))
                        .locators(locatorsInvitation)
                        .build();
            }
        }

        // Runs even when invitationVisible is false, so an invitation block left from an earlier
        // load is hidden.
        if (invitation != null) {
            invitation.setCaption(family.getInvitationText())
                    .setInfo(family.getInvitationInfo())
                    .setGroup(family.getFamilyGroup())
                    .visible(invitationVisible);
        }

        if (!invitationVisible && info == null) {
            info = new BlockFamilyInfo(activity, getView(), getGroup(), tracker);
        }

        if (info != null) {
            info.setFamily(family)
                    .visible(!invitationVisible);
        }

        // Options and benefits follow the same pattern: build on first need, then refill and
        // toggle visibility on every render.
        if (family.hasOptionsGroups() && options == null) {
            options = new BlockFamilyOptions.Builder(activity, getView(), getGroup(), tracker)
                    .locators(locatorsOptions)
                    .build();
        }

        if (options != null) {
            options.setGroups(family.getOptionsGroups())
                    .visible(family.hasOptionsGroups());
        }

        if (family.hasBenefits() && benefits == null) {
            benefits = new BlockFamilyBenefits.Builder(activity, getView(), getGroup(), tracker)
                    .listener(((Navigation)navigation)::benefit)
                    .locators(locatorsBenefits)
                    .build();
        }

        if (benefits != null) {
            benefits.setBenefits(family.getBenefits())
                    .visible(family.hasBenefits());
        }

        // The notice appears only when there is no family group, no product offering id and some
        // unavailable text. Each time that holds, showNotice builds a new notice and stores it in
        // the notice field.
        boolean noticeVisible = !family.hasFamilyGroup() && !family.hasProductOfferingId() && family.hasUnavailableText();
        if (noticeVisible) {
            showNotice(family.getUnavailableText());
        }

        if (notice != null) {
            notice.visible(noticeVisible);
        }

        initButtons(family);
    }

    private void showNotice(String message) {
        notice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .iconVisible(true)
                .icon(R.drawable.components_ic_card_lock)
                .title(R.string.error_family_unavailable)
                .text(message)
                .buttonNav(R.string.menu_tariff_change, ((Navigation)navigation)::tariffChange)
                .build();
    }

    private void initButtons(EntityFamilyGeneral family) {
        // Traced cases: no group with an offering id gives create, enabled; no group without an id
        // gives create, disabled; a group with a pending invitation gives create, disabled; a
        // group without an invitation gives go, enabled and opens details.
        boolean createButton = !family.hasFamilyGroup() || family.getFamilyGroup().showInvitation();

        boolean enabled =
                (!family.hasFamilyGroup() && family.hasProductOfferingId())
                || !createButton;

        visible(findView(R.id.btnContainer));

        button.setEnabled(enabled);

        button.setText(getString(createButton ? R.string.button_family_create : R.string.button_family_go));
        // The listener captures this render's family and createButton, so each initData run
        // rebinds the button to the latest data.
        button.setOnClickListener(v -> {
            trackClick(button);

            if (createButton) {
                ((Navigation) navigation).createFamily(family.getProductOfferingId());
            } else {
                ((Navigation) navigation).details();
            }
        });
    }

    private void respondInvitation(boolean accept) {
        // The screen stays locked until the action's callback calls unlockScreen.
        lockScreenNoDelay();

        ActionFamily action = new ActionFamilyInvitation()
                .setAccept(accept)
                .setSubscriptionGroupId(subscriptionGroupId);

        action.execute(getDisposer(), result -> {
            unlockScreen();
            if (result != null) {
                // A successful accept opens details, while a successful reject only hides the
                // invitation block. Family errors go to the popup, other failures go to a dialog,
                // and a null result goes to a toast.
                if (result.isSuccess) {
                    if (accept) {
                        ((Navigation) navigation).details();
                    } else {
                        invitation.hideInvitation();
                    }
                } else if (result.isFamilyError) {
                    showPopupError(result.error);
                } else {
                    showDialogError(result.error);
                }
            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Also sets fromDeeplink to true. It must be called before init for the permission request,
     * and before the first load because the loader keeps this launchMode.
     */
    public ScreenFamilyBase<T> setDeepLinkLaunchMode(String launchMode) {
        this.fromDeeplink = true;
        this.launchMode = launchMode;
        return this;
    }

    public ScreenFamilyBase<T> setFromDeeplink(boolean fromDeeplink) {
        this.fromDeeplink = fromDeeplink;
        return this;
    }

    /**
     * Callbacks the host supplies for leaving this screen: details, a chosen benefit, tariff
     * change, family creation with the offering id, and the deep-link target.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void details();

        void benefit(EntityFamilyBenefit benefit);

        void tariffChange();

        void createFamily(Long productOfferingId);

        void fromDeepLink(String launchMode, EntityFamilyGeneral entityFamilyGeneral);

        void openUrl(String url);
    }
}
