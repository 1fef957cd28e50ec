/*
 * On logout, clears every table of the stories database for the given context, regardless of
 * whether the logout is full.
 */
package ru.quararo.stories.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.stories.storage.repository.db.StoriesDataBase;

public class LogoutStories implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean fully) {
        StoriesDataBase.getInstance(context).clearAllTables();
    }
}
