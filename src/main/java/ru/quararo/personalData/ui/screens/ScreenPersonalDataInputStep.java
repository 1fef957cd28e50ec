/*
 * Abstract base for one screen in a four-step personal-data input flow. The interactor can arrive
 * in two ways: it is pushed in with setInteractor, or it is taken from the injected Lazy in init
 * if nothing was pushed. initNavBar shows the step's position on a progress bar. Navigation.next
 * passes the interactor on to the next step.
 */
package ru.quararo.personalData.ui.screens;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.navbars.BlockNavBarProgress;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public abstract class ScreenPersonalDataInputStep<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenFeature<T> {

   /**
    * Maximum of the progress bar; for example, initNavBar(2, title) shows progress 2 of 4.
    */
   private static final int PERSONAL_DATA_INPUT_STEPS = 4;

   protected InteractorPersonalDataInput interactor;
   protected InteractorPersonalDataInput.DataCallback dataCallback;

   @Inject protected Lazy<InteractorPersonalDataInput> interactorProvider;

   protected abstract void prepareInteractor();

   @Override
   protected void init() {
      // An interactor set before init, such as one handed over by the previous step, wins, and the
      // injected Lazy is then never consulted.
      if (interactor == null) interactor = interactorProvider.get();
   }

   protected void initNavBar(int progress, int title) {
      navBar = new BlockNavBarProgress.Builder(activity, getView(), getGroup())
            .progressCurrent(progress)
            .progressMax(PERSONAL_DATA_INPUT_STEPS)
            .build()
            .setTitle(title);
   }

   /**
    * Returns this so calls can be chained; to skip the injected interactor, it has to run before
    * init.
    */
   public ScreenPersonalDataInputStep setInteractor(InteractorPersonalDataInput interactor) {
      this.interactor = interactor;
      return this;
   }

   public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
      void next(InteractorPersonalDataInput interactor);
   }
}
