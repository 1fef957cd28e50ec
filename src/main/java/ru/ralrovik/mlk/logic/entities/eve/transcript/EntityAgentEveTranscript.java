/*
 * Holds the view of one caller's transcript: the caller number, a display title, the mapped call
 * list, an optional confirmation survey, new-call counters and call settings. Instances come only
 * through the nested Builder, whose constructor is private, so anEntityAgentEveTranscript is the
 * entry point. The adapter fills every field in one chain. Readers then use the getters, and the
 * has* checks that rely on the BaseEntity string and list helpers, before they show optional
 * parts.
 */
package ru.ralrovik.mlk.logic.entities.eve.transcript;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveCallSetting;

public class EntityAgentEveTranscript extends BaseEntity {
    
    private String callerMsisdn;
    private String title;
    private boolean hasMsisdnInContact;
    private List<EntityAgentEveTranscriptCallItem> calls;
    private EntityAgentEveTranscriptConfirmation confirmation;
    private int newCallsCount;
    /**
     * Boxed so that absence is null rather than 0, because 0 is a valid first index into calls;
     * hasFirstNewCallPosition reports that null.
     */
    private Integer firstNewCallPosition;
    private List<EntityAgentEveCallSetting> settings;
    
    public String getCallerMsisdn() {
        return callerMsisdn;
    }
    
    public List<EntityAgentEveTranscriptCallItem> getCalls() {
        return calls;
    }
    
    public EntityAgentEveTranscriptConfirmation getConfirmation() {
        return confirmation;
    }
    
    public Integer getFirstNewCallPosition() {
        return firstNewCallPosition;
    }
    
    public int getNewCallsCount() {
        return newCallsCount;
    }
    
    public List<EntityAgentEveCallSetting> getSettings() {
        return settings;
    }
    
    public String getTitle() {
        return title;
    }
    
    /**
     * Tests title, not callerMsisdn, through the base-class string check; the adapter sets the
     * title to the contact name or, failing that, the formatted phone.
     */
    public boolean hasCaller() {
        return hasStringValue(title);
    }
    
    public boolean hasCallerMsisdn() {
        return hasStringValue(callerMsisdn);
    }
    
    public boolean hasCalls() {
        return hasListValue(calls);
    }
    
    public boolean hasConfirmation() {
        return confirmation != null;
    }
    
    public boolean hasFirstNewCallPosition() {
        return firstNewCallPosition != null;
    }
    
    public boolean hasMsisdnInContact() {
        return hasMsisdnInContact;
    }
    
    /**
     * Zero and negative counts both read as no new calls; the builder's default of 0 does too.
     */
    public boolean hasNewCallsCount() { return newCallsCount > 0; }
    
    public boolean hasSettings() {
        return hasListValue(settings);
    }

    /**
     * Collects values in mutable fields until build; any field left unset keeps the Java default
     * of null, false or 0.
     */
    public static class Builder {
        private String callerMsisdn;
        private String title;
        private boolean hasMsisdnInContact;
        private List<EntityAgentEveTranscriptCallItem> calls;
        private EntityAgentEveTranscriptConfirmation confirmation;
        private int newCallsCount;
        private Integer firstNewCallPosition;
        private List<EntityAgentEveCallSetting> settings;

        private Builder() {
        }

        public static Builder anEntityAgentEveTranscript() {
            return new Builder();
        }

        /**
         * Copies each field into a fresh entity by plain assignment, so the lists are shared, not
         * copied. Changes made after build to a list passed to calls or settings show in the
         * entity, and two builds from one builder share the same lists.
         */
        public EntityAgentEveTranscript build() {
            EntityAgentEveTranscript entityAgentEveTranscript = new EntityAgentEveTranscript();
            entityAgentEveTranscript.callerMsisdn = callerMsisdn;
            entityAgentEveTranscript.title = title;
            entityAgentEveTranscript.hasMsisdnInContact = hasMsisdnInContact;
            entityAgentEveTranscript.newCallsCount = newCallsCount;
            entityAgentEveTranscript.firstNewCallPosition = firstNewCallPosition;
            entityAgentEveTranscript.confirmation = confirmation;
            entityAgentEveTranscript.calls = calls;
            entityAgentEveTranscript.settings = settings;
            return entityAgentEveTranscript;
        }

        public Builder callerMsisdn(String callerMsisdn) {
            this.callerMsisdn = callerMsisdn;
            return this;
        }

        public Builder calls(List<EntityAgentEveTranscriptCallItem> calls) {
            this.calls = calls;
            return this;
        }

        public Builder confirmation(EntityAgentEveTranscriptConfirmation confirmation) {
            this.confirmation = confirmation;
            return this;
        }

        public Builder firstNewCallPosition(Integer firstNewCallPosition) {
            this.firstNewCallPosition = firstNewCallPosition;
            return this;
        }

        public Builder hasMsisdnInContact(boolean hasMsisdnInContact) {
            this.hasMsisdnInContact = hasMsisdnInContact;
            return this;
        }

        public Builder newCallsCount(int newCallsCount) {
            this.newCallsCount = newCallsCount;
            return this;
        }

        public Builder settings(List<EntityAgentEveCallSetting> settings) {
            this.settings = settings;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
