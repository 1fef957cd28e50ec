/*
 * Loads the FAQ categories and questions once, builds one expandable group per category in sorted
 * order, and keeps those groups in memory so later runs only filter them by the current search
 * text. load() picks the path: while the in-memory list is empty it fetches through loadFaq(),
 * otherwise it returns filterFaq() over the stored groups. search() stores the text and starts a
 * new run, which then takes the filtering path. The profile flag is captured once at construction
 * and selects both the data set and the cache index. Each run yields a Result with the groups, an
 * unfiltered flag and a match count.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.faq.logic.entities.EntityFaq;
import ru.quararo.faq.logic.entities.EntityFaqCategory;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.data.adapters.DataFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqCategories;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqCategory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqs;

public class LoaderFaqSearch extends BaseLoaderData<LoaderFaqSearch.Result> {

    /**
     * Starts empty, so the first filtering run returns the full list as the default result.
     */
    private String searchText = "";
    /**
     * In the unfiltered case this same list instance is handed out as Result.groups. Copy-on-write
     * iteration works on a snapshot, so appends made in loadFaq never disturb a loop that is
     * reading the list.
     */
    private List<AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq>> faq = new CopyOnWriteArrayList<>();

    /**
     * Fixed for the loader's lifetime; a profile that appears or disappears later does not change
     * which data set or cache index it uses.
     */
    private final boolean isAuth;

    public LoaderFaqSearch() {
        isAuth = ControllerProfile.hasProfile();
    }

    private Result filterFaq() {
        Result res = new Result();

        // A null or empty text returns the stored list unchanged with isDefault set; count stays
        // 0.
        if (TextUtils.isEmpty(searchText)) {
            res.groups = faq;
            res.isDefault = true;
        } else {
            List<AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq>> groups = new ArrayList<>();
            int count = 0;

            for (AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq> faqGroup : faq) {
                List<EntityFaq> childs = new ArrayList<>();
                EntityFaqCategory group = faqGroup.getObject();
                List<EntityFaq> foundChilds = new ArrayList<>();

                for (EntityFaq child : faqGroup.getChilds()) {
                    // A question matches when its question text or, if present, its formatted
                    // answer contains the search text regardless of case.
                    if (UtilText.containsIgnoreCase(child.getQuestion(), searchText, true) ||
                            (child.getAnswer() != null && UtilText.containsIgnoreCase(child.getAnswer().toString(), searchText, true))) {
                        foundChilds.add(child);
                    }
                }

                boolean expanded;

                // When the category name matches and no question does, the whole category is shown
                // collapsed; when some questions match, only those are shown, expanded.
                if (UtilText.containsIgnoreCase(group.getName(), searchText, true)) {
                    if (foundChilds.isEmpty()) {
                        childs.addAll(faqGroup.getChilds());
                    } else {
                        childs.addAll(foundChilds);
                    }
                    expanded = !foundChilds.isEmpty();
                } else {
                    childs.addAll(foundChilds);
                    expanded = true;
                }

                // Categories left without children are skipped, including a category whose name
                // matches but which has no questions at all.
                if (!childs.isEmpty()) {
                    groups.add(new AdapterRecyclerExpandable.Group<>(group, childs, expanded));
                    // A category matched only by name counts as one hit; otherwise each shown
                    // question counts. Example: "Cards" with 5 questions, none matching, adds 1;
                    // "Payments" with 2 of 4 matching adds 2, for a total of 3.
                    count += foundChilds.isEmpty() ? 1 : childs.size();
                }
            }

            res.groups = groups;
            res.count = count;
        }

        return res;
    }

    /**
     * Only the FAQ request gets the refresh flag; categories are always requested without it.
     */
    private void loadFaq() {
        DataResult<DataEntityFaqCategories> dataCategories =
                DataFaq.categories(isAuth);
        DataResult<DataEntityFaqs> dataFaqs =
                DataFaq.faqs(isAuth, isRefresh());

        // Both results need values, and the categories result must report at least one category;
        // otherwise the run ends in error() and faq stays empty, so the next load() tries again.
        if (dataCategories.hasValue() && dataCategories.value.hasCategories() && dataFaqs.hasValue()) {
            List<EntityFaqCategory> categories = prepareCategories(dataCategories.value.getCategories());
            // Categories without an order sort before ordered ones, and ordered ones go in
            // ascending order. The sort is stable, so unordered categories keep their source
            // order. Example: orders [none, 2, 1] become [none, 1, 2].
            Collections.sort(categories, (o1, o2) -> o1.hasOrder() ? (o2.hasOrder() ? o1.getOrder().compareTo(o2.getOrder()) : 1) : o2.hasOrder() ? -1 : 0);

            // The LinkedHashMap keeps the sorted category order for the final group list and lets
            // each question find its group by category id.
            Map<String, AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq>> faqGroups = new LinkedHashMap<>();
            for (EntityFaqCategory category : categories) {
                faqGroups.put(category.getId(), new AdapterRecyclerExpandable.Group<>(category));
            }

            FormatterHtml formatter = new FormatterHtml();

            for (DataEntityFaq faq : dataFaqs.value.getFaqs()) {

                // Questions of unknown categories are skipped
                AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq> group = faqGroups.get(faq.getCategory());

                if (group != null) {
                    // The answer stays unset when the source has none, which is why filterFaq
                    // checks getAnswer() for null.
                    EntityFaq child = new EntityFaq();
                    child.setCategory(faq.getCategory());
                    child.setNumber(faq.getNumber());
                    child.setOperKey(faq.getOperKey());
                    child.setQuestion(faq.getQuestion());
                    if (faq.hasAnswer()) {
                        child.setAnswer(formatter.format(faq.getAnswer()));
                    }

                    group.addChild(child);
                }
            }

            // Appending to the shared list is what switches later load() calls to the filtering
            // path.
            faq.addAll(faqGroups.values());

            // This first result is always unfiltered, even if search text was set before the data
            // arrived.
            Result res = new Result();
            res.groups = faq;
            res.isDefault = true;
            data(dataFaqs, res);
        } else {
            error(UtilText.notEmpty(dataCategories.getErrorMessage(), dataFaqs.getErrorMessage()));
        }
    }

    /**
     * Copies id, order, name and key into new category entities, keeping the input order for the
     * later sort.
     */
    private List<EntityFaqCategory> prepareCategories(List<DataEntityFaqCategory> dataList) {
        List<EntityFaqCategory> list = new ArrayList<>();

        for (DataEntityFaqCategory data : dataList) {
            EntityFaqCategory entity = new EntityFaqCategory();

            entity.setId(data.getId());
            entity.setOrder(data.getOrder());
            entity.setName(data.getName());
            entity.setOperKey(data.getOperKey());

            list.add(entity);
        }

        return list;
    }

    @Override
    protected String cacheIndex() {
        // Signed-in and anonymous results are cached under different indexes.
        return String.valueOf(isAuth);
    }

    @Override
    protected String dataType() {
        return DataFaq.faqsDataType(isAuth);
    }

    @Override
    protected void load() {
        if (faq.isEmpty()) {
            loadFaq();
        } else {
            data(filterFaq());
        }
    }

    /**
     * Text and noCache() are set before execute() starts the run that reads searchText in
     * filterFaq().
     */
    public void search(String text) {
        searchText = text;
        noCache();
        execute();
    }

    /**
     * Non-static, so every Result holds a reference to its loader; count is only filled in for
     * filtered results.
     */
    public class Result {

        public List<AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq>> groups;
        public boolean isDefault;
        public int count;
    }
}
