/*
 * Holds the picture for a call item's avatar, either as a decoded Bitmap or as a drawable resource
 * id. Both are nullable references, so hasImage and hasDrawableId can tell whether each one is
 * present.
 */
package ru.ralrovik.mlk.logic.entities.eve.history;

import android.graphics.Bitmap;

import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveCallHistoryAvatar extends BaseEntity {

    private Bitmap image;
    /**
     * The type is Integer rather than int, so null can mean that no resource id was given.
     * hasDrawableId tests for exactly that.
     */
    private Integer drawableId;

    public Integer getDrawableId() {
        return drawableId;
    }

    public Bitmap getImage() {
        return image;
    }

    public boolean hasDrawableId() {
        return drawableId != null;
    }

    public boolean hasImage() {
        return image != null;
    }

    public void setDrawableId(Integer drawableId) {
        this.drawableId = drawableId;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public static class Builder {
        private Bitmap image;
        private Integer drawableId;

        private Builder() {
        }

        public static Builder anEntityAgentEveCallHistoryAvatar() {
            return new Builder();
        }

        public Builder image(Bitmap image) {
            this.image = image;
            return this;
        }

        public Builder drawableId(Integer drawableId) {
            this.drawableId = drawableId;
            return this;
        }

        /**
         * Nothing stops both image and drawableId from being set. The entity keeps both, and
         * readers choose between them through the has* checks.
         */
        public EntityAgentEveCallHistoryAvatar build() {
            EntityAgentEveCallHistoryAvatar entityAgentEveCallHistoryAvatar = new EntityAgentEveCallHistoryAvatar();
            entityAgentEveCallHistoryAvatar.image = this.image;
            entityAgentEveCallHistoryAvatar.drawableId = this.drawableId;
            return entityAgentEveCallHistoryAvatar;
        }
    }
}
