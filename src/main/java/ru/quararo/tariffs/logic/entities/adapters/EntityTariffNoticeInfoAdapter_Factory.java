/*
 * Dagger factory for EntityTariffNoticeInfoAdapter. create wraps a formatter provider, and each
 * get call asks that provider for a formatter and builds a new adapter through newInstance, so no
 * adapter is cached here. newInstance can also be called directly when a formatter is already at
 * hand.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public final class EntityTariffNoticeInfoAdapter_Factory implements Factory<EntityTariffNoticeInfoAdapter> {
    private final Provider<KitFormatterHtml> formatterHtmlProvider;

    public EntityTariffNoticeInfoAdapter_Factory(Provider<KitFormatterHtml> formatterHtmlProvider) {
        this.formatterHtmlProvider = formatterHtmlProvider;
    }

    @Override
    public EntityTariffNoticeInfoAdapter get() {
        return newInstance(formatterHtmlProvider.get());
    }

    public static EntityTariffNoticeInfoAdapter_Factory create(Provider<KitFormatterHtml> formatterHtmlProvider) {
        return new EntityTariffNoticeInfoAdapter_Factory(formatterHtmlProvider);
    }

    public static EntityTariffNoticeInfoAdapter newInstance(KitFormatterHtml formatterHtml) {
        return new EntityTariffNoticeInfoAdapter(formatterHtml);
    }
}
