/*
 * Shows a friend's name, the bonuses for both sides, an agreement line, and a button that requests
 * the invitation text and shares it. The invitation and agreement URL come from the setters, which
 * must be called before init reads them. A press shows progress and loads the status for the
 * invitation id. On success it opens the share sheet and passes the bonus description and friend
 * name to finish. On failure it shows the loader's error.
 */
package ru.ralrovik.mlk.ui.screens.invitefriend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentShare;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.logic.loaders.LoaderInviteFriendStatus;
import ru.ralrovik.mlk.ui.navigation.maps.invitefriend.MapInviteFriendSend;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenInviteFriendSend<T extends MapInviteFriendSend> extends Screen<T> {

    private EntityInviteFriendInvitation invitation;
    private String agreementUrl;

    private void initButton() {
        ButtonProgress progress = findView(R.id.buttonSend);
        progress.setOnClickListener(view -> {
            trackClick(progress);
            progress.showProgress();
            // A new loader is made on each press, so every tap sends a fresh request for this
            // invitation id.
            LoaderInviteFriendStatus loader = new LoaderInviteFriendStatus(invitation.getId());
            loader.start(getDisposer(), result -> {
                // Progress is hidden before the result is checked, so the button recovers on both
                // paths. A null result means failure.
                progress.hideProgress();
                if (result != null) {
                    KitUtilIntentShare.shareText(activity, result.getInvitationText());
                    // The bonus text passed on comes from the loaded result, not from the
                    // invitation shown on screen.
                    navigation.finish(result.getBonusDescription(), invitation.getFriendName());
                } else {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            });
        });
    }

    private void initInfo() {
        ((TextView) findView(R.id.name)).setText(invitation.getFriendName());

        initItem(
                R.id.yourBonus,
                getString(R.string.invite_friend_send_bonus),
                invitation.getBonusDescription(),
                R.drawable.invite_friend_money
        );

        initItem(
                R.id.friendBonus,
                getString(R.string.invite_friend_send_bonus_friend, invitation.getFriendName()),
                invitation.getFriendBonusDescription(),
                R.drawable.invite_friend_percent
        );
    }

    private void initItem(int id, String name, String value, int icon) {
        // The view at id must contain image, name and value children. The icon is set as the
        // image's background, not its source.
        View viewItem = findView(id);
        ((ImageView) viewItem.findViewById(R.id.image)).setBackgroundResource(icon);
        ((TextView) viewItem.findViewById(R.id.name)).setText(name);
        ((TextView) viewItem.findViewById(R.id.value)).setText(value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_invite_friend_send;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_invite_friend);
        initInfo();
        initButton();
        // The agreement URL is passed as an argument to the HTML string resource.
        KitTextViewHelper.setHtmlText(activity, findView(R.id.agreement), R.string.invite_friend_agreement, agreementUrl);
    }

    public ScreenInviteFriendSend<T> setInvitation(EntityInviteFriendInvitation invitation) {
        this.invitation = invitation;
        return this;
    }

    public ScreenInviteFriendSend<T> setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
        return this;
    }
}
