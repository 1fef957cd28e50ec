/*
 * Loads all FAQ categories and entries, groups the entries under their categories and filters
 * those groups by a search text. The first load fetches both lists from the repository and stores
 * the ordered groups in the faq field. While that field holds data, load filters it instead of
 * fetching, and search sets a new text and runs the loader again. Results are FaqSearchResult
 * objects carrying the groups to show, a match count and whether the list is unfiltered.
 */
package ru.quararo.faq.logic.loader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.logic.entities.EntityFaqCategory;
import ru.quararo.faq.logic.entities.EntityFaqImpl;
import ru.quararo.faq.logic.entities.EntityFaqResult;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.quararo.faq.storage.repository.FaqsRepository;
import ru.quararo.faq.storage.repository.db.entities.IFaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable.Group;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class LoaderFaqSearch extends BaseLoader<LoaderFaqSearch.FaqSearchResult> {

    private final FaqsRepository repository;
    private final KitFormatterHtml formatterHtml;
    private final boolean isAuth;
    
    private String searchText = "";
    /**
     * Filled by handleResult and read by filterFaq; empty means nothing has loaded yet.
     */
    private final List<Group<EntityFaqCategory, EntityFaq>> faq = new CopyOnWriteArrayList<>();

    @Inject
    public LoaderFaqSearch(FeatureProfileDataApi profileApi, FaqsRepository repository) {
        super(profileApi);
        isAuth = profileApi.hasProfile();
        formatterHtml = new KitFormatterHtml();
        this.repository = repository;
    }

    private FaqSearchResult filterFaq() {
        FaqSearchResult data = new FaqSearchResult();

        // With no search text the stored list itself is returned, not a copy, and count stays 0.
        if (TextUtils.isEmpty(searchText)) {
            data.groups = faq;
            data.isDefault = true;
        } else {

            List<Group<EntityFaqCategory, EntityFaq>> localGroups = new ArrayList<>();
            int count = 0;

            for (Group<EntityFaqCategory, EntityFaq> item : faq) {

                List<EntityFaq> localChilds = new ArrayList<>();
                EntityFaqCategory localParent = item.getObject();
                boolean isFullList = false;
                List<EntityFaq> childs = new ArrayList<>();

                for (EntityFaq child : item.getChilds()) {
                    // Matches on question or answer text, ignoring case; answers are searched as
                    // plain text through toString.
                    if (KitUtilText.containsIgnoreCase(child.getQuestion(), searchText, true)
                            || (child.getAnswer() != null && KitUtilText.containsIgnoreCase(child.getAnswer().toString(), searchText, true))) {
                        childs.add(child);
                    }
                }

                // When the category name matches, a group with no matching entries shows all of
                // its entries, otherwise only the matches. Searching "card": category "Cards" with
                // 4 entries, none matching, gives all 4 and isFullList false; category "Payments"
                // with 2 of 5 entries matching gives those 2 and isFullList true.
                if (KitUtilText.containsIgnoreCase(localParent.getName(), searchText, true)) {
                    if (childs.isEmpty()) {
                        localChilds.addAll(item.getChilds());
                    } else {
                        localChilds.addAll(childs);
                    }
                    isFullList = !childs.isEmpty();
                } else {
                    localChilds.addAll(childs);
                    isFullList = true;
                }

                // Groups left with no entries are dropped, including a matching category that has
                // none.
                if (!localChilds.isEmpty()) {
                    localGroups.add(new Group<>(localParent, localChilds, isFullList));
                    // A group kept only for its name counts as 1, otherwise each shown entry
                    // counts; the example above gives 1 + 2 = 3.
                    count = count + (childs.isEmpty() ? 1 : localChilds.size());
                }
            }

            data.groups = localGroups;
            data.count = count;
        }

        return data;
    }

    private void handleResult(EntityFaqResult result) {
        Resource<List<IFaqCategoryPersistenceEntity>> categories = result.getCategoriesResource();
        Resource<List<IFaqPersistenceEntity>> faqs = result.getFaqsResource();

        Resource.Status categoriesStatus = categories.getStatus();
        Resource.Status faqsStatus = faqs.getStatus();

        if ((categoriesStatus == Resource.Status.SUCCESS ||
                categoriesStatus == Resource.Status.NOT_MODIFIED) &&
                (faqsStatus == Resource.Status.SUCCESS ||
                        faqsStatus == Resource.Status.NOT_MODIFIED)) {
            List<EntityFaqCategory> categoriesData = prepareCategories(categories.getData());
            // Categories without an order come first, keeping their list order because the sort is
            // stable, then the ordered ones ascend: orders 2, none, 1 become none, 1, 2.
            Collections.sort(categoriesData, (category1, category2) ->
                    category1.hasOrder()
                            ? (category2.hasOrder() ? category1.getOrder().compareTo(category2.getOrder()) : 1)
                            : category2.hasOrder() ? -1 : 0);

            // The LinkedHashMap keeps the sorted order; a repeated id replaces the earlier group
            // but keeps its first position.
            Map<String, Group<EntityFaqCategory, EntityFaq>> data = new LinkedHashMap<>();
            for (EntityFaqCategory category : categoriesData) {
                data.put(category.getId(), new Group<>(category));
            }

            Group<EntityFaqCategory, EntityFaq> group;
            EntityFaqImpl faqImpl;
            for (IFaqPersistenceEntity faq : faqs.getData()) {
                group = data.get(faq.getCategory());
                // Entries whose category id matches no category are left out; kept entries follow
                // the repository's list order, not their numbers.
                if (group != null) {
                    faqImpl = new EntityFaqImpl();
                    faqImpl.setCategory(faq.getCategory());
                    faqImpl.setNumber(faq.getNumber());
                    faqImpl.setOperKey(faq.getOperKey());
                    faqImpl.setQuestion(faq.getQuestion());
                    // Only a null answer is skipped; an empty one is still formatted.
                    if (faq.getAnswer() != null) {
                        faqImpl.setAnswer(formatterHtml.format(faq.getAnswer()));
                    }
                    group.addChild(faqImpl);
                }
            }

            // faq here is the field again, since the loop variable of that name went out of scope.
            faq.addAll(data.values());

            FaqSearchResult result1 = filterFaq();

            result(result1);
        } else if (categoriesStatus == Resource.Status.ERROR ||
                faqsStatus == Resource.Status.ERROR) {
            // If either list failed, the message comes from KitUtilText.notEmpty over the category
            // message, then the FAQ message; any other pair of statuses delivers nothing.
            result(KitUtilText.notEmpty(categories.getMessage(), faqs.getMessage()), null);
        }
    }

    private void loadFaq() {
        addDisposable(repository.loadAll(new FaqRequest(isRefresh()).setAuth(isAuth))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleResult,
                        this::defaultObservableErrorHandler
                )
        );
    }

    private List<EntityFaqCategory> prepareCategories(List<IFaqCategoryPersistenceEntity> data) {
        List<EntityFaqCategory> categories = new ArrayList<>();
        EntityFaqCategory categoryEntity;
        for (IFaqCategoryPersistenceEntity category : data) {
            categoryEntity = new EntityFaqCategory();
            categoryEntity.setId(category.getId());
            categoryEntity.setOrder(category.getOrder());
            categoryEntity.setName(category.getName());
            categoryEntity.setOperKey(category.getOperKey());
            categories.add(categoryEntity);
        }
        return categories;
    }

    /**
     * Stores the text and runs the loader again through execute.
     */
    public void search(String searchText) {
        this.searchText = searchText;
        execute();
    }

    @Override
    public void load() {
        // Once groups are stored, no fetch happens here, even when isRefresh is set.
        if (this.faq.isEmpty()) {
            loadFaq();
        } else {
            result(filterFaq());
        }
    }

    /**
     * In default mode groups is the stored list and count is 0; otherwise count follows the rule
     * in filterFaq.
     */
    public static class FaqSearchResult {

        public List<Group<EntityFaqCategory, EntityFaq>> groups;
        public int count;
        public boolean isDefault;
    }
}
