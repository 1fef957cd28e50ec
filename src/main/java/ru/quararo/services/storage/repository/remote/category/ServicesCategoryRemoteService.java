/*
 * Fixes the generic remote loader to category content, requested with a ServicesCategoryRequest;
 * ServicesCategoryRemoteServiceImpl answers it through DataApi.
 */
package ru.quararo.services.storage.repository.remote.category;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRequest;
import ru.quararo.services.storage.entities.DataEntityServicesCategoryContent;

public interface ServicesCategoryRemoteService extends IRemoteService<DataEntityServicesCategoryContent, ServicesCategoryRequest> {}
