/*
 * Lists the user's friend invitations under a banner that starts inviting a friend from phone
 * contacts. LoaderInviteFriendInfo fills the list. When its result has info, it also supplies the
 * story id for the nav bar icon and the agreement URL passed along with a chosen contact. The
 * banner button asks for the contacts permission and opens the contacts modal, whose selection
 * goes to Navigation.sendInvitation. Tapping a row goes to invitationDetails. Pull-to-refresh and
 * the full-screen error retry both rerun the same loader.
 */
package ru.ralrovik.mlk.ui.screens.invitefriend;

import android.Manifest;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.logic.loaders.LoaderInviteFriendInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInfo;
import ru.ralrovik.mlk.storage.images.adapters.ImagesAvatar;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.modals.ModalInviteFriendContacts;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenInviteFriend<T extends ScreenInviteFriend.Navigation> extends Screen<T> {

    private static final String TAG = "ScreenInviteFriend";

    private LoaderView loaderView;
    private RecyclerView recycler;
    private AdapterRecycler<EntityInviteFriendInvitation> adapter;
    private ModalInviteFriendContacts popup;
    private LoaderInviteFriendInfo loader;
    /**
     * Both stay null until a load returns info. openStory and the modal listener read whatever the
     * latest such load left.
     */
    private String onboardingStoryId;
    private String agreementUrl;

    private void checkPermissions() {
        // A true return means the permission is already held, so the modal opens at once.
        // Otherwise the callback decides after the system prompt.
        if (KitUtilPermission.checkAndRequestPermission(activity,
                Manifest.permission.READ_CONTACTS,
                granted -> {
                    if (granted) {
                        popup.show();
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                        // A refusal with no rationale to show leads to a dialog that opens the
                        // app's permission settings. This is the usual case once the user has
                        // chosen not to be asked again. A refusal that still has a rationale does
                        // nothing.
                        showInfoDialog();
                    }
                })) {
            popup.show();
        }
    }

    private void initData() {
        // Read once per load setup and handed to the loader together with the content resolver.
        boolean checkPhoneContacts = KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS);

        loader = new LoaderInviteFriendInfo(checkPhoneContacts, activity.getContentResolver());
        loader.setSubscriber(TAG)
                .start(getDisposer(), entity -> {
                    // The spinner is hidden for both success and failure.
                    gone(loaderView);
                    if (entity != null) {
                        ptrSuccess();
                        hideErrorFullsize();

                        // Without info, the earlier story id and agreement URL are kept.
                        if (entity.hasInfo()) {
                            DataEntityInviteFriendInfo info = entity.getInfo();
                            onboardingStoryId = info.getOnboardingStoriesId();
                            agreementUrl = info.getOfferDocRef();
                        }

                        initRecycler(entity.getInvitations());
                    } else {
                        // ptrError is tried first. Only when it returns false does the full-size
                        // error appear, with a retry that calls loader.refresh.
                        if (!ptrError(loader.getError())) {
                            showErrorFullsize(R.id.content, loader::refresh);
                        }
                    }
                });
    }

    private void initNavBarWithIcon() {
        new BlockNavBarWithIcon.Builder(activity, getView(), getGroup(), new ImagesApiImpl())
                .icon(R.drawable.uikit_old_ic_popup_info)
                .iconListener(this::openStory)
                .build()
                .setTitle(R.string.settings_menu_invite_friend);
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            // loader is null until initData runs, so a pull before that refreshes nothing.
            if (loader != null) {
                loader.refresh();
            }
            return 1;
        });
    }

    private void initRecycler(List<EntityInviteFriendInvitation> invitations) {
        // The list and adapter are created once. Later loads reuse them and only swap the header
        // and items.
        if (recycler == null) {
            recycler = findView(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(activity));

            adapter = new AdapterRecycler<>();
            adapter.init(R.layout.item_invite_friend_invitation, InvitationHolder::new);
            recycler.setAdapter(adapter);
        }
        visible(recycler);

        // An empty invitation list gets the full banner and a non-empty one the small banner. Each
        // load inflates a fresh header.
        View viewInfo = inflate(UtilCollections.isEmpty(invitations) ? R.layout.invite_friend_banner : R.layout.invite_friend_banner_small, recycler);
        viewInfo.findViewById(R.id.button).setOnClickListener(view -> checkPermissions());

        Button buttonSend = viewInfo.findViewById(R.id.button);
        // Clicks on the banner button are tracked before the permission check.
        buttonSend.setOnClickListener(view -> {
            trackClick(buttonSend);
            checkPermissions();
        });

        // When the adapter already holds items from an earlier load, the first child view is
        // removed before the new header and items are set.
        if (adapter.getItemCount() > 0) {
            recycler.removeViewAt(0);
        }

        adapter.setHeader(viewInfo);
        adapter.setItems(invitations);
    }

    private void openStory() {
        // Returns quietly until a load has supplied a story id.
        if (onboardingStoryId == null) return;
        trackClick(R.string.tracker_click_invite_friend_onboarding);
        navigation.openStory(onboardingStoryId);
    }

    private void showInfoDialog() {
        new DialogMessage(activity, getGroup())
                .setText(R.string.components_permission_contacts_alert_text)
                .setButtonRight(R.string.uikit_old_button_go, () -> KitUtilPermission.openAppPermissionScreen(activity))
                .setButtonCenter(R.string.uikit_old_button_cancellation)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_invite_friend;
    }

    @Override
    protected void init() {
        loaderView = findView(R.id.loader);

        // agreementUrl is read when a contact is chosen, not when the modal is built, so it
        // reflects the latest load.
        popup = new ModalInviteFriendContacts(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl())
                .setListener(invitation -> navigation.sendInvitation(invitation, agreementUrl));

        // initData runs last because its callback uses the views and pull-to-refresh set up before
        // it.
        initNavBarWithIcon();
        initPtr();
        initData();
    }

    private class InvitationHolder extends AdapterRecyclerBase.RecyclerHolder<EntityInviteFriendInvitation> {

        private Avatar avatar;
        private TextView title;
        private TextView description;

        public InvitationHolder(View view) {
            super(view);

            separatorBottom = view.findViewById(R.id.separator_bottom);

            avatar = view.findViewById(R.id.avatar);
            avatar.setImageLoader(new ImagesAvatar());

            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
        }

        @Override
        public void init(EntityInviteFriendInvitation invitation) {
            avatar.setText(invitation.getAvatarText())
                    .setTextColor(invitation.getColorAvatarText())
                    .setBg(invitation.getAvatarBg());

            title.setText(invitation.getFriendName());
            description.setText(invitation.getDescription());
            description.setTextColor(getResColor(invitation.getColorDesc()));

            view.setOnClickListener(v -> {
                // Rows without a status are opened without being tracked. The keyboard is hidden
                // before navigating to the details.
                if (invitation.hasStatus()) {
                    trackClick(invitation.getStatus());
                }
                keyboardHide();
                navigation.invitationDetails(invitation);
            });
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void sendInvitation(EntityInviteFriendInvitation invitation, String offerDocRef);
        void invitationDetails(EntityInviteFriendInvitation invitation);
        void openStory(String storyId);
    }
}
