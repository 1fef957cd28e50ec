/*
 * Writes four Provider references into the protected fields of a FeatureFaqPresentationApiImpl. An
 * instance keeps the providers handed to create and writes all four in injectMembers. The static
 * per-field methods do the same job one field at a time without an instance, and
 * DaggerFeatureFaqPresentationComponent uses them that way. Only references are stored: no get()
 * is called here, so screens and blocks are built later, when the API methods ask for them.
 */
package ru.quararo.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFaqPresentationApiImpl_MembersInjector implements MembersInjector<FeatureFaqPresentationApiImpl> {
  // All four fields are final and set once in the constructor.
  private final Provider<ScreenFaq> screenFaqProvider;

  private final Provider<ScreenFaqDetailed> screenFaqDetailedProvider;

  private final Provider<ScreenFaqCategory> screenFaqCategoryProvider;

  private final Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider;

  public FeatureFaqPresentationApiImpl_MembersInjector(
      Provider<ScreenFaq> screenFaqProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider,
      Provider<ScreenFaqCategory> screenFaqCategoryProvider,
      Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider) {
    this.screenFaqProvider = screenFaqProvider;
    this.screenFaqDetailedProvider = screenFaqDetailedProvider;
    this.screenFaqCategoryProvider = screenFaqCategoryProvider;
    this.blockFaqDependencyProvider = blockFaqDependencyProvider;
  }

  public static MembersInjector<FeatureFaqPresentationApiImpl> create(
      Provider<ScreenFaq> screenFaqProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider,
      Provider<ScreenFaqCategory> screenFaqCategoryProvider,
      Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider) {
    // No null checks. A null provider is stored as is and shows up only as a NullPointerException
    // when an API method calls get() on that field.
    return new FeatureFaqPresentationApiImpl_MembersInjector(screenFaqProvider, screenFaqDetailedProvider, screenFaqCategoryProvider, blockFaqDependencyProvider);
  }

  @Override
  public void injectMembers(FeatureFaqPresentationApiImpl instance) {
    // Each call writes a different field and none reads another, so the order of these four lines
    // has no effect.
    injectScreenFaq(instance, screenFaqProvider);
    injectScreenFaqDetailed(instance, screenFaqDetailedProvider);
    injectScreenFaqCategory(instance, screenFaqCategoryProvider);
    injectBlockFaqDependencyProvider(instance, blockFaqDependencyProvider);
  }

  // Static so the component can set one field without creating this injector. The target fields
  // are protected, so this class must stay in package ru.quararo.faq.
  public static void injectScreenFaq(FeatureFaqPresentationApiImpl instance,
      Provider<ScreenFaq> screenFaq) {
    // Overwrites any earlier value; if called twice, the later provider stays.
    instance.screenFaq = screenFaq;
  }

  public static void injectScreenFaqDetailed(FeatureFaqPresentationApiImpl instance,
      Provider<ScreenFaqDetailed> screenFaqDetailed) {
    instance.screenFaqDetailed = screenFaqDetailed;
  }

  public static void injectScreenFaqCategory(FeatureFaqPresentationApiImpl instance,
      Provider<ScreenFaqCategory> screenFaqCategory) {
    instance.screenFaqCategory = screenFaqCategory;
  }

  public static void injectBlockFaqDependencyProvider(FeatureFaqPresentationApiImpl instance,
      Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider) {
    instance.blockFaqDependencyProvider = blockFaqDependencyProvider;
  }
}
