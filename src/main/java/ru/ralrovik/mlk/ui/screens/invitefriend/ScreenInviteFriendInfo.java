/*
 * Shows one invitation's status line and, when the invitation carries extra info, a list of name
 * and value rows. The invitation comes from setInvitation, which must be called before init
 * because both helpers read it without a null check.
 */
package ru.ralrovik.mlk.ui.screens.invitefriend;

import android.util.Pair;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenInviteFriendInfo<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private EntityInviteFriendInvitation invitation;

    private void initInfo() {
        if (invitation.hasInfo()) {
            // Each pair becomes one row. pair.first is an Integer, so TextView.setText unboxes it
            // and treats it as a string resource id. pair.second is shown as plain text.
            AdapterLinear<Pair<Integer, String>> adapter = new AdapterLinear<>(activity, findView(R.id.info));
            adapter
                    .setSeparator(getResColor(R.color.uikit_old_separator_line), true, false)
                    .init(invitation.getInfo(), R.layout.item_invite_friend_invitation_info, (pair, viewInfo) -> {

                        TextView name = viewInfo.findViewById(R.id.name);
                        name.setText(pair.first);

                        TextView value = viewInfo.findViewById(R.id.value);
                        value.setText(pair.second);
                    });
        }
    }

    private void initStatus() {
        TextView status = findView(R.id.status);
        status.setText(invitation.getDescription());
        status.setTextColor(getResColor(invitation.getColorDesc()));
        // The status icon goes on the left only. Zero means no drawable on the other sides.
        status.setCompoundDrawablesWithIntrinsicBounds(invitation.getStatusIcon(), 0, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_invite_friend_info;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_invite_friend_info);
        initStatus();
        initInfo();
    }

    public ScreenInviteFriendInfo<T> setInvitation(EntityInviteFriendInvitation invitation) {
        this.invitation = invitation;
        return this;
    }
}
