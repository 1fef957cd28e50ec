/*
 * Builds a debug text entity for the antispam settings from a string resource, three fixed numbers
 * and the antispam white list joined into one string.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.network.api.ApiConfig;

public class LoaderDebugAntispamSettings extends BaseLoader<EntityString> {

    public LoaderDebugAntispamSettings() {
        super(new ProfileApiImpl());
    }

    @Override
    protected void load() {
        StringBuilder whiteSb = new StringBuilder();
        // Each entry gets a leading newline, so ["a","b"] yields "\na\nb" and an empty list yields
        // "".
        for (String url : ApiConfig.Antispam.WHITE_LIST) {
            whiteSb.append("\n").append(url);
        }

        EntityString entity = new EntityString(R.string.debug_antispam_settings_value,
                300,
                5,
                10,
                whiteSb.toString());

        result(entity);
    }
}
