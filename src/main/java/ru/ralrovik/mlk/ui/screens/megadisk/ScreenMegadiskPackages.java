/*
 * Lists megadisk packages in a vertical RecyclerView and passes a tapped package's id and name to
 * navigation.details. setPacks must be called before init, because initRecycler hands the stored
 * field straight to the adapter. Each row shows the name and an optional description. When the
 * pack has fees, the row also shows its first fee next to a cost label.
 */
package ru.ralrovik.mlk.ui.screens.megadisk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMegadiskPack;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMegadiskPackages<T extends ScreenMegadiskPackages.Navigation> extends Screen<T> {

    private List<DataEntityMegadiskPack> packs;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_megadisk_packages;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_megadisk_packages);
        initRecycler();
    }

    private void initRecycler() {
        AdapterRecycler<DataEntityMegadiskPack> adapter = new AdapterRecycler<DataEntityMegadiskPack>()
            .init(R.layout.item_list_megadisk_package, Holder::new);
        // Uses the list reference stored by setPacks. If setPacks was never called, the adapter
        // receives null.
        adapter.setItems(packs);

        RecyclerView list = (RecyclerView) findView(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
    }

    /**
     * Stores the caller's list reference without copying it and returns this so the call can be
     * chained.
     */
    public ScreenMegadiskPackages<T> setPacks(@NonNull List<DataEntityMegadiskPack> packs) {
        this.packs = packs;
        return this;
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<DataEntityMegadiskPack> {

        private final TextView name;
        private final TextView description;
        private final TextView cost;
        private final TextView costLabel;

        Holder(@NonNull View view) {
            super(view);

            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            cost = view.findViewById(R.id.cost);
            costLabel = view.findViewById(R.id.cost_label);
        }

        @Override
        public void init(DataEntityMegadiskPack pack) {
            boolean hasFees = pack.hasFees();

            // Only the first entry of getFees is shown. When hasFees is false, cost gets null and
            // costLabel is hidden by the same flag.
            TextViewHelper.setTextOrGone(cost, hasFees? pack.getFees().get(0) : null);
            visible(costLabel, hasFees);
            name.setText(pack.getPackName());
            TextViewHelper.setTextOrGone(description, pack.getDescription());

            // The listener is set on every row, but it does nothing for a pack without an id.
            // Otherwise the tap is tracked against the name view before navigating.
            view.setOnClickListener(v -> {
                if (pack.hasId()) {
                    trackClick(name);
                    navigation.details(pack.getId(), pack.getPackName());
                }
            });
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void details(String id, String name);
    }
}
