/*
 * Binds one call-history entry to a list-row view. The constructor looks up and configures the
 * row's child views once, and setData then fills them from an EntityAgentEveCallHistoryCallItem:
 * avatar, title, counters, optional bot icon, description and date. A click handler is attached
 * only when the caller passes an active flag and a listener. A small-size flag shrinks the text,
 * avatar and badge, and invisibleSeparator lets the owner hide the bottom divider.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryCallItem;
import ru.ralrovik.mlk.storage.images.adapters.ImagesAvatar;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAgentEveCallHistoryItem extends Block {

    /**
     * Child views are resolved once in initViews and reused on every setData call.
     */
    private Avatar avatar;
    private TextView title;
    private TextView callsCount;
    private TextView date;
    private TextView description;
    private ImageView botIcon;
    private TextView unreadCalls;
    private View separator;

    public BlockAgentEveCallHistoryItem(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);

        // initViews reads getView, so it runs only after the superclass constructor has received
        // the row view.
        initViews();
    }

    private void initViews() {
        View v = getView();
        avatar = v.findViewById(R.id.avatar);
        // Avatar size, icon margin, background and image loader are fixed here; setData supplies
        // only the image or icon, and small mode later overrides the size.
        avatar.setSize(R.dimen.agent_eve_call_history_avatar_size);
        avatar.setIconMargins(R.dimen.agent_eve_call_history_avatar_icon_margin);
        avatar.setBg(R.drawable.bg_eva_avatar);
        avatar.setImageLoader(new ImagesAvatar());

        title = v.findViewById(R.id.title);
        callsCount = v.findViewById(R.id.calls_count);
        description = v.findViewById(R.id.description);
        botIcon = v.findViewById(R.id.bot_icon);
        date = v.findViewById(R.id.date);
        unreadCalls = v.findViewById(R.id.unread_calls);
        separator = v.findViewById(R.id.separator_bottom);
    }

    public void invisibleSeparator(boolean invisible) {
        invisible(separator, invisible);
    }

    public void setData(EntityAgentEveCallHistoryCallItem item, boolean vaActive, boolean smallSize, IValueListener<EntityAgentEveCallHistoryCallItem> itemClickListener) {
        // An image takes precedence over a drawable id; with neither, or with no avatar at all,
        // the avatar is left as it was before this call.
        if (item.hasAvatar()) {
            if (item.getAvatar().hasImage()) {
                avatar.setImage(item.getAvatar().getImage());
            } else if (item.getAvatar().hasDrawableId()) {
                avatar.setIcon(item.getAvatar().getDrawableId(), false);
            }
        }

        KitTextViewHelper.setTextOrGone(title, item.getTitle());
        KitTextViewHelper.setTextOrGone(callsCount, item.getCallsCount());
        KitTextViewHelper.setTextOrGone(unreadCalls, item.getUnreadCallsCount());

        if (item.hasBotImageUrl()) {
            // The icon's visibility follows the load result: it becomes visible only when the
            // listener receives a non-null image.
            Images.url(botIcon, item.getBotImageUrl(), (BaseImageLoader.ImageListener) onImage -> visible(botIcon, onImage != null));
        } else {
            // hasBotImageUrl is false in this branch, so this call hides the icon.
            visible(botIcon, item.hasBotImageUrl());
        }

        // The description comes from a string resource when the entity carries one, otherwise from
        // its raw text; with no description, null is passed.
        KitTextViewHelper.setTextOrGone(description, item.hasDescription() ? (item.getDescription().hasStringRes() ? getResString(item.getDescription().getStringRes()) : item.getDescription().getText()) : null);

        String dateString = null;
        if (item.hasCallDate()) {
            // A call from today shows only its time, and an older call shows the ddMMyyyy form;
            // with no call date, null is passed.
            dateString = KitUtilDate.isNowDay(item.getCallDate().date()) ? item.getCallDate().time() : item.getCallDate().ddMMyyyy();
        }
        KitTextViewHelper.setTextOrGone(date, dateString);

        // The row gets a click handler only when the assistant is active and a listener exists.
        // The handler records a tracker event on every click, but forwards the item only for
        // assistant-type calls that have a caller number.
        if (vaActive && itemClickListener != null) {
            getView().setOnClickListener(v -> {
                trackClick(R.string.tracker_click_agent_eve_call_history_item);
                if (item.hasCallerMsisdn() && item.isVaType()) {
                    itemClickListener.value(item);
                }
            });
        }

        if (smallSize) {
            // One small text size, read in pixels from resources, is applied to four text views;
            // the unread badge is resized through its layout params instead.
            int size = getResDimenPixels(R.dimen.agent_eve_call_history_text_size_small);

            KitTextViewHelper.setTextSizePx(title, size);
            KitTextViewHelper.setTextSizePx(callsCount, size);
            KitTextViewHelper.setTextSizePx(date, size);
            KitTextViewHelper.setTextSizePx(description, size);
            avatar.setSize(R.dimen.agent_eve_call_history_avatar_size_small);
            KitViewHelper.setLp(unreadCalls, getResDimenPixels(R.dimen.agent_eve_call_history_badge_size_small));
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.agent_eve_call_history;
    }
}
