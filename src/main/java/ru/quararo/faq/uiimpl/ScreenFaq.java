/*
 * A screen that shows FAQ categories as an expandable list with their questions as children, plus
 * a search bar that feeds a search loader. init() runs four steps in order: skeleton, search bar,
 * recycler with adapter, then data loading. Both the first load and every search answer arrive in
 * onSearchResult. onSearchResult removes the skeleton and any error block, then either fills the
 * list or shows the empty-search view, or reports a failure. Tapping a question hands it to
 * navigation.detailed.
 */
package ru.quararo.faq.uiimpl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataWrapperApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockSkeletonApi;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.logic.entities.EntityFaqCategoryApi;
import ru.quararo.faq.api.logic.loaders.results.LoaderFaqSearchResult;
import ru.quararo.faq.api.ui.FaqNavigation;
import ru.quararo.faq.api.ui.ScreenFaqApi;
import ru.quararo.faq.api.ui.dependency.ScreenFaqDependencyProvider;
import ru.quararo.faq.impl.R;
import ru.quararo.faq.logic.loader.LoaderFaqSearch;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

import ui.StatusBarColorApi;

public class ScreenFaq<T extends FaqNavigation> extends BaseScreen<T> implements ScreenFaqApi<T> {

    /**
     * Must be set through setDependencyProvider before init() runs, because every init step reads
     * it.
     */
    private ScreenFaqDependencyProvider provider;

    private RecyclerView recycler;
    private AdapterRecyclerExpandable<EntityFaqCategoryApi, EntityFaqApi> adapter;
    private LoaderFaqSearch loaderFaq;
    private View searchEmpty;

    private BlockSkeletonApi skeleton;
    private BlockContentErrorApi contentError;
    private TextView tvHeader;

    private String errorUnavailable() {
        return getString(R.string.error_unavailable);
    }

    private void hideContentError() {
        if (contentError != null) contentError.hide();
    }

    /**
     * Keeps the list hidden until the first result, so onSearchResult decides whether the list or
     * the empty view appears.
     */
    private void initData() {
        gone(recycler);

        BaseLoaderDataWrapperApi<LoaderFaqSearchResult> baseLoaderData = provider.provideBaseLoaderDataApi();
        // The assignment inside the call keeps the loader in loaderFaq. The search listener and
        // the error retry both use that field later.
        baseLoaderData.setMethods(loaderFaq = new LoaderFaqSearch(provider.provideDataFaq(), provider.provideControllerProfile(), baseLoaderData.getLoader(), provider.provideFormatterApi()));
        loaderFaq.start(getDisposer(), this::onSearchResult);
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // With no item animator, replacing the items through setItems redraws the rows without
        // change animations.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        // Inflated against the recycler and cast, so the header layout's root must be a TextView.
        // Its text is set on every non-empty result.
        tvHeader = (TextView) inflate(R.layout.header_faq, recycler);

        // Category rows bind through CategoryViewHolder and question rows through
        // QuestionViewHolder. The last argument receives the tapped question and opens the
        // detailed screen.
        adapter = new AdapterRecyclerExpandable<>(R.layout.item_faq_category, CategoryViewHolder::new,
                R.layout.item_faq_question, QuestionViewHolder::new,
                question -> navigation.detailed(question))
                .setHeader(tvHeader)
                .setFooter(inflate(R.layout.footer_space, recycler));

        recycler.setAdapter(adapter);
    }

    private void initSearch() {
        provider.provideBlockNavBarSearchApi(activity, view, getGroup())
                .setTextListener(text -> {
                    provider.trackClick(text);
                    loaderFaq.search(text);
                })
                .setTitle(R.string.screen_title_faq)
                .trackSearchClick(R.string.tracker_click_faq_search);

        searchEmpty = findView(R.id.search_empty);
    }

    private void initSkeleton() {
        skeleton = provider.provideBlockSkeletonApi(activity, view, getGroup());
        View separator = skeleton.getView().findViewById(R.id.separator);

        // The separator is only present if the skeleton layout contains one, hence the null check.
        if (separator != null) visible(separator);
    }

    private void onSearchResult(LoaderFaqSearchResult result) {
        hideContentError();
        skeleton.fadeOut();

        // A null result means failure. A non-null result with no groups means the search found
        // nothing.
        if (result != null) {
            List<AdapterRecyclerExpandable.Group<EntityFaqCategoryApi, EntityFaqApi>> data = result.groups;

            if (data.isEmpty()) {
                showDataView(false);
            } else {
                showDataView(true);
                adapter.setItems(data);
                // isDefault selects the category header or the search-result header. result.count
                // is the format argument, so 12 groups of matches yield the search-result text
                // formatted with 12.
                tvHeader.setText(getString(result.isDefault ? R.string.faq_category : R.string.faq_search_result, result.count));
            }
        } else {
            // The error block appears only when nothing is on screen. A failed search over an
            // already shown list keeps the list and only shows the toast. Retry restarts the
            // loader.
            if (!isVisible(recycler) && !isVisible(searchEmpty)) {
                showContentError(R.id.container, loaderFaq::start);
            }

            // Passes the loader's error together with the generic unavailable text as the
            // alternative.
            toastNoEmpty(loaderFaq.getError(), errorUnavailable());
        }
    }

    private void showContentError(int container, IClickListener listener) {
        // Created once on first failure and reused, which is why hideContentError checks for null.
        if (contentError == null) {
            contentError = provider.provideBlockContentErrorApi(activity, view, getGroup(), container);
        }

        contentError.setRefreshListener(listener).show();
    }

    /**
     * The list and the empty-search view are kept mutually exclusive.
     */
    private void showDataView(boolean show) {
        visible(recycler, show);
        visible(searchEmpty, !show);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_faq;
    }

    @Override
    protected void getStatusBarColor(IValueListener<StatusBarColorApi> colorListener) {
        provider.provideStatusBarColorApi().colorDefault(getScreenTag(), getDisposer(), colorListener);
    }

    @Override
    protected void init() {
        initSkeleton();
        initSearch();
        initRecycler();
        initData();
    }

    public ScreenFaq<T> setDependencyProvider(ScreenFaqDependencyProvider provider) {
        this.provider = provider;
        return this;
    }

    /**
     * Besides the name, it assigns the inherited pointerRight and separatorTop fields from the row
     * layout.
     */
    private class CategoryViewHolder extends AdapterRecyclerExpandable.GroupHolder<EntityFaqCategoryApi> {

        private TextView tvName;

        public CategoryViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            pointerRight = view.findViewById(R.id.ivPointerRight);
            separatorTop = view.findViewById(R.id.separator_top);
        }

        @Override
        public void bind(EntityFaqCategoryApi category) {
            tvName.setText(category.getName());
        }
    }

    /**
     * Assigns the inherited separatorBottom from the row's separator view.
     */
    private class QuestionViewHolder extends AdapterRecyclerExpandable.ChildHolder<EntityFaqApi> {

        private TextView tvName;

        public QuestionViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void bind(EntityFaqApi question) {
            tvName.setText(question.getQuestion());
        }
    }
}
