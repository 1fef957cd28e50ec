package ru.ralrovik.mlk.ui.screens.sim;

import java.util.List;

import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderSimRegions;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.quararo.components.storage.data.entities.DataEntityRegion;

/**
 * Lists regions with the current one marked and passed to the loader's exclude, and commits a pick
 * through DataSim.regionSelect before returning it.
 */
public class ScreenSimRegionSelect extends ScreenSimRegions<ScreenSimRegions.Navigation> {

    private DataEntityRegion selected;

    /**
     * Must be called before init runs, because initLoader and setItems read selected during init.
     */
    public ScreenSimRegionSelect setSelected(DataEntityRegion selected) {
        this.selected = selected;
        return this;
    }

    @Override
    protected void initTitle() {
        initNavBar(R.string.screen_title_sim_region_select);
    }

    @Override
    protected LoaderSimRegions initLoader() {
        return super.initLoader().exclude(selected);
    }

    @Override
    protected void setItems(List<DataEntityRegion> items) {
        block.setItems(items, selected);
    }

    @Override
    protected void selectRegion(DataEntityRegion entity) {
        // On success the screen stays locked while navigation returns the region. On failure it
        // unlocks and toasts the error message, or the generic fallback when that message is
        // empty.
        lockScreen();
        DataSim.regionSelect(entity, getDisposer(), result -> {
            if (result.isSuccess()) {
                navigation.result(entity);
            } else {
                unlockScreen();
                toast(UtilText.notEmpty(result.getErrorMessage(), errorUnavailable()));
            }
        });
    }
}
