/*
 * Builds a fixed list of four numbered personal-info items from string resources and hands it to
 * the task result in a single call. createRaw packs each row into an EntityPersonalInfoItem,
 * computing its external flag from the URL through isExternal. Rows without a link pass null for
 * both URL and button text.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.utils.intent.UtilIntentUrl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPersonalInfoItem;

public class ActionPersonalIfo extends Action<List<EntityPersonalInfoItem>> {

    private EntityPersonalInfoItem createRaw(int number, int title, int description, String url, Integer buttonText) {
        return new EntityPersonalInfoItem(number, title, description, url, isExternal(url), buttonText);
    }

    /**
     * The URL is normalized before the checks. A null result counts as external, and so does a URL
     * starting with either of the two listed prefixes.
     */
    private boolean isExternal(String url) {
        url = UtilIntentUrl.normalizeUrl(url, true);
        return url == null ||
                url.startsWith("https://b2blk.operator.example/login") ||
                url.startsWith("https://moscow.operator.example/corporate/help/user_data");
    }

    @Override
    protected void run(ITaskResult<List<EntityPersonalInfoItem>> result) {
        List<EntityPersonalInfoItem> items = new ArrayList<>();

        items.add(createRaw(1, R.string.personal_info_title_1, R.string.personal_info_description_1, "https://b2blk.operator.example/login", R.string.button_go_to_lk));
        // Rows 2 and 4 have no button text, so hasButtonText is false for them.
        items.add(createRaw(2, R.string.personal_info_title_2, R.string.personal_info_description_2, null, null));
        items.add(createRaw(3, R.string.personal_info_title_3, R.string.personal_info_description_3, "https://lk.gosuslugi.ru/", R.string.button_go_to_gs));
        items.add(createRaw(4, R.string.personal_info_title_4, R.string.personal_info_description_4, null, null));

        result.result(items);
    }
}
