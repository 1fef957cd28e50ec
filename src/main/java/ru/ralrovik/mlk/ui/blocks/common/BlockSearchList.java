/*
 * A searchable list block for named entities, made of a search field, a label for the current
 * selection, and a recycler of name rows. The constructor hides all three. The first setItems call
 * hides the loader and reveals them. Each text change in the search field is tracked and forwarded
 * to the search listener. Tapping a row forwards that entity to the selection listener.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.data.entities.IDataEntityName;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSearchList<T extends IDataEntityName> extends Block {

    private RecyclerView recycler;
    private EditText editSearch;
    private TextView tvSelected;

    private AdapterRecycler<T> adapter;
    private IValueListener<T> listenerValue;

    public BlockSearchList(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);

        init();
    }

    private void init() {
        adapter = new AdapterRecycler<T>()
                .init(R.layout.item_list_search, Holder::new);

        this.recycler = findView(R.id.recycler);
        // With no item animator, each setItems redraws the rows without change animations.
        this.recycler.setItemAnimator(null);
        this.recycler.setLayoutManager(new LinearLayoutManager(activity));
        this.recycler.setAdapter(adapter);

        editSearch = findView(R.id.search);
        tvSelected = findView(R.id.selected);
        viewsHide();
        editSearch.setSingleLine();
    }

    private void viewsHide() {
        gone(editSearch);
        gone(tvSelected);
        gone(recycler);
    }

    private void viewsShow(boolean visibleSelected) {
        // The recycler's gone state works as a first-time flag. Only the first setItems reveals
        // the views, so later calls never change the label's visibility. For example,
        // setItems(list, null) followed by setItems(list, item) updates the label text, but the
        // label stays hidden.
        if (isGone(recycler)) {
            gone(findView(R.id.loader));
            visible(tvSelected, visibleSelected);
            visible(editSearch);
            visible(recycler);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.search_list;
    }

    public BlockSearchList<T> setItems(List<T> items) {
        return setItems(items, null);
    }

    public BlockSearchList<T> setItems(List<T> items, T selectedItem) {
        // A null selection leaves the label's previous text untouched.
        if (selectedItem != null) {
            this.tvSelected.setText(selectedItem.getName());
        }
        this.adapter.setItems(items);

        viewsShow(selectedItem != null);

        return this;
    }

    public BlockSearchList<T> setSearchListener(IValueListener<String> listener) {
        // Each call adds another text watcher, and earlier ones remain attached.
        editSearch
                .addTextChangedListener((ITextChangedValue) s -> {
                    trackClick(s);
                    listener.value(s);
                });

        return this;
    }

    public BlockSearchList<T> setSelectionListener(IValueListener<T> listenerValue) {
        this.listenerValue = listenerValue;
        return this;
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<T> {

        private TextView name;

        Holder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
        }

        @Override
        public void init(T data) {
            name.setText(data.getName());
            // The click handler is rebound on every bind so it captures the row's current data.
            // listenerValue is called without a null check, so it must be set before any row can
            // be tapped.
            name.setOnClickListener(v -> {
                trackClick(name);
                listenerValue.value(data);
            });
        }
    }
}
