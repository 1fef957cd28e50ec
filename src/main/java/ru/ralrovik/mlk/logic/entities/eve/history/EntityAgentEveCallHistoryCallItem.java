/*
 * Describes one entry of a call history list: a title, a callerMsisdn, an avatar or a botImageUrl,
 * a callDate, call and unread counts as strings, a description and three boolean flags.
 * isBlockedZkz and isProtectedZkz combine isZkzType with isBlocked into two derived states that
 * never hold together. Instances come from the Builder or from setters. Each has* method guards a
 * nullable field, so it should be checked before the matching getter is used.
 */
package ru.ralrovik.mlk.logic.entities.eve.history;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveCallHistoryCallItem extends BaseEntity {

    private EntityAgentEveCallHistoryAvatar avatar;
    private String title;
    private String callerMsisdn;
    private String botImageUrl;
    /**
     * callsCount and unreadCallsCount are Strings rather than numbers. Any arithmetic needs
     * parsing, and their has* methods only test for string content through hasStringValue.
     */
    private String callsCount;
    private EntityDate callDate;
    private EntityString description;
    private String unreadCallsCount;
    /**
     * All three flags default to false. isBlocked only affects the two ZKZ helpers, while isVaType
     * is read on its own.
     */
    private boolean isZkzType, isVaType, isBlocked;

    public EntityAgentEveCallHistoryAvatar getAvatar() {
        return avatar;
    }

    public String getBotImageUrl() {
        return botImageUrl;
    }

    public EntityDate getCallDate() {
        return callDate;
    }

    public String getCallerMsisdn() {
        return callerMsisdn;
    }

    public String getCallsCount() {
        return callsCount;
    }

    public EntityString getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getUnreadCallsCount() {
        return unreadCallsCount;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasBotImageUrl() {
        return hasStringValue(botImageUrl);
    }

    /**
     * This checks two levels, the wrapper and then its date(). When it returns true,
     * getCallDate().date() can be read safely. The short-circuit && stops a null wrapper from
     * being dereferenced.
     */
    public boolean hasCallDate() {
        return callDate != null && callDate.date() != null;
    }

    public boolean hasCallerMsisdn() {
        return hasStringValue(callerMsisdn);
    }

    public boolean hasCallsCount() {
        return hasStringValue(callsCount);
    }

    /**
     * Only the wrapper is checked here, not its text. This differs from
     * EntityAgentEveCallHistoryFilterItem.hasTitle, and an EntityString with empty text still
     * counts as present.
     */
    public boolean hasDescription() {
        return description != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasUnreadCallsCount() {
        return hasStringValue(unreadCallsCount);
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * The result is true only when both flags are set. For example, isZkzType=true with
     * isBlocked=true gives true, while isBlocked=true with isZkzType=false gives false.
     */
    public boolean isBlockedZkz() {
        return isZkzType && isBlocked;
    }

    /**
     * Among items with isZkzType=true, exactly one of this method and isBlockedZkz returns true,
     * decided by isBlocked. For items with isZkzType=false, both return false.
     */
    public boolean isProtectedZkz() {
        return isZkzType && !isBlocked;
    }

    public boolean isVaType() {
        return isVaType;
    }

    public boolean isZkzType() {
        return isZkzType;
    }

    public void setAvatar(EntityAgentEveCallHistoryAvatar avatar) {
        this.avatar = avatar;
    }

    public void setBotImageUrl(String botImageUrl) {
        this.botImageUrl = botImageUrl;
    }

    public void setCallDate(EntityDate callDate) {
        this.callDate = callDate;
    }

    public void setCallsCount(String callsCount) {
        this.callsCount = callsCount;
    }

    public void setDescription(EntityString description) {
        this.description = description;
    }

    /**
     * Changing isBlocked flips which of isBlockedZkz and isProtectedZkz is true for an item whose
     * isZkzType is set.
     */
    public void setIsBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setIsVaType(boolean vaType) {
        isVaType = vaType;
    }

    public void setIsZkzType(boolean zkzType) {
        isZkzType = zkzType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadCallsCount(String unreadCallsCount) {
        this.unreadCallsCount = unreadCallsCount;
    }

    public static class Builder {
        private EntityAgentEveCallHistoryAvatar avatar;
        private String title;
        private String callerMsisdn;
        private String botImageUrl;
        private String callsCount;
        private EntityDate callDate;
        private EntityString description;
        private String unreadCallsCount;
        private boolean isZkzType, isVaType, isBlocked;

        private Builder() {
        }

        /**
         * The factory is named anEntityAgentEveCallHistoryOptionCall, and it is the only way to
         * get this Builder because the constructor is private.
         */
        public static Builder anEntityAgentEveCallHistoryOptionCall() {
            return new Builder();
        }

        public Builder avatar(EntityAgentEveCallHistoryAvatar avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder callerMsisdn(String callerMsisdn) {
            this.callerMsisdn = callerMsisdn;
            return this;
        }

        public Builder botImageUrl(String botImageUrl) {
            this.botImageUrl = botImageUrl;
            return this;
        }

        public Builder callsCount(String callsCount) {
            this.callsCount = callsCount;
            return this;
        }

        public Builder callDate(EntityDate callDate) {
            this.callDate = callDate;
            return this;
        }

        public Builder description(EntityString description) {
            this.description = description;
            return this;
        }

        public Builder unreadCallsCount(String unreadCallsCount) {
            this.unreadCallsCount = unreadCallsCount;
            return this;
        }

        public Builder isZkzType(boolean zkzType) {
            isZkzType = zkzType;
            return this;
        }

        public Builder isVaType(boolean isVaType) {
            this.isVaType = isVaType;
            return this;
        }

        public Builder isBlocked(boolean isBlocked) {
            this.isBlocked = isBlocked;
            return this;
        }

        /**
         * All eleven builder fields are copied. The avatar, callDate and description objects are
         * shared by reference with the builder rather than duplicated.
         */
        public EntityAgentEveCallHistoryCallItem build() {
            EntityAgentEveCallHistoryCallItem entityAgentEveCallHistoryItem = new EntityAgentEveCallHistoryCallItem();
            entityAgentEveCallHistoryItem.avatar = this.avatar;
            entityAgentEveCallHistoryItem.title = this.title;
            entityAgentEveCallHistoryItem.callerMsisdn = this.callerMsisdn;
            entityAgentEveCallHistoryItem.botImageUrl = this.botImageUrl;
            entityAgentEveCallHistoryItem.callsCount = this.callsCount;
            entityAgentEveCallHistoryItem.callDate = this.callDate;
            entityAgentEveCallHistoryItem.description = this.description;
            entityAgentEveCallHistoryItem.unreadCallsCount = this.unreadCallsCount;
            entityAgentEveCallHistoryItem.isZkzType = this.isZkzType;
            entityAgentEveCallHistoryItem.isVaType = this.isVaType;
            entityAgentEveCallHistoryItem.isBlocked = this.isBlocked;
            return entityAgentEveCallHistoryItem;
        }
    }
}
