/*
 * Shows the details of one family group and lets the user act on it according to their role.
 * setDependencyProvider injects the fields, setData supplies an initial group and
 * setScreenNavigation supplies the routes; init then binds the views, subscribes to the group
 * loader and sets up pull-to-refresh, which calls the same loader. Each non-null group the loader
 * delivers is stored in groupsInfo and drawn by initData, which shows owner, member, badge, button
 * and permission views depending on whether the user is the master or a member. Each action
 * (leaving, ordering a SIM, adding a number, revoking an invitation) locks the screen, runs
 * against the screen's disposer, unlocks in its callback and hands the outcome to Navigation.
 */
package ru.quararo.megafamily.ui.screens;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.detail.ScreenMegaFamilyDetailComponent;
import ru.quararo.megafamily.di.ui.screens.detail.ScreenMegaFamilyDetailDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionGroupLeave;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyInvitationRevoke;
import ru.quararo.megafamily.logic.entities.devicesinfo.EntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoBadge;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoCurrentStatus;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoMember;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoMembersInfo;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoOwnerInfo;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoPermissions;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoStatus;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyMembers;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyInviteLocatorsInjector;
import ru.quararo.megafamily.ui.popups.PopupMegaFamilyInvite;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.imageloader.UtilExtension;

/**
 * The generic argument ties the base screen to this screen's own Navigation interface, so the
 * inherited navigation field exposes the routes declared below.
 */
public class ScreenMegaFamilyDetail extends ScreenMegaFamilyBase<ScreenMegaFamilyDetail.Navigation> {

    /**
     * Used as the subscriber key when this screen subscribes to the group loader.
     */
    private static final String TAG = "ScreenMegaFamilyDetail";

    /**
     * Checked for null before each use, so badge and owner images are skipped when no images API
     * was injected and the default icons stay.
     */
    @Inject protected ImagesApi imagesApi;

    @Inject protected LoaderMegaFamilyGroupInfo loader;
    @Inject protected LoaderMegaFamilyDevicesInfo loaderDevicesInfo;
    @Inject protected ActionGroupLeave actionGroupLeave;
    @Inject protected ActionMegaFamilyInvitationRevoke actionInvitationRevoke;
    @Inject protected PopupMegaFamilyInviteLocatorsInjector popupMegaFamilyInviteLocatorsInjector;
    @Inject protected BlockMegaFamilyMembersDependencyProvider blockMembersDependencyProvider;

    /**
     * Set first by setData, then replaced with each non-null result from the loader. The click
     * handlers read this field when they run rather than capturing a copy, so they act on the
     * latest loaded group.
     */
    private EntityMegaFamilyGroupsInfo groupsInfo;

    private BadgeInfo badgePrice;
    private Button simOrder;
    private Button leaveGroup;
    private Label memberCaption;
    private Label memberCaptionMore;
    private Label inviteTitle;
    private DialogMessage dialogLeaveGroupConfirmationView;
    private DialogMessage dialogInviteRevokeConfirmationView;
    private ModalCustom modalChangeTariffRecommended;
    private ErrorView loadErrorView;
    private Preloader preloaderView;

    private BlockMegaFamilyMembers members;
    /**
     * Captured in initData and passed on when the user adds a number.
     */
    private String subscriptionGroupId;

    /**
     * Lets the tariff modal's dismiss listener tell a button press apart from any other way of
     * closing the modal.
     */
    private boolean wasPopupButtonClick;
    /**
     * The modal is built only once, but its button lambdas read these two fields. This way each
     * showing runs the callbacks passed to the most recent showChangeTariffRecommendationModal
     * call.
     */
    private KitEventListener modalPrimaryCallback;
    private KitEventListener modalSecondaryCallback;
    /**
     * Read by the confirmation dialog's OK button, which is built once, so it must hold the number
     * picked in the most recent revoke request.
     */
    private EntityMsisdn inviteRevokeMsisdn;

    /**
     * Routes the host supplies for every exit from this screen: results, captcha handling, SIM
     * ordering, member pages and external links.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void backToStartScreen();
        void orderSim(DataEntityRegion dataEntityRegion);
        void captcha(EntityCaptcha entityCaptcha);
        void captchaError(String captchaError);
        void memberStatus(String msisdn);
        void groupSettings();
        void groupLeaveResult(boolean result, String message, TrackerApi tracker);
        void backScreen();
        void orderSimTimeExpired(String message);
        void captchaClose();
        void addNumber(EntityMegaFamilyDevicesInfo data, String subscriptionGroupId);
        void selectTariff();
        void showScreenResult(boolean mainGetSuccess, String mainGetResultTitle, String mainGetSuccessTitle, String text, String title, TrackerApi tracker, KitClickListener clickListener);
        void openUrl(String siteUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.megafamily_screen_detail;
    }

    /**
     * initViews must come first, because load immediately hides the error view and shows the
     * preloader. Pull-to-refresh is wired last, once the loader subscription exists.
     */
    @Override
    protected void init() {
        initViews();
        load();
        initPtr();
    }

    @Override
    public ScreenMegaFamilyDetail setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    public ScreenMegaFamilyDetail setDependencyProvider(ScreenMegaFamilyDetailDependencyProvider screenMegaFamilyDetailDependencyProvider) {
        ScreenMegaFamilyDetailComponent.create(screenMegaFamilyDetailDependencyProvider).inject(this);
        return this;
    }

    /**
     * The stored value is only a starting point: the first non-null loader result replaces it.
     */
    public ScreenMegaFamilyDetail setData(EntityMegaFamilyGroupsInfo groupsInfo) {
        this.groupsInfo = groupsInfo;
        return this;
    }

    private void initViews() {
        badgePrice = findView(R.id.detailPrice);
        simOrder = findView(R.id.simOrder);
        leaveGroup = findView(R.id.leaveGroup);
        inviteTitle = findView(R.id.inviteTitle);
        memberCaption = findView(R.id.memberCaption);
        memberCaptionMore = findView(R.id.memberCaptionMoreButton);
        loadErrorView = findView(R.id.errorView);
        preloaderView = findView(R.id.loader);
    }

    /**
     * The error view's retry and pull-to-refresh both call loader.refresh rather than load, so
     * this subscription is made only once, from init. A null result leaves any previously drawn
     * data in place and shows the error view over it.
     */
    private void load() {
        loadErrorView.hide();
        visible(preloaderView);

        // The lambda parameter shadows the field, which is why the field is assigned through the
        // qualified ScreenMegaFamilyDetail.this before the views are filled.
        loader.setSubscriber(TAG).start(getDisposer(), groupsInfo -> {
            gone(preloaderView);
            if (groupsInfo != null) {
                ScreenMegaFamilyDetail.this.groupsInfo = groupsInfo;
                initData(groupsInfo);
            } else {
                loadErrorView.show(getErrorLoadOptions(loader::refresh));
            }
        });
    }

    /**
     * Runs each time a group arrives. The owner row is hidden first and shown again only for a
     * master with owner info, so a reload that lacks it does not leave a stale row on screen.
     * ptrSuccess comes last, after every view has been updated.
     */
    private void initData(EntityMegaFamilyGroupsInfo groupsInfo) {
        visible(inviteTitle);
        subscriptionGroupId = groupsInfo.getSubscriptionGroupId();

        if (groupsInfo.hasTitle()) {
            initScreenNavBar(groupsInfo.getTitle());
        }

        if (groupsInfo.isRoleMember()) {
            initMemberCaption(groupsInfo);
        }

        initBadges(groupsInfo.getBadges());

        gone(findView(R.id.masterOwnerRow));

        if (groupsInfo.isRoleMaster() && groupsInfo.hasOwnerInfo()) {
            initOwnerInfo(groupsInfo.getOwnerInfo());
        }

        if (groupsInfo.hasMembersInfo()) {
            initMembersInfo(groupsInfo.getMembersInfo());
        }

        initMembers(groupsInfo.getMembers());
        initButtons();

        if (groupsInfo.hasPermissions()) {
            initPermissions(groupsInfo.getPermissions());
        }

        ptrSuccess();
    }

    /**
     * The caption is HTML and is rendered through KitTextViewHelper. The "more" button opens the
     * group's site URL through navigation, and it appears only when a URL is present.
     */
    private void initMemberCaption(EntityMegaFamilyGroupsInfo groupsInfo) {
        if (groupsInfo.hasMemberCaption()) {
            KitTextViewHelper.setHtmlText(getContext(), memberCaption, groupsInfo.getMemberCaption(), true, null);
            visible(memberCaption);
        }
        if (groupsInfo.hasSiteUrl()) {
            visible(memberCaptionMore);
            memberCaptionMore.setOnClickListener(view -> navigation.openUrl(groupsInfo.getSiteUrl()));
        }
    }

    /**
     * Only the first badge is used. With an empty list the price badge is hidden; it is also
     * hidden when the first badge has no title, even if a later badge has one. The stock price
     * icon is set first and is replaced only if a remote icon loads.
     */
    private void initBadges(List<EntityMegaFamilyGroupsInfoBadge> badges) {
        if (UtilCollections.isEmpty(badges) || !badges.get(0).hasTitle()) {
            gone(badgePrice);
        } else {
            EntityMegaFamilyGroupsInfoBadge badge = badges.get(0);
            badgePrice.setTitle(badge.getTitle()).setIcon(R.drawable.uikit_ic_price_24);

            if (imagesApi != null && badge.hasIconUrl()) {
                // An SVG URL is loaded as a drawable and converted to a bitmap by
                // ActionImageConvert before it is set. Any other URL is loaded directly as a
                // bitmap. A null result in either path keeps the stock icon.
                if (UtilExtension.Companion.isSvg(badge.getIconUrl())) {
                    imagesApi.svgUrl(badge.getIconUrl(), drawable -> {
                        if (drawable != null) {
                            new ActionImageConvert().setImage(drawable).execute(getDisposer(), bitmap -> badgePrice.setIcon(bitmap));
                        }
                    });
                } else {
                    imagesApi.bitmap(badge.getIconUrl(), bitmap -> {
                        if (bitmap != null) {
                            badgePrice.setIcon(bitmap);
                        }
                    });
                }
            }
            visible(badgePrice);
        }
    }

    /**
     * A master gets only the SIM order button; any other role gets only the leave button. The
     * leave confirmation dialog is created on the first tap and reused after that.
     */
    private void initButtons() {
        if (groupsInfo.isRoleMaster()) {
            simOrder.setOnClickListener(view -> {
                trackClick(simOrder.getText());
                // A null captcha starts the order without one; a captcha the user enters later
                // comes back into simOrder.
                simOrder(null);
            });
            visible(simOrder);
        } else {
            leaveGroup.setOnClickListener(view -> {
                if (dialogLeaveGroupConfirmationView == null) {
                    dialogLeaveGroupConfirmationView = new DialogMessage(activity, getGroup())
                            .setTitle(R.string.megafamily_detail_leave_group_dialog_title)
                            .setText(R.string.megafamily_detail_leave_group_dialog_text)
                            .setButtonLeft(R.string.megafamily_detail_leave_group_dialog_negative)
                            .setButtonRight(R.string.megafamily_detail_leave_group_dialog_positive, this::actionGroupLeave);
                }
                dialogLeaveGroupConfirmationView.show();
            });
            visible(leaveGroup);
        }
    }

    /**
     * The callback sorts the result three ways. A null result with no error means success. A
     * non-empty result is a refusal text shown on the failure result screen. Anything else, such
     * as an empty string or an error with a null result, shows a toast made from the action's
     * error, with errorUnavailable() as the fallback. For example, a result of "" with no error
     * gives the toast.
     */
    private void actionGroupLeave() {
        lockScreenNoDelay();
        actionGroupLeave
                .setData(groupsInfo.getSubscriptionGroupId())
                .execute(getDisposer(), (String result) -> {
                    unlockScreen();
                    if (result != null || actionGroupLeave.hasError()) {
                        if (!TextUtils.isEmpty(result)) {
                            navigation.groupLeaveResult(false, result, tracker);
                        } else {
                            toastNoEmpty(actionGroupLeave.getError(), errorUnavailable());
                        }
                    } else {
                        navigation.groupLeaveResult(true, getString(R.string.megafamily_detail_leave_group_result_success_text), tracker);
                    }
                });
    }

    /**
     * Without an activity it returns before showing the row, so the row stays hidden as initData
     * left it.
     */
    private void initOwnerInfo(EntityMegaFamilyGroupsInfoOwnerInfo ownerInfo) {
        if (activity == null) return;

        visible(findView(R.id.masterOwnerRow));

        ImageView iconView = findView(R.id.additionalNumberIcon);
        Label title = findView(R.id.additionalNumberTitle);
        Label subTitle = findView(R.id.additionalNumberSubtitle);

        if (imagesApi != null && ownerInfo.hasImageUrl()) {
            // The loaded bitmap is set on the icon view only when it is non-null, so a failed load
            // leaves the layout's image.
            imagesApi.url(iconView, ownerInfo.getImageUrl(), true, (Bitmap bitmapLoaded) -> {
                if (bitmapLoaded != null) {
                    iconView.setImageBitmap(bitmapLoaded);
                }
            });
        }
        title.setText(ownerInfo.getName());
        subTitle.setText(ownerInfo.getDescription());
    }

    /**
     * The invite caption is filled and shown only when the group supplies one.
     */
    private void initMembersInfo(EntityMegaFamilyGroupsInfoMembersInfo membersInfo) {
        Label caption = findView(R.id.inviteCaption);

        if (membersInfo.hasCaption()) {
            caption.setText(membersInfo.getCaption());
            visible(caption);
        }
    }

    /**
     * A new members block is built on every initData call, bound to this screen's view and group.
     * A null or empty list hides the block.
     */
    private void initMembers(List<EntityMegaFamilyGroupsInfoMember> membersInfo) {
        members = new BlockMegaFamilyMembers.Builder(activity, getView(), getGroup(), blockMembersDependencyProvider)
                .listener(member -> {
                    EntityMegaFamilyGroupsInfoStatus status = member.getStatus();
                    // Taps act only for a master. The tracked label depends on whether the member
                    // is still waiting on an invitation or is already taking part.
                    if (groupsInfo.isRoleMaster()) {
                        trackClick(status.hasCurrentStatus() && status.getCurrentStatus().isWaiting()
                                ? getString(R.string.megafamily_tracker_click_invited_member)
                                : getString(R.string.megafamily_tracker_click_participating_master));

                        // For an active member the callback opens that member's status page, keyed
                        // by the cleaned number.
                        handleMemberClick(member, () -> navigation.memberStatus(member.getMsisdn().cleanBase()));
                    }
                })
                .build();

        if (UtilCollections.isNotEmpty(membersInfo)) {
            members.setMembers(membersInfo).visible(true);
        } else {
            members.visible(false);
        }
    }

    /**
     * Does nothing when the member has no current status. A waiting member gets the invitation
     * popup, whose revoke button starts the confirmation flow. An active member triggers the
     * callback, if one was given. Any other status is ignored.
     */
    public void handleMemberClick(EntityMegaFamilyGroupsInfoMember member, KitEventListener invitationRevokeCallback) {
        EntityMegaFamilyGroupsInfoStatus status = member.getStatus();

        if (!status.hasCurrentStatus()) {
            return;
        }

        EntityMegaFamilyGroupsInfoCurrentStatus currentStatus = status.getCurrentStatus();
        if (currentStatus.isWaiting()) {
            PopupMegaFamilyInvite popupInvite = new PopupMegaFamilyInvite(activity, popupMegaFamilyInviteLocatorsInjector);
            // revokeInvitationInvite hides this popup and opens the confirmation dialog before the
            // popup is dismissed.
            popupInvite.setRevokeClickListener(() -> {
                        tracker.trackClick(getString(R.string.megafamily_tracker_click_invite_cancel));
                        revokeInvitationInvite(popupInvite, member.getMsisdn());
                        popupInvite.dismiss();
                    })
                    .setData(status)
                    .show();

            // Tracks the popup being closed.
            popupInvite.setOnDismissListener(dialog ->
                    tracker.trackClick(getString(R.string.megafamily_tracker_click_invitations_active_close)));

        } else if (currentStatus.isActive() && invitationRevokeCallback != null) {
            invitationRevokeCallback.event();
        }
    }

    /**
     * Adding members is offered only to a master, and only when the group's permissions allow it.
     */
    private void initPermissions(EntityMegaFamilyGroupsInfoPermissions permissions) {
        if (!groupsInfo.isRoleMaster()) return;

        if (permissions.isAddMemberEnabled()) {
            View memberPlusButton = findView(R.id.memberPlusButton);
            memberPlusButton.setOnClickListener(view -> {
                trackClick(getString(R.string.megafamily_add_button_text));
                addNumber();
            });
            visible(memberPlusButton);
        }
    }

    /**
     * Reloads the devices info before every add, so the add-number route gets current data. On
     * success it first passes through the tariff recommendation check. On a loader error it shows
     * a toast, with the unavailable message as the fallback.
     */
    private void addNumber() {
        lockScreenNoDelay();
        loaderDevicesInfo.refresh(getDisposer(), data -> {
            unlockScreen();
            if (!loaderDevicesInfo.hasError()) {
                checkChangeTariffRecommendation(() -> navigation.addNumber(data, subscriptionGroupId));
            } else {
                toastNoEmpty(loaderDevicesInfo.getError(), errorUnavailable());
            }
        });
    }

    /**
     * The refresh callback only asks the group loader to reload. The new data comes back through
     * the subscription made in load, and initData then calls ptrSuccess.
     */
    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    /**
     * The right icon depends on the role: settings for a master, info for anyone else. Both lead
     * to groupSettings, but only a master's tap is tracked.
     */
    private void initScreenNavBar(String title) {
        initNavBar(findView(R.id.navbar),
                title, () -> navigation.backScreen(),
                groupsInfo.isRoleMaster() ? R.drawable.uikit_ic_settings_24 : R.drawable.uikit_ic_info_invert_24 , () -> {
                    if (groupsInfo.isRoleMaster()) {
                        trackClick(getString(R.string.megafamily_tracker_click_navbar_icon_role_master));
                    }
                    navigation.groupSettings();
                });
    }

    /**
     * The modal and its options are built on the first call only. The dismiss listener, by
     * contrast, is set again on every call.
     */
    private void showChangeTariffRecommendationModal(KitEventListener primaryButtonCallback, KitEventListener secondaryButtonCallback) {
        modalPrimaryCallback = primaryButtonCallback;
        modalSecondaryCallback = secondaryButtonCallback;
        if (modalChangeTariffRecommended == null) {
            (modalChangeTariffRecommended = new ModalCustom(activity))
                    .setTitle(R.string.megafamily_device_detail_modal_change_tariff_navbar_title);

            ModalCustomOptions options = new ModalCustomOptions();

            options.setImage(R.drawable.uikit_alarm)
                    .setTitle(R.string.megafamily_device_detail_modal_change_tariff_title)
                    .setTitleColor(R.color.uikit_content)
                    .setSubtitle(R.string.megafamily_device_detail_modal_change_tariff_subtitle)
                    .setSubtitleColor(R.color.uikit_content)
                    .setPrimaryButton(R.string.megafamily_device_detail_modal_change_tariff_primary_button, () -> {
                        // The flag is set before hide() so that the dismiss listener below knows a
                        // button closed the modal and does not log a close.
                        wasPopupButtonClick = true;
                        trackClick(getString(R.string.megafamily_device_detail_modal_change_tariff_primary_button));
                        modalPrimaryCallback.event();
                        modalChangeTariffRecommended.hide();
                    }, false)
                    .setSecondaryButton(R.string.megafamily_device_detail_modal_change_tariff_secondary_button, () -> {
                        wasPopupButtonClick = true;
                        trackClick(getString(R.string.megafamily_device_detail_modal_change_tariff_secondary_button));
                        modalSecondaryCallback.event();
                        modalChangeTariffRecommended.hide();
                    });

            modalChangeTariffRecommended.setOptions(options);
        }

        // Logs a close only when no button was pressed, then clears the flag so the next showing
        // starts fresh.
        modalChangeTariffRecommended.setOnDismissListener(dialog -> {
            if (!wasPopupButtonClick) {
                trackClick(getString(R.string.megafamily_tracker_click_device_detail_error_close));
            }
            wasPopupButtonClick = false;
        });

        modalChangeTariffRecommended.show();
    }


    /**
     * When the group's members info recommends a tariff change, the modal is shown: its primary
     * button goes to tariff selection and its secondary button continues with the given callback.
     * Otherwise the callback runs straight away. For example, a group with no members info skips
     * the modal.
     */
    private void checkChangeTariffRecommendation(KitEventListener noIsChangeTariffRecommendedCallback) {
        if (groupsInfo.hasMembersInfo() && groupsInfo.getMembersInfo().isChangeTariffRecommended())
            showChangeTariffRecommendationModal(navigation::selectTariff, noIsChangeTariffRecommendedCallback);
        else
            noIsChangeTariffRecommendedCallback.event();
    }

    /**
     * The first call passes null. When the API asks for a captcha, the entered text re-enters this
     * method, and each call locks the screen again. No unlock happens on the captcha path, so the
     * screen stays locked until error or inited arrives.
     */
    private void simOrder(String captcha) {
        lockScreenNoDelay();
        simOrderApi.init(captcha, getDisposer(), new SimOrderApi.SimOrderApiCallback() {
            @Override
            public void captcha(EntityCaptcha entityCaptcha) {
                entityCaptcha.setResultListener(ScreenMegaFamilyDetail.this::simOrder);
                entityCaptcha.setDescription(getString(R.string.megafamily_captcha_description));
                navigation.captcha(entityCaptcha);
            }

            @Override
            public void error(String message, boolean captchaError, boolean isTimeExpired) {
                unlockScreen();
                if (captchaError) {
                    navigation.captchaError(getString(R.string.megafamily_captcha_invalid_error));
                } else if (isTimeExpired) {
                    navigation.orderSimTimeExpired(message);
                } else {
                    toast(KitUtilText.notEmpty(message, getString(R.string.megafamily_error_unavailable)));
                }
            }

            @Override
            public void exception() {
                // Routed through the generic error branch with no message, so the user sees the
                // unavailable text.
                error(null, false, false);
            }

            @Override
            public void inited(DataEntityRegion dataEntityRegion) {
                unlockScreen();
                navigation.captchaClose();
                navigation.orderSim(dataEntityRegion);
            }
        });
    }

    /**
     * Uses the same result convention as leaving the group. A null result with no error gives the
     * success screen, whose button returns to the start screen. A non-empty result is shown on the
     * failure screen, whose button goes back. Anything else, for example a null result with an
     * error, shows a toast.
     */
    private void executeInvitationRevoke(EntityMsisdn msisdn) {
        lockScreenNoDelay();
        actionInvitationRevoke
            .setSubscriptionGroupId(groupsInfo.getSubscriptionGroupId())
            .setMemberMsisdn(msisdn.cleanBase())
            .execute(getDisposer(), (String result) -> {
                unlockScreen();
                if (result == null && !actionInvitationRevoke.hasError()) {
                    navigation.showScreenResult(
                            true,
                            getInvitationRevokeResultTitle(),
                            getString(R.string.megafamily_invitation_revoke_success_title),
                            getString(R.string.megafamily_invitation_revoke_success_text),
                            getString(R.string.megafamily_invitation_result_success_button),
                            tracker,
                            () -> navigation.backToStartScreen()
                    );
                } else if (!TextUtils.isEmpty(result)) {
                    navigation.showScreenResult(
                            false,
                            getInvitationRevokeResultTitle(),
                            getString(R.string.megafamily_invitation_revoke_result_unsuccess_title),
                            result,
                            getString(R.string.megafamily_invitation_revoke_result_unsuccess_button),
                            tracker,
                            () -> navigation.backScreen()
                    );
                } else {
                    toastNoEmpty(actionInvitationRevoke.getError(), getString(R.string.megafamily_error_unavailable));
                }
            });
    }

    /**
     * Shared by the success and failure result screens as their screen name.
     */
    private String getInvitationRevokeResultTitle() {
        return getString(R.string.megafamily_group_result_screen_name);
    }

    /**
     * The number is stored in a field because the dialog's OK lambda, created only once, reads it
     * when tapped. The invite popup is hidden before the confirmation dialog is shown.
     */
    private void revokeInvitationInvite(PopupMegaFamilyInvite popup, EntityMsisdn number) {
        inviteRevokeMsisdn = number;
        if (dialogInviteRevokeConfirmationView == null) {
            dialogInviteRevokeConfirmationView = new DialogMessage(activity, getGroup())
                    .setTitle(R.string.megafamily_invitation_revoke_confirmation_title)
                    .setText(R.string.megafamily_invitation_revoke_confirmation_text)
                    .setButtonLeft(R.string.megafamily_invitation_revoke_confirmation_no)
                    .setButtonRight(R.string.megafamily_invitation_revoke_confirmation_ok, () -> executeInvitationRevoke(inviteRevokeMsisdn));
        }
        popup.hide();
        dialogInviteRevokeConfirmationView.show();
    }
}
