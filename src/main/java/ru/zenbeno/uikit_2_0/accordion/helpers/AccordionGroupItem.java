package ru.zenbeno.uikit_2_0.accordion.helpers;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitStateChangeListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

/**
 * Пункт группы {@link ru.zenbeno.uikit_2_0.accordion.AccordionGroup аккордеонов}
 * <p>
 * Для создания пункта аккордеона используется {@link Builder}
 */
public class AccordionGroupItem {

    /**
     * A null or empty title hides the title view of the accordion.
     */
    @Nullable
    public String title;
    public String description;
    public boolean isHtmlText;
    public List<AccordionGroupSubItem> rows;
    public KitStateChangeListener stateChangeListener;
    public KitValueListener<String> urlListener;
    public boolean expand;
    /**
     * When true, the accordion ignores expand and stays in shimmer until showShimmer(false) is
     * called.
     */
    public boolean shimmer;
    public View contentView;
    public LocatorsInjector locatorsInjector;

    protected AccordionGroupItem() {

    }

    /**
     * Unset fields stay null or false. A built item has no description, no rows and starts
     * collapsed.
     */
    public static final class Builder {
        /**
         * Public, unlike the other fields, so it can also be assigned without the setter.
         */
        public View contentView;
        private String title;
        private String description;
        private boolean isHtmlText;
        private List<AccordionGroupSubItem> rows;
        private KitStateChangeListener stateChangeListener;
        private KitValueListener<String> urlListener;
        private boolean expand;
        private boolean shimmer;
        private LocatorsInjector locatorsInjector;

        /**
         * Создать пункт аккордеона
         *
         * @param title заголовок аккордеона
         */
        private Builder(String title) {
            this.title = title;
        }

        /**
         * Создать пункт аккордеона
         *
         * @param title заголовок аккордеона
         */
        public static Builder anAccordionGroupItem(String title) {
            return new Builder(title);
        }

        /**
         * Добавить содержимое
         *
         * @param contentView контент аккордеона
         * @return this
         */
        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Добавить описание
         *
         * @param description текст описания
         * @param isHtmlText  при true описание задаётся как HTML со ссылками,
         *                    при false - как простой текст
         * @return this
         * @see #urlListener(KitValueListener)
         */
        public Builder description(String description, boolean isHtmlText) {
            // When isHtmlText is false, urlListener is not used. When it is true, the description
            // is shown even if it is empty.
            this.description = description;
            this.isHtmlText = isHtmlText;
            return this;
        }

        /**
         * Раскрыть или свернуть аккордеон
         *
         * @param expand true - раскрыть контент, false - свернуть и скрыть контент
         * @return this
         */
        public Builder expand(boolean expand) {
            this.expand = expand;
            return this;
        }

        /**
         * Добавить строки аккордеона
         *
         * @param rows список строк
         * @return this
         */
        public Builder rows(List<AccordionGroupSubItem> rows) {
            // The list is kept by reference; changes made before addItem are seen.
            this.rows = rows;
            return this;
        }

        /**
         * Проставьте {@link ru.zenbeno.uikit_2_0.locators.Locators локаторы} для аккордеона
         *
         * @param locatorsInjector Locators injector
         * @return this
         */
        public Builder setLocators(LocatorsInjector locatorsInjector) {
            this.locatorsInjector = locatorsInjector;
            return this;
        }

        /**
         * Добавить или убрать шиммер аккордеона
         *
         * @param shimmer true - включить, false - выключить
         * @return this
         */
        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /**
         * Задаёт слушатель изменения состояния аккордеона
         *
         * @param listener слушатель
         * @return this
         */
        public Builder stateChangeListener(KitStateChangeListener listener) {
            this.stateChangeListener = listener;
            return this;
        }

        /**
         * Задаёт слушатель нажатия на ссылку в HTML-описании
         *
         * @param listener слушатель
         * @return this
         */
        public Builder urlListener(KitValueListener<String> listener) {
            this.urlListener = listener;
            return this;
        }

        /**
         * Создать пункт group аккордеона
         *
         * @return AccordionGroupItem
         */
        public AccordionGroupItem build() {
            // Every build returns a new item, but the rows list and contentView are shared between
            // them. A View can have only one parent.
            AccordionGroupItem accordionGroupItem = new AccordionGroupItem();
            accordionGroupItem.title = title;
            accordionGroupItem.description = description;
            accordionGroupItem.isHtmlText = isHtmlText;
            accordionGroupItem.rows = rows;
            accordionGroupItem.stateChangeListener = stateChangeListener;
            accordionGroupItem.urlListener = urlListener;
            accordionGroupItem.expand = expand;
            accordionGroupItem.shimmer = shimmer;
            accordionGroupItem.contentView = contentView;
            accordionGroupItem.locatorsInjector = locatorsInjector;
            return accordionGroupItem;
        }
    }
}
