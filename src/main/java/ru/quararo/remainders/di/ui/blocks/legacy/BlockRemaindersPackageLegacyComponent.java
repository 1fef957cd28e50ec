/*
 * Dagger component that fills the injectable members of a BlockRemaindersPackageLegacy. It
 * declares no modules, so it uses only what RemaindersDependencyProvider exposes.
 */
package ru.quararo.remainders.di.ui.blocks.legacy;

import dagger.Component;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.blocks.BlockRemaindersPackageLegacy;

@Component(
    dependencies = RemaindersDependencyProvider.class
)
public interface BlockRemaindersPackageLegacyComponent {
  /**
   * Shortcut for the builder. A null dependency provider fails inside the builder's setter.
   */
  static BlockRemaindersPackageLegacyComponent create(RemaindersDependencyProvider remaindersDependencyProvider) {
    return DaggerBlockRemaindersPackageLegacyComponent.builder().remaindersDependencyProvider(remaindersDependencyProvider).build();
  }

  /**
   * Sets members on an object the caller has already created.
   */
  void inject(BlockRemaindersPackageLegacy component);
}
