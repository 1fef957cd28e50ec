/*
 * Base for shelf content blocks, holding an enabled flag, a stub and a nav button, each false or
 * null until set. Its generic Builder uses a template method: a subclass supplies createBlock to
 * make its own object and fill its own fields, and build() then applies the three shared values.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfNavButton;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfStub;

public abstract class EntityWidgetShelfContentBase implements Entity {
    private boolean enabled;
    private EntityWidgetShelfStub stub;
    private EntityWidgetShelfNavButton navButton;

    public EntityWidgetShelfNavButton getNavButton() {
        return navButton;
    }

    public EntityWidgetShelfStub getStub() {
        return stub;
    }

    public boolean hasNavButton() {
        return navButton != null;
    }

    public boolean hasStub() {
        return stub != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNavButton(EntityWidgetShelfNavButton navButton) {
        this.navButton = navButton;
    }

    public void setStub(EntityWidgetShelfStub stub) {
        this.stub = stub;
    }

    /**
     * B should be the concrete builder type, so that chained calls keep that builder's own
     * methods. The setters cast this to B without a check, so a subclass must pass itself as B, as
     * EntityWidgetShelfAppEve.Builder does.
     */
    public static abstract class Builder<B, T extends EntityWidgetShelfContentBase> {
        private boolean enabled;
        private EntityWidgetShelfStub stub;
        private EntityWidgetShelfNavButton navButton;

        public T build() {

            T content = createBlock();

            // Runs after createBlock, so these values replace any that createBlock set on the same
            // fields.
            content.setEnabled(enabled);
            content.setStub(stub);
            content.setNavButton(navButton);

            return content;
        }

        public B enabled(boolean enabled) {
            this.enabled = enabled;
            return (B) this;
        }

        public B navButton(EntityWidgetShelfNavButton navButton) {
            this.navButton = navButton;
            return (B) this;
        }

        public B stub(EntityWidgetShelfStub stub) {
            this.stub = stub;
            return (B) this;
        }

        protected abstract T createBlock();
    }
}
