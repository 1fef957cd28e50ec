/*
 * Shared mapping for the invite-friend loaders: raw invitation records become display entities
 * with a formatted number, a friend name, avatar text, date-only dates, status styling and a list
 * of labelled info rows. Subclasses call prepareInvitation or prepareInvitations from their own
 * load callbacks. The contacts permission flag and content resolver are fixed at construction and
 * used only by prepareName. One date formatter is built here and shared by every invitation.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.logic.selectors.SelectorInviteFriend;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInvitation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInvitationInfo;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public abstract class LoaderInviteFriendBase<T> extends BaseLoaderData<T> {

    private ContentResolver contentResolver;
    private FormatterDate formatterDate;
    private boolean hasContactsPermission;

    public LoaderInviteFriendBase(boolean hasContactsPermission, ContentResolver contentResolver) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.hasContactsPermission = hasContactsPermission;
        this.contentResolver = contentResolver;
        // Built once and reused for both createdOn and validTill, whose formatted values are then
        // reduced with ddMMyyyy().
        formatterDate = new FormatterDate()
                .setFormat("dd.MM.yyyy HH:mm:ss")
                ;
    }

    /**
     * Keeps a leading plus together with the next character, so "+7 999" gives "+7". A lone "+"
     * falls through and gives "+", and any other name gives its first character; the name must be
     * non-empty.
     */
    private String prepareAvatarText(String name) {
        if (name.startsWith("+")) {
            if (name.length() > 1) {
                return name.substring(0, 2);
            }
        }
        return name.substring(0, 1);
    }

    /**
     * Adds rows only for fields that are present, always in the order number, sent date,
     * valid-till date, bonus, friend bonus. Each row pairs a string resource id with its value, so
     * this must run after every field is set, which is why prepareInvitation calls it last.
     */
    private void prepareInfo(EntityInviteFriendInvitation invitation) {
        List<Pair<Integer, String>> info = new ArrayList<>();

        if (invitation.hasFriendMsisdnFormatted()) {
            info.add(new Pair<>(R.string.invite_friend_info_friend_number, invitation.getFriendMsisdnFormatted()));
        }
        if (invitation.hasCreatedOn()) {
            info.add(new Pair<>(R.string.invite_friend_info_date_sent, invitation.getCreatedOn()));
        }
        if (invitation.hasValidTill()) {
            info.add(new Pair<>(R.string.invite_friend_info_date_available, invitation.getValidTill()));
        }
        if (invitation.hasBonusDescription()) {
            info.add(new Pair<>(R.string.invite_friend_info_bonus, invitation.getBonusDescription()));
        }
        if (invitation.hasFriendBonusDescription()) {
            info.add(new Pair<>(R.string.invite_friend_info_bonus_friend, invitation.getFriendBonusDescription()));
        }
        invitation.setInfo(info);
    }

    /**
     * Falls back to the formatted number. The contact name is used only when it differs from the
     * raw msisdn, so a lookup that returns the number itself counts as no match.
     */
    private String prepareName(String msisdn, String formatted) {
        String name = formatted;

        if (hasContactsPermission) {

            String contactName = KitUtilIntentContacts.getContactName(contentResolver, msisdn);
            if (!contactName.equals(msisdn)) {
                name = contactName;
            }
        }

        return name;
    }

    /**
     * Every field is guarded by its has-check, and missing parts stay unset on the entity. Id is
     * always copied; status text and status styling both come from the current status.
     */
    protected EntityInviteFriendInvitation prepareInvitation(DataEntityInviteFriendInvitation data) {

        EntityInviteFriendInvitation entity = new EntityInviteFriendInvitation();
        entity.setId(data.getId());

        if (data.hasCurrentStatus()) {
            entity.setDescription(data.getCurrentStatus().getTextInfo());
        }
        if (data.hasInfo()) {
            DataEntityInviteFriendInvitationInfo info = data.getInfo();
            entity.setBonusDescription(info.getBonusDescription());
            entity.setFriendBonusDescription(info.getFriendBonusDescription());
        }
        if (data.hasFriendMsisdn()) {
            entity.setFriendMsisdn(data.getFriendMsisdn());
            // The formatted number feeds prepareName and the chosen name feeds prepareAvatarText,
            // so these steps must stay in this order.
            entity.setFriendMsisdnFormatted(KitUtilFormatMsisdn.formatRusMsisdn(data.getFriendMsisdn(), true, true, true));
            entity.setFriendName(prepareName(data.getFriendMsisdn(), entity.getFriendMsisdnFormatted()));
            entity.setAvatarText(prepareAvatarText(entity.getFriendName()));
        }
        if  (data.hasCreatedOn()) {
            entity.setCreatedOn(formatterDate.format(data.getCreatedOn()).ddMMyyyy());
        }
        if (data.hasValidTill()) {
            entity.setValidTill(formatterDate.format(data.getValidTill()).ddMMyyyy());
        }
        // The group status string chooses the avatar background, description colour, avatar text
        // colour and status icon through SelectorInviteFriend.
        if (data.hasCurrentStatus() && data.getCurrentStatus().hasGroupStatus()) {
            String status = data.getCurrentStatus().getGroupStatus();
            entity.setStatus(status);
            entity.setAvatarBg(SelectorInviteFriend.getAvatarBg(status));
            entity.setColorDesc(SelectorInviteFriend.getDescColor(status));
            entity.setColorAvatarText(SelectorInviteFriend.getAvatarTextColor(status));
            entity.setStatusIcon(SelectorInviteFriend.getStatusIcon(status));
        }

        prepareInfo(entity);

        return entity;
    }

    /**
     * Null or empty input yields an empty list; otherwise each record is mapped in order.
     */
    protected List<EntityInviteFriendInvitation> prepareInvitations(List<DataEntityInviteFriendInvitation> data) {
        List<EntityInviteFriendInvitation> invitations = new ArrayList<>();
        if (!UtilCollections.isEmpty(data)) {
            for (DataEntityInviteFriendInvitation invitation : data) {
                invitations.add(prepareInvitation(invitation));
            }
        }
        return invitations;
    }
}
