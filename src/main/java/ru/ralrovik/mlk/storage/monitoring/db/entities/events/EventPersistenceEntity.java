/*
 * Carries one monitoring event as a persistable record: app and device context, session and
 * screen, category and type, two timestamps, message, trace, identifiers and a map of string
 * parameters. Events are put together with the nested Builder, whose defaultEvent and crashEvent
 * factories prefill context from MonitoringEventDefaultArgs and a random UUID. build then copies
 * the builder's state into the public fields. equals, hashCode and toString all cover the sixteen
 * data fields.
 */
package ru.ralrovik.mlk.storage.monitoring.db.entities.events;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventDefaultArgs;

public class EventPersistenceEntity extends BaseDbEntity implements IEventPersistenceEntity {

    public String event_id;

    public String platform;

    public String os_version;

    public String app_version;

    public String session_id;

    public String screen_id;

    public String category;

    public String type;

    public Long time_without_zone;

    /**
     * Filled by the builder and used by equals, hashCode and toString, but read only through this
     * public field, since no getter returns it.
     */
    public Long time_with_zone;

    public String message;

    public String trace;

    public String request_id;

    public String user_guid;

    public String refresh_token;

    /**
     * Null when no parameter was set; otherwise the same map instance the builder held.
     */
    public HashMap<String, String> params;

    @Override
    public String getEventId() {
        return event_id;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public String getOsVersion() {
        return os_version;
    }

    @Override
    public String getAppVersion() {
        return app_version;
    }

    @Override
    public String getSessionId() {
        return session_id;
    }

    @Override
    public String getScreenId() {
        return screen_id;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Long getTimeWithoutZone() {
        return time_without_zone;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getTrace() {
        return trace;
    }

    @Override
    public String getRequestId() {
        return request_id;
    }

    @Override
    public String getUserGuid() {
        return user_guid;
    }

    @Override
    public String getRefreshToken() {
        return refresh_token;
    }

    @Override
    public HashMap<String, String> getParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // An exact class match keeps subclasses unequal; each field is then compared null-safely
        // with Objects.equals, and the params map is compared by its contents.
        if (o == null || getClass() != o.getClass())
            return false;

        EventPersistenceEntity that = (EventPersistenceEntity) o;
        return Objects.equals(event_id, that.event_id)
                && Objects.equals(platform, that.platform)
                && Objects.equals(os_version, that.os_version)
                && Objects.equals(app_version, that.app_version)
                && Objects.equals(session_id, that.session_id)
                && Objects.equals(screen_id, that.screen_id)
                && Objects.equals(category, that.category)
                && Objects.equals(type, that.type)
                && Objects.equals(time_without_zone, that.time_without_zone)
                && Objects.equals(time_with_zone, that.time_with_zone)
                && Objects.equals(message, that.message)
                && Objects.equals(trace, that.trace)
                && Objects.equals(request_id, that.request_id)
                && Objects.equals(user_guid, that.user_guid)
                && Objects.equals(refresh_token, that.refresh_token)
                && Objects.equals(params, that.params);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds each of the sixteen fields through the inherited hash helper, in
        // the order that equals checks them.
        int result = 17;
        result = hash(result, event_id);
        result = hash(result, platform);
        result = hash(result, os_version);
        result = hash(result, app_version);
        result = hash(result, session_id);
        result = hash(result, screen_id);
        result = hash(result, category);
        result = hash(result, type);
        result = hash(result, time_without_zone);
        result = hash(result, time_with_zone);
        result = hash(result, message);
        result = hash(result, trace);
        result = hash(result, request_id);
        result = hash(result, user_guid);
        result = hash(result, refresh_token);
        result = hash(result, params);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as EventPersistenceEntity{event_id='abc', platform='x', ...,
        // time_without_zone=123, ..., params={k=v}}. String fields are wrapped in single quotes
        // and the timestamps and map are not, so a null string prints as 'null' and a null
        // timestamp as null.
        final StringBuilder sb = new StringBuilder("EventPersistenceEntity{");
        sb.append("event_id='").append(event_id).append('\'');
        sb.append(", platform='").append(platform).append('\'');
        sb.append(", os_version='").append(os_version).append('\'');
        sb.append(", app_version='").append(app_version).append('\'');
        sb.append(", session_id='").append(session_id).append('\'');
        sb.append(", screen_id='").append(screen_id).append('\'');
        sb.append(", category='").append(category).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append(", time_without_zone=").append(time_without_zone);
        sb.append(", time_with_zone=").append(time_with_zone);
        sb.append(", message='").append(message).append('\'');
        sb.append(", trace='").append(trace).append('\'');
        sb.append(", request_id='").append(request_id).append('\'');
        sb.append(", user_guid='").append(user_guid).append('\'');
        sb.append(", refresh_token='").append(refresh_token).append('\'');
        sb.append(", params=").append(params);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Mutable accumulator for an event whose setters return this for chaining. build may be called
     * more than once, and each call creates a new entity from the current state.
     */
    public static final class Builder {

        /**
         * event_id, user_guid and refresh_token are public fields, so same-package code can set
         * them directly without going through the setters.
         */
        public String event_id;
        private String platform;
        private String os_version;
        private String app_version;
        private String session_id;
        private String screen_id;
        private String category;
        private String type;
        private Long time_without_zone;
        private Long time_with_zone;
        private String message;
        private String trace;
        private String request_id = null;
        public String user_guid;
        public String refresh_token;
        private HashMap<String, String> params;
        private MonitoringEventDefaultArgs defaultArgs;

        /**
         * Stores defaultArgs; both static factories receive it and pass it on to this constructor.
         */
        public Builder(MonitoringEventDefaultArgs defaultArgs) {
            this.defaultArgs = defaultArgs;
        }

        /**
         * This setter and the other private ones are called only from defaultEvent, inside this
         * class.
         */
        private EventPersistenceEntity.Builder eventId(String eventId) {
            this.event_id = eventId;
            return this;
        }

        private EventPersistenceEntity.Builder platform(String platform) {
            this.platform = platform;
            return this;
        }

        private EventPersistenceEntity.Builder osVersion(String osVersion) {
            this.os_version = osVersion;
            return this;
        }

        private EventPersistenceEntity.Builder appVersion(String appVersion) {
            this.app_version = appVersion;
            return this;
        }

        private EventPersistenceEntity.Builder sessionId(String sessionId) {
            this.session_id = sessionId;
            return this;
        }

        private EventPersistenceEntity.Builder screenId(String screenId) {
            this.screen_id = screenId;
            return this;
        }

        public EventPersistenceEntity.Builder category(String category) {
            this.category = category;
            return this;
        }

        public EventPersistenceEntity.Builder type(String type) {
            this.type = type;
            return this;
        }

        private EventPersistenceEntity.Builder timeWithoutZone(Long timeWithoutZone) {
            this.time_without_zone = timeWithoutZone;
            return this;
        }

        private EventPersistenceEntity.Builder timeWithZone(Long timeWithZone) {
            this.time_with_zone = timeWithZone;
            return this;
        }

        public EventPersistenceEntity.Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Puts the text in front of the current message. With message "boom",
         * messageAppendBefore("Crash: ") leaves "Crash: boom"; with no message yet, the result is
         * just "Crash: ". A null prefix in front of "boom" gives "nullboom", because of string
         * concatenation.
         */
        public EventPersistenceEntity.Builder messageAppendBefore(String messageBefore) {
            this.message = message != null ? messageBefore + message : messageBefore;
            return this;
        }

        public EventPersistenceEntity.Builder trace(String trace) {
            this.trace = trace;
            return this;
        }

        public EventPersistenceEntity.Builder requestId(String requestId) {
            this.request_id = requestId;
            return this;
        }

        public EventPersistenceEntity.Builder userGuid(String userGuid) {
            this.user_guid = userGuid;
            return this;
        }

        public EventPersistenceEntity.Builder refreshToken(String refreshToken) {
            this.refresh_token = refreshToken;
            return this;
        }

        /**
         * Keeps the caller's map itself, so later param or paramIfNotExist calls write into that
         * map, and build hands the same instance to the entity.
         */
        public EventPersistenceEntity.Builder params(HashMap<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * Creates the map on first use; a name that is already present has its value overwritten.
         */
        public EventPersistenceEntity.Builder param(String name, String value) {
            if (this.params == null)
                this.params = new HashMap<>();
            this.params.put(name, value);
            return this;
        }

        /**
         * Skips the call only when the name is already a key, even one mapped to null; otherwise
         * it delegates to param, which may create the map. Example: with {source=push},
         * paramIfNotExist("source", "app") keeps push.
         */
        public EventPersistenceEntity.Builder paramIfNotExist(String name, String value) {
            if (params != null && params.containsKey(name))
                return this;
            return param(name, value);
        }

        /**
         * Copies each builder field into a new entity. The scalar fields are independent
         * afterwards, but params is the same map object, so a param call on this builder after
         * build also changes the built entity.
         */
        public EventPersistenceEntity build() {
            EventPersistenceEntity event = new EventPersistenceEntity();
            event.event_id = this.event_id;
            event.platform = this.platform;
            event.os_version = this.os_version;
            event.app_version = this.app_version;
            event.session_id = this.session_id;
            event.screen_id = this.screen_id;
            event.category = this.category;
            event.type = this.type;
            event.time_without_zone = this.time_without_zone;
            event.time_with_zone = this.time_with_zone;
            event.message = this.message;
            event.trace = this.trace;
            event.request_id = this.request_id;
            event.user_guid = this.user_guid;
            event.refresh_token = this.refresh_token;
            event.params = this.params;
            return event;
        }

        /**
         * Each call gets a new random UUID as its event id and copies platform, versions, both
         * timestamps, session, screen, user and token from defaultArgs at the time of the call.
         * Category, type, message, trace, request id and params are left to the caller. The
         * primitive long timestamps are boxed to Long, so neither is null on this path.
         */
        public static EventPersistenceEntity.Builder defaultEvent(MonitoringEventDefaultArgs defaultArgs) {
            return new Builder(defaultArgs)
                    .eventId(UUID.randomUUID().toString())
                    .platform(defaultArgs.getPlatform())
                    .osVersion(defaultArgs.getOsVersion())
                    .appVersion(defaultArgs.getAppVersion())
                    .timeWithoutZone(defaultArgs.getTimeWithoutZone())
                    .timeWithZone(defaultArgs.getTimeWithZone())
                    .sessionId(defaultArgs.getSessionId())
                    .screenId(defaultArgs.getScreenId())
                    .userGuid(defaultArgs.getUserGuid())
                    .refreshToken(defaultArgs.getRefreshToken());
        }

        /**
         * Same as defaultEvent, plus the crash category and type from defaultArgs; callers can
         * still replace either one with the public setters.
         */
        public static EventPersistenceEntity.Builder crashEvent(MonitoringEventDefaultArgs defaultArgs) {
            return defaultEvent(defaultArgs)
                    .category(defaultArgs.getCrashCategory())
                    .type(defaultArgs.getCrashType());
        }

    }
}
