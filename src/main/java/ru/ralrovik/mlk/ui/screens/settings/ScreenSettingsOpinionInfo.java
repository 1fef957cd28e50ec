/*
 * Info screen whose button loads the opinion questions. The button shows progress while loading. A
 * non-empty list is handed to navigation, and anything else toasts the loader's error. Progress is
 * hidden in both cases.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.logic.loaders.LoaderOpinionQuestions;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;

public class ScreenSettingsOpinionInfo<T extends ScreenSettingsOpinionInfo.Navigation> extends ScreenInfo<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void next(List<EntityOpinionItem> items);
    }

    @Override
    protected void handleButtonClick() {
        button.showProgress();
        loadQuestions();
    }

    private void loadQuestions() {
        LoaderOpinionQuestions loader = new LoaderOpinionQuestions();

        loader.start(getDisposer(), items -> {
            // A null list and an empty list are both treated as failure.
            if (!UtilCollections.isEmpty(items)) {
                ((Navigation) navigation).next(items);
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
            button.hideProgress();
        });
    }
}
