/*
 * Declares the remote source of FAQ questions, which loads DataEntityFaqs for a FaqRequest;
 * FaqRemoteServiceImpl implements it.
 */
package ru.quararo.faq.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.faq.storage.entities.DataEntityFaqs;
import ru.quararo.faq.storage.repository.FaqRequest;

public interface FaqsRemoteService extends IRemoteService<DataEntityFaqs, FaqRequest> {
}
