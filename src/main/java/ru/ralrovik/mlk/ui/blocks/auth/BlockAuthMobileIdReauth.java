/*
 * Variant of the Mobile ID block for re-authentication. It binds to a different root view and
 * shows the bare formatted phone instead of the number note resource. Its private constructor
 * means instances come only from its Builder, whose createBlock override makes the inherited build
 * return this type.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;

public class BlockAuthMobileIdReauth extends BlockAuthMobileId {

    private BlockAuthMobileIdReauth(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected String getDefaultNote(EntityPhone phone) { return phone != null ? phone.formattedFull() : ""; }

    @Override
    protected int getRootViewId() {
        return R.id.mobile_id_reauth;
    }

    public static final class Builder extends BlockAuthMobileId.Builder<BlockAuthMobileIdReauth> {
        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockAuthMobileIdReauth createBlock() {
            return new BlockAuthMobileIdReauth(activity, view, group, tracker);
        }
    }
}
