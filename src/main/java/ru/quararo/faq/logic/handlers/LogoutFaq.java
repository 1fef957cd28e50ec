/*
 * Clears stored FAQ data on logout: a full logout empties every table of the FAQ database, while
 * any other logout calls the FAQ and category DAO deletes with true.
 */
package ru.quararo.faq.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.faq.storage.repository.db.FaqDataBase;

public class LogoutFaq implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean fullLogout) {
        FaqDataBase faqDataBase = FaqDataBase.getInstance(context);
        if (fullLogout) {
            faqDataBase.clearAllTables();
        } else {
            faqDataBase.faqDao().deleteFaqs(true);
            faqDataBase.faqCategoryDao().deleteCategories(true);
        }
    }
}
