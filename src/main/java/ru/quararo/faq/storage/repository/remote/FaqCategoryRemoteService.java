/*
 * Names the remote source for FAQ categories: a service that loads DataEntityFaqCategories for a
 * FaqRequest, implemented by FaqCategoryRemoteServiceImpl.
 */
package ru.quararo.faq.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.faq.storage.entities.DataEntityFaqCategories;
import ru.quararo.faq.storage.repository.FaqRequest;

public interface FaqCategoryRemoteService extends IRemoteService<DataEntityFaqCategories, FaqRequest> {
}
