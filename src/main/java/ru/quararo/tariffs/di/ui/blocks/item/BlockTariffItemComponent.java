/*
 * Declares a component that injects a BlockTariffItem block using only what a
 * BlockTariffItemDependencyProvider supplies.
 */
package ru.quararo.tariffs.di.ui.blocks.item;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffItem;

@Component(
    dependencies = {
        BlockTariffItemDependencyProvider.class,
    }
)
public interface BlockTariffItemComponent {

  void inject(BlockTariffItem block);

  /**
   * Method to create BlockTariffItemComponent with BlockTariffItemDependencyProvider.
   */
  static BlockTariffItemComponent create(BlockTariffItemDependencyProvider blockTariffItemDependencyProvider) {
    // Shortcut over the builder; a null provider makes the builder's setter throw before build
    // runs.
    return DaggerBlockTariffItemComponent.builder()
        .blockTariffItemDependencyProvider(blockTariffItemDependencyProvider)
        .build();
  }
}
