/*
 * Converts a stored benefit record into an EntityFamilyBenefit. Icon, image, name and title are
 * copied as they are. Whether an action is present becomes the invite-button flag, and any
 * description is rendered through the HTML formatter.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import android.text.TextUtils;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBenefit;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyBenefitPersistenceEntity;

public class EntityFamilyBenefitAdapter extends EntityAdapter<IFamilyBenefitPersistenceEntity, EntityFamilyBenefit.Builder> {

    public EntityFamilyBenefit adapt(IFamilyBenefitPersistenceEntity data) {
        // A null record yields null, and EntityFamilyGeneralAdapter adds that null to its benefit
        // list unchecked.
        if (data == null) return null;

        // The invite button is shown only when the action text is non-empty; the action text
        // itself is not carried into the entity.
        EntityFamilyBenefit.Builder builder = EntityFamilyBenefit.Builder.anEntityFamilyBenefit()
                .iconUrl(data.getIconUrl())
                .imageUrl(data.getImageUrl())
                .name(data.getName())
                .title(data.getTitle())
                .showInviteButton(!TextUtils.isEmpty(data.getAction()));
        // An empty description is left unset on the builder, so the HTML formatter only ever runs
        // on real text.
        if (!TextUtils.isEmpty(data.getDescription())) {
            KitFormatterHtml formatterHtml = new KitFormatterHtml();
            builder.description(formatterHtml.format(data.getDescription()));
        }
        return builder.build();
    }
}
