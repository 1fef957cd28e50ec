/*
 * Shows a paged list of spending transactions fetched by a loader that callers supply through
 * setLoader, with an empty view, a skeleton, pull-to-refresh and bottom paging. The constructor
 * runs init, which builds the recycler and its header offset, the skeleton and pull-to-refresh;
 * setLoader must be called before loadData or a pull, since both use loader. loadData starts the
 * loader with initData as callback; on success initData picks list or empty view, sets the items
 * and installs bottom paging, whose trigger loadMore sets the loader offset from the adapter's
 * page count and appends the next page. Errors show a full-size error only when nothing is shown
 * yet, otherwise a pull-to-refresh error or a toast.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockLoader;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySpendingTransaction;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingTransactionsBase;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.SwitcherScrollableFixedRecycler;

public class BlockSpendingTransactions extends Block {

    private RecyclerView recycler;
    private AdapterRecycler<EntitySpendingTransaction> adapter;
    private SwitcherScrollableFixedRecycler scrollableFixedRecycler;
    private View viewEmpty;
    private BlockSkeleton skeleton;

    protected LoaderSpendingTransactionsBase loader;
    protected boolean hasPermission;

    private BlockLoader loaderPaging;
    /**
     * Page size handed to the adapter's bottom paging in initPaging.
     */
    private int pageSize;
    public BlockSpendingTransactions(Activity activity, View view, Group group, TrackerApi tracker, int pageSize) {
        super(activity, view, group, tracker);

        this.pageSize = pageSize;

        // init is protected and called from the constructor, so an override runs before a
        // subclass's own field initializers.
        init();
    }

    /**
     * Both steps go together: hiding the header without dropping the margin would leave an empty
     * gap the height of the header.
     */
    public BlockSpendingTransactions hideHeader() {
        scrollableFixedRecycler.setContentMarginTop(0);
        gone(findView(R.id.header));
        return this;
    }

    public BlockSpendingTransactions setLoader(LoaderSpendingTransactionsBase loader) {
        this.loader = loader;
        return this;
    }

    /**
     * loader must already be set; results arrive in initData.
     */
    public BlockSpendingTransactions loadData() {
        loader.start(getDisposer(), this::initData);
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.spending_transactions;
    }

    protected void init() {
        initRecycler();
        viewEmpty = findView(R.id.empty);
        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        initPtr();
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntitySpendingTransaction>().init(R.layout.item_list_spending_transactions, Holder::new);

        recycler.setAdapter(adapter);

        initFixedRecycler();
    }

    private void initFixedRecycler() {
        scrollableFixedRecycler = new SwitcherScrollableFixedRecycler(recycler);
        // The content starts one header height down so the first rows are not hidden under the
        // header.
        int headerHeight = getResDimenPixels(R.dimen.spending_header_height);
        scrollableFixedRecycler.setContentMarginTop(headerHeight);
    }

    private void initPaging() {
        // The paging loader view is created once and reused, while bottom paging is reinstalled on
        // every successful load, including after a refresh.
        if (loaderPaging == null) {
            loaderPaging = BlockLoader.create(activity, recycler, getGroup())
                    .setHeight(R.dimen.list_item_min_height);
        }
        adapter.setBottomPaging(pageSize, loaderPaging.getView(), this::loadMore);
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    public void initData(List<EntitySpendingTransaction> list) {
        hideErrorFullsize();
        skeleton.hide();

        // On success an empty list shows viewEmpty and hides the recycler; any rows show the
        // recycler instead.
        if (!loader.hasError()) {
            boolean visibleRecycler = !UtilCollections.isEmpty(list);

            visible(viewEmpty, !visibleRecycler);
            visible(recycler, visibleRecycler);

            adapter.setItems(list);
            initPaging();

            ptrSuccess();
        } else {
            // The full-size error appears only when neither the list nor the empty view is
            // visible, so a failed refresh keeps content already shown.
            if (!isVisible(recycler) && !isVisible(viewEmpty)) {
                showErrorFullsize(R.id.container, () -> loader.refresh());
            }

            // When the pull-to-refresh does not take the error, a toast shows it, with the generic
            // data error text as fallback.
            if (!ptrError(loader.getError())) {
                toastNoEmpty(loader.getError(), getResString(R.string.error_data));
            }
        }
    }

    private void loadMore() {
        loaderPaging.progress();

        // The offset is taken from the adapter's page count before the next request starts.
        loader.setOffset(adapter.getPageCount());
        loader.start(getDisposer(), data -> {
            if (!loader.hasError()) {
                adapter.addItems(data);
                loaderPaging.hide();
            } else {
                // On failure the adapter stops paging and the bottom loader view shows the error
                // instead of progress.
                adapter.stopUpdating();
                loaderPaging.error(loader.getError(), errorUnavailable());
            }
        });
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntitySpendingTransaction> {

        private TextView tvName;
        private TextView tvNote;
        private TextView tvDate;
        private TextView tvAmount;
        private TextView tvVolume;

        Holder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            tvNote = view.findViewById(R.id.note);
            tvDate = view.findViewById(R.id.date);
            tvAmount = view.findViewById(R.id.amount);
            tvVolume = view.findViewById(R.id.volume);

            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntitySpendingTransaction transaction) {
            tvName.setText(transaction.getName());
            KitTextViewHelper.setTextOrGone(tvNote, transaction.getNote());
            tvDate.setText((transaction.hasDateEntity() ? format(transaction.getDateEntity()) : transaction.getDate()));
            tvAmount.setText(transaction.getAmount());
            tvAmount.setTextColor(transaction.getColor());
            KitTextViewHelper.setTextOrGone(tvVolume, transaction.getVolume());
        }

    }
}
