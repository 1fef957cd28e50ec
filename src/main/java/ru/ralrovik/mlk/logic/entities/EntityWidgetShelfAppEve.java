/*
 * A shelf content block that adds incoming call history and permission info to the enabled flag,
 * stub and nav button of EntityWidgetShelfContentBase. Instances come from Builder:
 * anEntityWidgetShelfAppEve() starts a builder, and the chain methods record values. The inherited
 * build() then calls createBlock to copy this class's two fields before it applies the shared
 * ones.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityWidgetShelfAppEve extends EntityWidgetShelfContentBase {

    private EntityWidgetShelfAppEveCallHistory callIncomingInfo;
    private EntityWidgetShelfAppEveInfo permissionInfo;

    public EntityWidgetShelfAppEveCallHistory getCallIncomingInfo() {
        return callIncomingInfo;
    }

    public EntityWidgetShelfAppEveInfo getPermissionInfo() {
        return permissionInfo;
    }

    /**
     * True when call history was set, either through the setter or through the builder.
     */
    public boolean hasCallIncommingInfo() {
        return callIncomingInfo != null;
    }

    public boolean hasPermissionInfo() {
        return permissionInfo != null;
    }

    public void setCallIncomingInfo(EntityWidgetShelfAppEveCallHistory callIncomingInfo) {
        this.callIncomingInfo = callIncomingInfo;
    }

    public void setPermissionInfo(EntityWidgetShelfAppEveInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public static final class Builder extends EntityWidgetShelfContentBase.Builder<Builder, EntityWidgetShelfAppEve> {
        private EntityWidgetShelfAppEveCallHistory callIncomingInfo;
        private EntityWidgetShelfAppEveInfo permissionInfo;

        /**
         * Private, so a builder can only be obtained through anEntityWidgetShelfAppEve().
         */
        private Builder() { }

        public static Builder anEntityWidgetShelfAppEve() {
            return new Builder();
        }

        public Builder callIncomingInfo(EntityWidgetShelfAppEveCallHistory callIncomingInfo) {
            this.callIncomingInfo = callIncomingInfo;
            return this;
        }

        /**
         * Writes the private fields directly, which a nested class is allowed to do. The shared
         * fields are left for build() to apply afterwards.
         */
        @Override
        protected EntityWidgetShelfAppEve createBlock() {
            EntityWidgetShelfAppEve block = new EntityWidgetShelfAppEve();
            block.callIncomingInfo = callIncomingInfo;
            block.permissionInfo = permissionInfo;
            return  block;
        }

        public Builder permissionInfo(EntityWidgetShelfAppEveInfo permissionInfo) {
            this.permissionInfo = permissionInfo;
            return this;
        }
    }
}
