/*
 * Common base for the personal-data input screens: holds the interactor shared across steps, the
 * callback subclasses pass to it, and the progress nav bar. A caller may inject an existing
 * interactor with setInteractor before init; otherwise init creates a fresh one.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarProgress;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenPersonalDataInputStep<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    /**
     * Total number of input steps, used as the nav bar progress maximum.
     */
    private static final int PERSONAL_DATA_INPUT_STEPS = 4;

    protected InteractorPersonalDataInput interactor;
    protected InteractorPersonalDataInput.DataCallback dataCallback;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void next(InteractorPersonalDataInput interactor);
    }

    protected abstract void prepareInteractor();

    public ScreenPersonalDataInputStep<T> setInteractor(InteractorPersonalDataInput interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected void init() {
        // An injected interactor is kept, so data entered in earlier steps carries over into this
        // one.
        if (interactor == null) {
            interactor = new InteractorPersonalDataInput();
        }
    }

    protected void initNavBar(int index, int titleResId) {

        navBar = new BlockNavBarProgress
                .Builder(activity, getView(), getGroup())
                .progressCurrent(index)
                .progressMax(PERSONAL_DATA_INPUT_STEPS)
                .build()
                .setTitle(titleResId);
    }
}
