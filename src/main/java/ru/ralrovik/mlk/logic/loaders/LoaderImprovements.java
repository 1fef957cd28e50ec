/*
 * Turns the improvements data list into an EntityImprovements: each reported problem becomes an
 * option carrying its id, description, both type fields and an optional note, and three fixed
 * tiles are added whatever the data holds. The constructor hands profile and data API objects to
 * the single-request base class, and prepare is the override that maps its raw
 * DataEntityImprovementsList into the entity.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityImprovements;
import ru.ralrovik.mlk.logic.entities.EntityImprovementsOption;
import ru.ralrovik.mlk.logic.entities.EntityImprovementsTileItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityImprovementsItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityImprovementsList;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderImprovements extends BaseLoaderDataApiSingle<DataEntityImprovementsList, EntityImprovements> {

    /**
     * Each problem's measure type is compared against these two values to pick a note; any other
     * value, null included, leaves the note unset.
     */
    private static final String PROBLEM_TYPE_SLOW_DATA = "PROBLEM_TYPE_SLOW_DATA";
    private static final String PROBLEM_TYPE_NO_DATA = "PROBLEM_TYPE_NO_DATA";

    public LoaderImprovements() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "improvements_get";
    }

    @Override
    protected EntityImprovements prepare(DataEntityImprovementsList entity) {

        EntityImprovements improvements = new EntityImprovements();

        List<EntityImprovementsOption> options = new ArrayList<>();

        // With no problems the option list stays empty rather than null, so setData always
        // receives a list.
        if (entity.hasProblems()) {
            for (DataEntityImprovementsItem problem : entity.getProblems()) {
                String type = problem.getBralatroProblemType();
                EntityImprovementsOption option = new EntityImprovementsOption();
                option.setId(problem.getId());
                option.setName(problem.getProblemDescription());
                option.setProblemType(problem.getProblemType());
                // The value read into type goes to the measure type, while getProblemType fills
                // the separate problem type field; every option starts as not measured.
                option.setMeasureType(type);
                option.setMeasured(false);
                // Calling equals on the constant means a null type cannot throw here and simply
                // gets no note.
                if (PROBLEM_TYPE_SLOW_DATA.equals(type)) {
                    option.setNote(R.string.improvements_video_note);
                } else if (PROBLEM_TYPE_NO_DATA.equals(type)) {
                    option.setNote(R.string.improvements_web_note);
                }

                options.add(option);
            }
        }

        improvements.setData(options);

        List<EntityImprovementsTileItem> tiles = new ArrayList<>();
        // The tiles are fixed and do not depend on the data; each pairs an icon, title, target
        // address, background colour and tracker name, and they are added in this order.
        tiles.add(new EntityImprovementsTileItem(R.drawable.ic_improvements_option_pre5g, R.string.improvements_option_pre5g, "www.operator.example/go/l_pre5g_mlk", R.color.improvements_tile_bg_light_soft_green, R.string.tracker_entity_name_improvements_option_internet));
        tiles.add(new EntityImprovementsTileItem(R.drawable.ic_improvements_option_volte, R.string.improvements_option_volte, "www.operator.example/go/l_volte_mlk", R.color.improvements_tile_bg_light_soft_purple, R.string.tracker_entity_name_improvements_option_voice));
        tiles.add(new EntityImprovementsTileItem(R.drawable.ic_improvements_option_vowifi, R.string.improvements_option_vowifi, "www.operator.example/go/l_vowifi_mlk", R.color.improvements_tile_bg_light_soft_blue, R.string.tracker_entity_name_improvements_option_connection));

        improvements.setTiles(tiles);

        return improvements;
    }
}
