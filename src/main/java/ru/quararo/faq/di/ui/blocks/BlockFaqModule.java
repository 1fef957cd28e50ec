/*
 * Dagger module whose unscoped binding gives each request a new KitFormatterHtml.
 */
package ru.quararo.faq.di.ui.blocks;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

@Module
public class BlockFaqModule {

    @Provides
    KitFormatterHtml provideFormatterHtml() {
        return new KitFormatterHtml();
    }
}
