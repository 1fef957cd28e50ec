/*
 * Declares an unscoped Dagger component with the shops and profile modules and no component
 * dependencies. create() builds it with default modules, and inject fills a BlockSimOrderMap.
 */
package ru.ralrovik.mlk.di.ui.blocks.sim;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.ui.blocks.sim.BlockSimOrderMap;

@Component(modules = {
        ShopsModule.class,
        ProfileModule.class
})
public interface BlockSimOrderMapComponent {

    static BlockSimOrderMapComponent create() {
        return DaggerBlockSimOrderMapComponent.create();
    }

    void inject(BlockSimOrderMap block);
}
