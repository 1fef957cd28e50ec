/*
 * Adapts the agent's own setting entities to the services' config interface and hands all display
 * and saving to a BlockAgentEveConfigImpl. The Builder gathers a dependency provider, two
 * listeners and a top-space flag. build() then creates this block and the inner one over the same
 * activity, view, group and tracker. setData wraps each EntityAgentEveSetting in a Setting adapter
 * that reads through to it, and onSaveClicked forwards as well. The inner block is assigned only
 * in build(), so setData and onSaveClicked need a block obtained from the Builder.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.components.features.api.services.EntityServiceConfigEvaField;
import ru.quararo.components.features.api.services.EntityServiceConfigEvaOption;
import ru.quararo.components.features.api.services.EntityServiceConfigEvaZkz;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProvider;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSetting;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSettingField;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSettingOption;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSettingZkz;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.ralrovik.mlk.ui.blocks.Block;

/**
 * Shows one editable row per agent setting and saves them all through a shared interactor. The
 * block is hidden when there are no settings. The rows, the interactor and the saving are those of
 * {@link BlockAgentEveConfigImpl} over the same view; this block hands it the settings of an
 * {@link EntityServiceCurrent} in the services' config form.
 */
public class BlockAgentEveConfig extends Block {

    /**
     * Set only by Builder.build(); every public method of this block forwards to it.
     */
    private BlockAgentEveConfigImpl rows;

    /**
     * Fluent builder: each setter stores its argument and returns this, so calls can be chained
     * before build().
     */
    public static final class Builder extends BaseBlockBuilder<BlockAgentEveConfig> {

        private BlockAgentEveConfigDependencyProvider dependencyProvider;
        private IValueListener<Boolean> dataChangedListener;
        private IValueListener<Boolean> resultListener;
        /**
         * False unless ignoreTopSpace() is called; the flag is forwarded to the inner builder only
         * when true.
         */
        private boolean ignoreTopSpace;

        public Builder(Activity activity, View parentView, Group parentGroup, TrackerApi tracker) {
            super(activity, parentView, parentGroup, tracker);
        }

        public Builder dependencyProvider(BlockAgentEveConfigDependencyProvider dependencyProvider) {
            this.dependencyProvider = dependencyProvider;
            return this;
        }

        public Builder dataChangedListener(IValueListener<Boolean> dataChangedListener) {
            this.dataChangedListener = dataChangedListener;
            return this;
        }

        public Builder resultListener(IValueListener<Boolean> listener) {
            this.resultListener = listener;
            return this;
        }

        public Builder ignoreTopSpace() {
            this.ignoreTopSpace = true;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The result listener and the dependency provider are required. The data-changed
            // listener may stay null, and the callback checks for that.
            return checkRequiredFields(resultListener, dependencyProvider);
        }

        @Override
        public BlockAgentEveConfig build() {
            super.build();

            // Both blocks receive the same activity, view, group and tracker, so the inner rows
            // render into the view this block wraps.
            BlockAgentEveConfig block = new BlockAgentEveConfig(activity, view, group, tracker);
            // The dependency provider goes to the inner builder's constructor and the listeners
            // through its setters; a null dataChangedListener is passed on as null.
            BlockAgentEveConfigImpl.Builder rows = new BlockAgentEveConfigImpl.Builder(activity, view, group, tracker, dependencyProvider)
                    .dataChangedListener(dataChangedListener)
                    .resultListener(resultListener);
            // The inner builder's ignoreTopSpace takes no argument, so it is called only when the
            // flag is set; otherwise its own default applies.
            if (ignoreTopSpace) rows.ignoreTopSpace();
            block.rows = rows.build();

            return block;
        }
    }

    public BlockAgentEveConfig(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Reads the service id, configuration provider and settings from serviceCurrent, which
     * therefore must not be null.
     */
    public void setData(EntityServiceCurrent serviceCurrent) {
        setData(serviceCurrent.getServiceId(),
                serviceCurrent.getEvaConfigurationProvider(),
                serviceCurrent.getEvaSettings());
    }

    /**
     * Can be called again. Old rows are removed first, so repeated calls never stack duplicate
     * rows. Empty or null settings hide the block.
     */
    public void setData(String serviceId, String evaConfigurationProvider, List<EntityAgentEveSetting> evaSettings) {
        // A null input stays null rather than becoming an empty list, so the inner block can tell
        // no settings from an empty list; e.g. null passes null, an empty list passes a new empty
        // list.
        List<EntityServiceConfigEva> settings = null;
        if (evaSettings != null) {
            settings = new ArrayList<>();
            // Wraps in order, one Setting per entity, so the rows keep the order of evaDettings as
            // given.
            for (EntityAgentEveSetting setting : evaSettings) {
                settings.add(new Setting(setting));
            }
        }
        rows.setData(serviceId, evaConfigurationProvider, settings);
    }

    public void onSaveClicked() {
        rows.onSaveClicked();
    }

    /**
     * Read-through adapter: it holds the entity and queries it on every getter call instead of
     * copying values at construction, so later changes to the entity show through.
     */
    private static final class Setting implements EntityServiceConfigEva {
        private final EntityAgentEveSetting setting;

        Setting(EntityAgentEveSetting setting) {
            this.setting = setting;
        }

        @Override
        public String getCaption() {
            return setting.getCaption();
        }

        @Override
        public EntityServiceConfigEvaField getFieldSettings() {
            // A null field entity yields null; otherwise an anonymous view is returned whose
            // getters query the field entity on each call.
            EntityAgentEveSettingField field = setting.getFieldSettings();
            if (field == null) return null;
            return new EntityServiceConfigEvaField() {
                @Override
                public String getName() {
                    return field.getName();
                }

                @Override
                public String getHint() {
                    return field.getHint();
                }

                @Override
                public String getValue() {
                    return field.getValue();
                }

                @Override
                public boolean hasValue() {
                    return field.hasValue();
                }
            };
        }

        @Override
        public List<EntityServiceConfigEvaOption> getOptionSettings() {
            // A null option list yields null. Otherwise a new list with new wrappers is built on
            // every call, keeping the source order; e.g. two options give a two-element list.
            if (setting.getOptionSettings() == null) return null;
            List<EntityServiceConfigEvaOption> options = new ArrayList<>();
            for (EntityAgentEveSettingOption option : setting.getOptionSettings()) {
                options.add(new EntityServiceConfigEvaOption() {
                    @Override
                    public String getName() {
                        return option.getName();
                    }

                    @Override
                    public String getValue() {
                        return option.getValue();
                    }

                    @Override
                    public String getImageUrl() {
                        return option.getImageUrl();
                    }

                    @Override
                    public boolean hasImageUrl() {
                        return option.hasImageUrl();
                    }

                    @Override
                    public String getAudioId() {
                        return option.getAudioId();
                    }

                    @Override
                    public boolean hasAudioId() {
                        return option.hasAudioId();
                    }

                    @Override
                    public boolean isCurrent() {
                        return option.isCurrent();
                    }
                });
            }
            return options;
        }

        @Override
        public String getSettingId() {
            return setting.getSettingId();
        }

        @Override
        public String getTitle() {
            return setting.getTitle();
        }

        @Override
        public List<EntityServiceConfigEvaZkz> getZkzSettings() {
            // Same scheme as the options: null stays null, otherwise each call builds a fresh list
            // of read-through wrappers in source order.
            if (setting.getZkzSettings() == null) return null;
            List<EntityServiceConfigEvaZkz> categories = new ArrayList<>();
            for (EntityAgentEveSettingZkz zkz : setting.getZkzSettings()) {
                categories.add(new EntityServiceConfigEvaZkz() {
                    @Override
                    public String getName() {
                        return zkz.getName();
                    }

                    @Override
                    public String getIcon() {
                        return zkz.getIcon();
                    }

                    @Override
                    public boolean isBlocked() {
                        return zkz.isBlocked();
                    }
                });
            }
            return categories;
        }

        /**
         * The has* flags are taken from the entity as is, not derived from the null checks in the
         * getters above.
         */
        @Override
        public boolean hasFieldSettings() {
            return setting.hasFieldSettings();
        }

        @Override
        public boolean hasOptionSettings() {
            return setting.hasOptionSettings();
        }

        @Override
        public boolean hasZkzSettings() {
            return setting.hasZkzSettings();
        }
    }

    @Override
    protected int getRootViewId() {
        // Root view this block binds to in the layout.
        return R.id.agent_eve_config;
    }
}
