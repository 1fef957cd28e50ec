/*
 * Holds the top-level texts for a credits screen, namely title, button, detail title, detail
 * button, current date and its info. It also holds the list of contracts, each an
 * EntityMfoCreditsContracts. Values are kept as given and can be filled by the setters or by the
 * nested Builder, whose build copies all seven values into a new instance.
 */
package ru.ralrovik.mlk.logic.entities.mfo;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMfoCreditsInfo extends BaseEntity {
    private String title;
    private String button;
    private String detailTitle;
    private String detailButton;
    private String currentDate;
    private String currentDateInfo;
    /**
     * Written only by setInfo and the builder's contracts method, since there is no setContracts.
     * The list reference is stored as passed, not copied.
     */
    private List<EntityMfoCreditsContracts> contracts;

    public String getButton() {
        return button;
    }

    public List<EntityMfoCreditsContracts> getContracts() {
        return contracts;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentDateInfo() {
        return currentDateInfo;
    }

    public String getDetailButton() {
        return detailButton;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentDateInfo(String currentDateInfo) {
        this.currentDateInfo = currentDateInfo;
    }

    public void setDetailButton(String detailButton) {
        this.detailButton = detailButton;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    /**
     * Despite its name, this replaces contracts with the given list, and the old list is dropped,
     * not merged.
     */
    public void setInfo(List<EntityMfoCreditsContracts> info) {
        this.contracts = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Values left unset stay null in the built entity. Repeated build calls each produce a new
     * instance, but all of them share the same contracts list.
     */
    public static class Builder {
        private String title;
        private String button;
        private List<EntityMfoCreditsContracts> contracts;
        private String detailTitle;
        private String detailButton;
        private String currentDate;
        private String currentDateInfo;

        private Builder() {
        }

        public static Builder anEntityMfoCreditsInfoBase() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder button(String button) {
            this.button = button;
            return this;
        }

        public Builder detailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
            return this;
        }

        public Builder detailButton(String detailButton) {
            this.detailButton = detailButton;
            return this;
        }

        public Builder currentDate(String currentDate) {
            this.currentDate = currentDate;
            return this;
        }

        public Builder currentDateInfo(String currentDateInfo) {
            this.currentDateInfo = currentDateInfo;
            return this;
        }

        public Builder contracts(List<EntityMfoCreditsContracts> contracts) {
            this.contracts = contracts;
            return this;
        }

        /**
         * Copies each of the seven values once. A new field must be added here as well, or it
         * stays null in every built instance.
         */
        public EntityMfoCreditsInfo build() {
            EntityMfoCreditsInfo entityMfoCreditsInfoBase = new EntityMfoCreditsInfo();
            entityMfoCreditsInfoBase.title = this.title;
            entityMfoCreditsInfoBase.button = this.button;
            entityMfoCreditsInfoBase.detailTitle = this.detailTitle;
            entityMfoCreditsInfoBase.detailButton = this.detailButton;
            entityMfoCreditsInfoBase.currentDate = this.currentDate;
            entityMfoCreditsInfoBase.currentDateInfo = this.currentDateInfo;
            entityMfoCreditsInfoBase.contracts = this.contracts;
            return entityMfoCreditsInfoBase;
        }
    }
}
