/*
 * Shows one family group: the current member's own block, the member list, and, for owners only,
 * the pending invitations with an optional "add member" row, plus a free-calls notice and a promo
 * banner. init builds the views and both lists, then registers the multi-account listener and
 * starts its load. After that it either renders the entityGeneral already held or starts a
 * LoaderFamilyGeneral. The slave numbers from the multi-account feature mark member rows as
 * switchable. The group field set in setupViews is read by every row holder at bind time.
 * Pull-to-refresh, the revoke dialog and each onScreenShow all reload through loadData.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.auth.logic.selectors.SelectorLogoutMessage;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber;
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.family.details.ScreenFamilyGroupDetailsDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.family.details.ScreenFamilyGroupDetailsDiContainer;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupDescription;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.storage.images.gateways.NoticeImageLoaderImpl;
import ru.ralrovik.mlk.ui.blocks.family.BlockFamilyMemberDetails;
import ru.ralrovik.mlk.ui.blocks.family.BlockFamilyMemberDetailsMain;

public class ScreenFamilyGroupDetails<T extends ScreenFamilyGroupDetails.Navigation> extends ScreenFamilyBase<T> {

    private ScreenFamilyGroupDetailsDiContainer diContainer;
    private ScreenFamilyGroupDetailsDependencyProvider dependencyProvider;

    private FeatureMultiaccDataApi featureMultiacc;

    /**
     * Filled only by the multi-account data callback, so it stays null until that data arrives;
     * isSlave checks for emptiness before iterating.
     */
    private List<EntityMultiAccountNumber> multiAccountNumbers;

    /**
     * Assigned in setupViews from the loaded entity; the holders read its owner flag, deletion
     * right and add count when they bind, so rows must not be bound before it is set.
     */
    private EntityFamilyGroup group;

    private View content;
    private LoaderView loaderView;
    private NestedScrollView scroll;
    private View btnBenefits;
    private ViewGroup bannerContainer;

    private RecyclerView rvMembers;
    private RecyclerView rvInvitations;
    private AdapterRecyclerMultitype memberAdapter;
    private AdapterRecyclerMultitype invitationAdapter;

    private BlockNavBarWithIcon.Locators locatorsNavBar;
    private BlockFamilyMemberDetailsMain.Locators locatorsMemberDetails;

    private LoaderFamilyGeneral loader;
    private BlockNotice.Builder notice;
    private BlockFamilyMemberDetailsMain memberDetailsMain;
    private BlockPromoBanner blockPromoBanner;
    private DialogMessage dialog;

    @Override
    protected void onScreenShow() {
        // Every time the screen is shown it switches to the loader and fetches the group again,
        // even if init just rendered data.
        super.onScreenShow();

        showLoading();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family_group_details;
    }

    @Override
    protected void init() {
        super.init();

        // Both recyclers exist before initInteractor registers its listener, so a multi-account
        // data callback can rebind the member rows and refresh their slave flags.
        initViews();
        initNavBarWithIcon();
        initInvitationList();
        initMemberList();
        initInteractor();

        // showLoading and hideLoading toggle these two views; they must be looked up before either
        // is called below.
        content = findView(R.id.container);
        loaderView = (LoaderView) findView(R.id.loader);

        // entityGeneral comes from the base class; when it is already present, the screen renders
        // it at once without a network call.
        if (entityGeneral != null) {
            hideLoading();
            setupViews(entityGeneral);
        } else {
            showLoading();
            loadData();
        }

        initPtr();

        initLocatorsViews();
    }

    private void initViews() {
        btnBenefits = findView(R.id.family_benefits_button);
        bannerContainer = findView(R.id.block_banner_container);
        scroll = findView(R.id.scroll);
    }

    private void initInteractor() {
        // diContainer is only assigned in initDi, so this relies on initDi having run before init.
        featureMultiacc = diContainer.getFeatureMultiacc();
        featureMultiacc.init(getDisposer(), new MultiaccDataListener() {
            @Override
            public void data(EntityMultiAccount multiAccount) {
                // Stores the slave numbers and rebinds the member rows, so each HolderMembers
                // recomputes isSlave for its msisdn.
                multiAccountNumbers = multiAccount.getSlaves();

                if (memberAdapter != null) {
                    memberAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void refresh(EntityMultiAccount multiAccount) {
                // Reached after a successful account switch that changeAccount started; the whole
                // flow returns to its start screen.
                navigation.backToStart();
            }

            @Override
            public void logout() {
                // The message is chosen from the active-slave state as it is before ActionLogout
                // runs.
                EntityString logoutMessage = SelectorLogoutMessage.getLogoutMessage(ControllerProfile.isActiveSlave());
                new ActionLogout().execute(getDisposer(), result -> {
                    // A null or false result leaves the user on this screen.
                    if (result != null && result) {
                        navigation.logout(logoutMessage);
                    }
                });
            }

            @Override
            public void error(String error) {
                // Releases the lock taken by changeAccount, so a failed account switch does not
                // leave the screen blocked.
                unlockScreen();
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void errorSummary(String error, boolean isRefresh) {
                // errorSummary and exception both funnel into error; exception passes null.
                error(error);
            }

            @Override
            public void exception() {
                error(null);
            }
        });

        featureMultiacc.load(getScreenTag(), String.valueOf(ControllerProfile.getMsisdn()));
    }

    /**
     * Matches on the cleaned base form of each slave msisdn using exact string equality. Before
     * multi-account data arrives the list is null or empty, so every member reports false.
     */
    private boolean isSlave(String msisdn) {
        if (!UtilCollections.isEmpty(multiAccountNumbers)) {
            for (EntityMultiAccountNumber number : multiAccountNumbers) {
                if (number.getMsisdn().cleanBase().equals(msisdn)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initNavBarWithIcon() {
        new BlockNavBarWithIcon.Builder(activity, getView(), getGroup(), new ImagesApiImpl())
                .icon(R.drawable.ic_family_group_settings)
                .locators(locatorsNavBar)
                .iconListener(() -> {
                    trackClick(R.string.tracker_click_family_group_options);
                    // Passes the entityGeneral last stored by setupViews or the base class.
                    navigation.settings(entityGeneral);
                })
                .build().setTitle(getString(R.string.menu_family));
    }

    private void initInvitationList() {
        rvInvitations = findView(R.id.recycler_invitations);
        rvInvitations.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, the full rebinds from setItems and notifyDataSetChanged apply
        // without change animations.
        rvInvitations.setItemAnimator(null);

        invitationAdapter = new AdapterRecyclerMultitype();
        rvInvitations.setAdapter(invitationAdapter);
    }

    private void initMemberList() {
        rvMembers = findView(R.id.recycler_members);
        rvMembers.setLayoutManager(new LinearLayoutManager(activity));
        rvMembers.setItemAnimator(null);

        memberAdapter = new AdapterRecyclerMultitype();
        rvMembers.setAdapter(memberAdapter);
    }

    private void initPtr() {
        // The first pull creates the loader through loadData. Later pulls only call refresh, and
        // the result callback that loadData registered with start handles the outcome.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            if (loader == null) {
                loadData();
            } else {
                loader.refresh();
            }
            return 1;
        });
    }

    /**
     * Builds one invitation row per member and, when canAddMember is true, appends one "add" row
     * whose text embeds group.getMembersCanAddCount(). Example: two invitations and canAddMember
     * true give three rows, the last being the add row. It reads group, so setupViews must have
     * assigned it.
     */
    private void setInvitationsItems(List<EntityFamilyGroupMember> items, boolean canAddMember) {
        List<AdapterRecyclerMultitype.Item> moduleItems = new ArrayList<>();
        for (EntityFamilyGroupMember item : items) {
            AdapterRecyclerMultitype.Item viewItem = new AdapterRecyclerMultitype.Item(R.layout.item_family_group_invitation,
                item,
                view -> new HolderInvitation(view));
            moduleItems.add(viewItem);
        }

        if (canAddMember) {
            String addInvitationText = getString(R.string.family_add_member_text, group.getMembersCanAddCount());
            AdapterRecyclerMultitype.Item addItem = new AdapterRecyclerMultitype.Item(R.layout.item_family_group_add_invitation,
                addInvitationText,
                view -> new HolderAddInvitation(view));
            moduleItems.add(addItem);
        }

        invitationAdapter.setItems(moduleItems);
    }

    /**
     * One detailed row per member; an empty list clears the adapter.
     */
    private void setMembersItems(List<EntityFamilyGroupMember> items) {
        List<AdapterRecyclerMultitype.Item> moduleItems = new ArrayList<>();
        for (EntityFamilyGroupMember item : items) {
            AdapterRecyclerMultitype.Item viewItem = new AdapterRecyclerMultitype.Item(R.layout.item_family_member_detailed,
                item,
                view -> new HolderMembers(view));

            moduleItems.add(viewItem);
        }
        memberAdapter.setItems(moduleItems);
    }

    /**
     * Switches only to the first slave whose cleaned msisdn equals the argument. The screen is
     * locked just before the change request, and the listener later either navigates back to start
     * or unlocks in error. With no match, nothing is locked or requested.
     */
    private void changeAccount(String msisdn) {
        for (EntityMultiAccountNumber number : multiAccountNumbers) {
            if (number.getMsisdn().cleanBase().equals(msisdn)) {
                lockScreenNoDelay();
                featureMultiacc.change(number);
                break;
            }
        }
    }

    private void initRevokeDialog(String name, String msisdn) {
        // One dialog is created lazily and reused; its text and buttons are set again on every
        // call, so each call shows the invitation just tapped.
        if (dialog == null) {
            dialog = new DialogMessage(activity, getGroup());
        }

        // Handed to revokeInvitation; when invoked, it shows the loader and reloads the group so
        // the revoked invitation disappears.
        IFinishListener refreshListener = () -> {
            showLoading();
            loadData();
        };

        dialog
            .setText(getString(R.string.family_revoke_dialog_text, name))
            .setButtonLeft(R.string.uikit_old_button_cancel)
            .setButtonRight(R.string.uikit_old_button_yes, () ->
                revokeInvitation(msisdn, group.getSubscriptionGroupId(), refreshListener))
            .closeByBack()
            .show();
    }

    /**
     * Holders are recycled, so work that depends on the row is split. The block and its listeners
     * that take an msisdn argument are built once per holder, with the owner flag read from group
     * at construction. The listener that needs the row's own item is set again on every bind.
     */
    private class HolderMembers extends AdapterRecyclerBase.RecyclerHolder<EntityFamilyGroupMember> {

        private BlockFamilyMemberDetails block;

        public HolderMembers(View itemView) {
            super(itemView);

            block = new BlockFamilyMemberDetails.Builder(activity, itemView, getGroup(), tracker)
                .isOwner(group.getCurrentMember().isOwner())
                .askAccessListener(currentAndChangingMembers -> navigation
                    .multiaccAdd(currentAndChangingMembers.first, currentAndChangingMembers.second))
                .autoPaymentListener(msisdn -> {
                    trackClick(R.string.tracker_click_family_autopayment);
                    navigation.autoPayment(msisdn);
                })
                .topUpListener(msisdn -> {
                    trackClick(R.string.tracker_click_family_top_up_member);
                    navigation.topUp(msisdn);
                })
                .build();
        }

        @Override
        public void init(EntityFamilyGroupMember item) {
            // The listener captures this bind's item, so a recycled holder switches to the member
            // it currently shows; the slave flag is also recomputed on each bind.
            block.setChangeAccountListener(msisdn -> {
                trackClick(R.string.tracker_click_family_account);
                changeAccount(item.getMsisdn());
            })
                .setIsSlave(isSlave(item.getMsisdn()))
                .setMember(item);
        }
    }

    private class HolderInvitation extends AdapterRecyclerBase.RecyclerHolder<EntityFamilyGroupMember> {

        private TextView memberName;
        private TextView memberMsisdn;
        private ImageView deleteButton;

        public HolderInvitation(View itemView) {
            super(itemView);

            memberName = itemView.findViewById(R.id.item_member_name);
            memberMsisdn = itemView.findViewById(R.id.item_member_msisdn);
            deleteButton = itemView.findViewById(R.id.invitation_revoke_button);
        }

        @Override
        public void init(EntityFamilyGroupMember item) {
            KitTextViewHelper.setTextOrGone(memberName, item.getName());
            memberMsisdn.setText(item.getPhoneFormatted());
            // When the group does not allow deletion the button is hidden and no click listener is
            // attached.
            visible(deleteButton, group.canDeleteMember());

            if (group.canDeleteMember()) {
                deleteButton.setOnClickListener(view -> {
                    trackClick(R.string.tracker_click_family_delete_invite);
                    initRevokeDialog(item.getDisplayName(), item.getMsisdn());
                });
            }
        }
    }

    private class HolderAddInvitation extends AdapterRecyclerBase.RecyclerHolder<String> {

        private CardView addMemberLayout;
        private TextView addMemberText;

        public HolderAddInvitation(View itemView) {
            super(itemView);

            addMemberLayout = itemView.findViewById(R.id.add_member_block);
            addMemberText = itemView.findViewById(R.id.add_member_text);
            // Gives each add row the locator id that identifies the add-member button.
            itemView.setId(R.id.locator_family_screen_familydashboard_list_invitations_button_addmember);
        }

        @Override
        public void init(String item) {
            addMemberText.setText(item);
            addMemberLayout.setOnClickListener(
                view -> {
                    trackClick(R.string.tracker_click_family_add_member);
                    navigation.invite();
                }
            );
        }
    }

    private void setupViews(EntityFamilyGeneral entityGeneral) {
        // The promo banner is requested on every call, before anything else, including when the
        // rest of the render is skipped.
        loadPromoBanner();
        this.entityGeneral = entityGeneral;
        group = entityGeneral.getFamilyGroup();

        // Without group descriptions or a group, only the fields above change and the visible
        // content is left as it was.
        if (this.entityGeneral.hasGroupDescriptions() && group != null) {

            if (this.entityGeneral.hasFreecallsDescription()) {
                EntityFamilyGroupDescription freecallsDescription = this.entityGeneral.getFreecallsDescription();

                // The notice builder is created once and reused, so each render reapplies icon,
                // text and close button to the same notice.
                if (notice == null) {
                    notice = new BlockNotice.Builder(activity, getView(), getGroup(), tracker);
                }
                notice.iconSvg(freecallsDescription.getDescriptionIcon(), new NoticeImageLoaderImpl())
                    .text(freecallsDescription.getText())
                    .iconVisible(true)
                    .buttonClose()
                    .build()
                    .visible();
            }

            // The block is built once with the locator ids from initLocatorsBlocks; later renders
            // only replace its member.
            if (memberDetailsMain == null) {
                memberDetailsMain = new BlockFamilyMemberDetailsMain.Builder(activity, getView(), getGroup(), tracker)
                    .locators(locatorsMemberDetails)
                    .topUpListener(msisdn -> {
                        trackClick(R.string.tracker_click_family_top_up_main);
                        navigation.topUp(msisdn);
                    })
                    .build();
            }
            memberDetailsMain.setMember(group.getCurrentMember());

            // When there are no members the list is cleared and its title is hidden.
            if (group.hasMembers()) {
                setMembersItems(group.getMembers());
            } else {
                setMembersItems(new ArrayList<>());
            }
            // The members title follows hasMembers, so an empty group shows neither rows nor
            // heading.
            visible(findView(R.id.family_members_title), group.hasMembers());

            // Invitations are rebuilt only for the owner; for other members the invitations title
            // is hidden and the list keeps whatever it held.
            if (group.getCurrentMember().isOwner()) {
                setInvitationsItems(group.getInvitations(), group.canAddMember());
            }
            visible(findView(R.id.invitations_title), group.getCurrentMember().isOwner());

            btnBenefits.setOnClickListener(v -> {
                trackClick((TextView) v);
                navigation.benefits();
            });
        }
    }

    private void showLoading() {
        visible(loaderView);
        gone(content);
    }

    private void hideLoading() {
        // Also releases any screen lock, so finishing a load clears a lock left by an account
        // switch.
        unlockScreen();
        gone(loaderView);
        visible(content);
    }

    /**
     * The loader is created once with createLoaderGeneral(false, null) and reused by
     * pull-to-refresh and retry. The loading view is hidden in both branches of the result. A
     * result counts as success only when it carries an entity with a family group that has an
     * owner. Any other result goes to the error path.
     */
    private void loadData() {
        showLoading();

        if (loader == null) {
            loader = createLoaderGeneral(false, null);
        }

        loader.start(getDisposer(), result -> {
            hideLoading();
            if (result != null && result.entity != null && result.entity.hasFamilyGroup() && result.entity.getFamilyGroup().hasOwner()) {

                hideErrorFullsize();
                ptrSuccess();
                setupViews(result.entity);
            } else {
                // When ptrError returns false, the full-size error is shown over the container
                // with a retry that refreshes the same loader, along with a toast.
                if (!ptrError(loader.getError())) {
                    showErrorFullsize(R.id.container, () -> loader.refresh());
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            }
        });
    }

    @Override
    protected void initLocatorsBlocks() {
        // The builders in initNavBarWithIcon and setupViews read these locator fields, so they
        // must be set before those run.
        super.initLocatorsBlocks();

        locatorsNavBar = new BlockNavBarWithIcon.Locators(
            R.id.locator_family_screen_familydashboard_button_back,
            R.id.locator_family_screen_familydashboard_button_settings
        );

        locatorsMemberDetails = new BlockFamilyMemberDetailsMain.Locators(
                R.id.locator_family_screen_familydashboard_button_refill
        );
    }

    /**
     * Runs last in init because it overwrites the ids of views already held in fields. After this,
     * looking them up by their layout ids would no longer find them.
     */
    private void initLocatorsViews() {
        btnBenefits.setId(
            R.id.locator_family_screen_familydashboard_button_groupbenefits
        );

        scroll.setId(R.id.locator_family_screen_familydashboard_scroll);
        rvMembers.setId(R.id.locator_family_screen_familydashboard_list_members);
        rvInvitations.setId(R.id.locator_family_screen_familydashboard_list_invitations);
    }

    @Override
    protected void initDi() {
        super.initDi();

        diContainer = new ScreenFamilyGroupDetailsDiContainer(dependencyProvider);
    }

    /**
     * The banner block is built on the first delivery into bannerContainer; later deliveries only
     * replace its data.
     */
    private void loadPromoBanner() {
        getPromoBannerDataApi().loadPromoBannersForFamilyGroup(getDisposer(), promoBanners -> {
            if (blockPromoBanner == null) {
                blockPromoBanner = getPromoBannerPresentationApi()
                    .getBlockPromoBannerBuilder(activity, bannerContainer, getGroup())
                    .hideShadow()
                    .trackBannerType()
                    .build();
            }

            blockPromoBanner.setData(promoBanners);
        });
    }

    /**
     * diContainer is created from this provider in initDi, so it must be set before initDi runs;
     * it returns this for chaining.
     */
    public ScreenFamilyGroupDetails<T> setDependencyProvider(ScreenFamilyGroupDetailsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    /**
     * Destinations this screen asks its host to open; backToStart follows an account switch, and
     * logout carries the message chosen before logging out.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void backToStart();

        void logout(EntityString message);

        void autoPayment(String msisdn);

        void multiaccAdd(String accountMsisdn, String accountName);

        void settings(EntityFamilyGeneral entityFamilyGeneral);

        void topUp(String enteredMsisdn);

        void invite();

        void benefits();

        void openUrl(String url);
    }
}
