/*
 * Fills a top-up account entity for its account type: "PERSONAL" gets the personal icon, title and
 * text resources, and any other value, including null, gets the corporate ones.
 */
package ru.ralrovik.mlk.logic.formatters;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;

public class FormatterTopUp {

    public void prepareAccountType(String type, EntityTopupAccount entity) {
        boolean isPersonal = "PERSONAL".equals(type);

        // The raw type string is stored unchanged, so an unknown type keeps its own value while
        // still showing corporate resources.
        entity.setType(type);
        entity.setIcon(isPersonal ? R.drawable.ic_personal_account_rounded : R.drawable.ic_corporate_account_rounded);
        entity.setTitle(isPersonal ? R.string.top_up_account_personal_title : R.string.top_up_account_corporate_title);
        entity.setText(isPersonal ? R.string.top_up_account_personal_text : R.string.top_up_account_corporate_text);
    }
}
