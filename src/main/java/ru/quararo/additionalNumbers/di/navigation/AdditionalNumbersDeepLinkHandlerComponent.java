package ru.quararo.additionalNumbers.di.navigation;

import dagger.Component;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule;
import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersDeepLinkHandlerImpl;

/**
 * Dagger-компонент для обработки DeepLink-ссылок в рамках фичи.
 * Используется для внедрения зависимостей в DeepLinkHandler.
 *
 * Основная цель — инициализировать граф зависимостей для DeepLink навигации.
 */
@Component(
        dependencies = {AdditionalNumbersDependencyProvider.class},
        modules = {AdditionalNumbersFeatureModule.class}
)
public interface AdditionalNumbersDeepLinkHandlerComponent {

    /**
     * Создаёт экземпляр компонента.
     *
     * @param additionalNumbersDependencyProvider внешние зависимости фичи
     * @return готовый Dagger-компонент для DeepLinkHandler
     */
    static AdditionalNumbersDeepLinkHandlerComponent create(
            AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider
    ) {
        // Only the dependency provider is passed in. build() creates a default
        // AdditionalNumbersFeatureModule when none is set. A null provider is rejected with an
        // exception by the builder's null check, before any screen is wired.
        return DaggerAdditionalNumbersDeepLinkHandlerComponent.builder()
                .additionalNumbersDependencyProvider(additionalNumbersDependencyProvider)
                .build();
    }

    /**
     * Инъектирует зависимости (провайдеры экранов) в DeepLinkHandlerImpl.
     *
     * @param deepLinkHandler экземпляр DeepLinkHandler
     */
    void inject(AdditionalNumbersDeepLinkHandlerImpl deepLinkHandler);
}
