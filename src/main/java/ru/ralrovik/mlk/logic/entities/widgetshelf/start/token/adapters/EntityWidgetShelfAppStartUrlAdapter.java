package ru.ralrovik.mlk.logic.entities.widgetshelf.start.token.adapters;

import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.token.EntityWidgetShelfAppStartUrl;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EnumWidgetShelfAppStartSubscriptionType;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.IWidgetShelfStartTokenPersistenceEntity;

public class EntityWidgetShelfAppStartUrlAdapter extends EntityAdapter<IWidgetShelfStartTokenPersistenceEntity, EntityWidgetShelfAppStartUrl.Builder> {

    private final String url;
    private final String type;

    public EntityWidgetShelfAppStartUrlAdapter(String url, String type) {
        this.url = url;
        this.type = type;
    }

    /**
     * Adds "&" before the pair unless the URL ends with "?", so the first argument after a "?"
     * separator needs no ampersand.
     */
    private String addArg(String url, String name, String value) {
        return url + (!url.endsWith("?") ? "&" : "") + name + "=" + value;
    }

    public EntityWidgetShelfAppStartUrl adapt(IWidgetShelfStartTokenPersistenceEntity token) {
        boolean isNotSignedUp = EnumWidgetShelfAppStartSubscriptionType.NOT_SIGNED_UP.equals(type);
        boolean isNoToken = token == null || token.getAccessToken() == null;

        // With no token and any type other than NOT_SIGNED_UP, the method returns null.
        if (isNotSignedUp || !isNoToken) {
            String tokenValue = isNoToken ? null : token.getAccessToken();
            // A base without "?" or "&" gets "?" or "/?", so "host/path" becomes "host/path/?app=mlk"
            // after the first argument.
            String separator = url.contains("?") ? "" : !url.contains("&") ? (url.endsWith("/") ? "?" : "/?") : "&";
            String url = this.url + separator;

            // "app=mlk" is always the first argument, so later arguments are joined with "&".
            url = addArg(url, "app","mlk");
            if (!isNoToken) {
                url = addArg(url, "auth_token", tokenValue);
            }

            if (isNotSignedUp) {
                // The MSISDN is sent only for users who are not signed up, who may have no token
                // to identify them.
                url = addArg(url, "msisdn", String.valueOf(ControllerProfile.getMsisdn()));
            }

            // With a null type the suspend argument is omitted. Otherwise it is "true" only for
            // SUSPENDED, so NOT_SIGNED_UP gives "suspend=false".
            if (type != null) {
                url = addArg(url, "suspend", Boolean.toString(EnumWidgetShelfAppStartSubscriptionType.SUSPENDED.equals(type)));
            }

            return EntityWidgetShelfAppStartUrl.Builder.anEntityWidgetShelfAppStartUrl()
                    .url(url)
                    .build();
        } else {
            return null;
        }
    }
}
