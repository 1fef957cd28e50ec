/*
 * Dagger factory around BlockFaqModule.provideFormatterHtml. get() delegates to the static method,
 * which calls the module and throws if the module returns null.
 */
package ru.quararo.faq.di.ui.blocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public final class BlockFaqModule_ProvideFormatterHtmlFactory implements Factory<KitFormatterHtml> {
  private final BlockFaqModule module;

  public BlockFaqModule_ProvideFormatterHtmlFactory(BlockFaqModule module) {
    this.module = module;
  }

  @Override
  public KitFormatterHtml get() {
    // No caching, so every get() produces a fresh formatter from the module.
    return provideFormatterHtml(module);
  }

  public static BlockFaqModule_ProvideFormatterHtmlFactory create(BlockFaqModule module) {
    return new BlockFaqModule_ProvideFormatterHtmlFactory(module);
  }

  public static KitFormatterHtml provideFormatterHtml(BlockFaqModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormatterHtml());
  }
}
