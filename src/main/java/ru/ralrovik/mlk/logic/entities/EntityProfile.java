/*
 * Wraps the profile data entity and converts it to and from the SpEntityProfile form used for
 * storage. The token, widget key, client class and segment accessors read and write the data
 * entity directly, while the phone entity is held only on this wrapper. The SpEntityProfile
 * constructor copies each stored field into a new DataEntityProfile, attaches it with
 * setDataEntity and then runs FormatterProfile on this object. toPersistent does the reverse copy,
 * taking the phone from the phone entity, and status ids switch between number and text on the
 * way.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.quararo.components.storage.data.entities.DataEntityProfileSegment;
import ru.quararo.components.storage.data.entities.DataEntityProfileStatus;
import ru.quararo.profile.storage.sp.entities.SpEntityProfile;
import ru.quararo.profile.storage.sp.entities.SpEntityProfileSegment;
import ru.quararo.profile.storage.sp.entities.SpEntityProfileStatus;

public class EntityProfile extends EntityWrapper<DataEntityProfile> {

	/**
	 * Kept outside the data entity, so it is filled by setPhone or by the formatter rather than by
	 * the field copy. isOk and toPersistent both depend on it.
	 */
	private EntityPhone phoneEntity;

	public EntityProfile(DataEntityProfile dataEntity) {
		super(dataEntity);
	}

	public EntityPhone getPhone() {
		return phoneEntity;
	}

	public void setPhone(EntityPhone phoneEntity) {
		this.phoneEntity = phoneEntity;
	}

	public boolean hasPhone() {
		return phoneEntity != null;
	}

	/**
	 * These accessors pass straight through to the data entity, so they hold the same values that
	 * toPersistent copies out.
	 */
	public String getRefreshToken() {
		return getDataEntity().getRefreshToken();
	}

	public void setRefreshToken(String refreshToken) {
		getDataEntity().setRefreshToken(refreshToken);
	}

	public boolean hasRefreshToken() {
		return getDataEntity().hasRefreshToken();
	}

	public String getWidgetKey() {
		return getDataEntity().getWidgetKey();
	}

	public void setWidgetKey(String widgetKey) {
		getDataEntity().setWidgetKey(widgetKey);
	}

	public boolean hasWidgetKey() {
		return getDataEntity().hasWidgetKey();
	}

	public String getClientClass() {
		return getDataEntity().getClientClass();
	}

	public void setClientClass(String clientClass) {
		getDataEntity().setClientClass(clientClass);
	}

	public boolean hasClientClass() {
		return getDataEntity().hasClientClass();
	}

	public DataEntityProfileSegment getSegment() {
		return getDataEntity().getSegment();
	}

	/**
	 * Stores a new segment built from the given one's type and ff, so later changes to the
	 * caller's object do not reach the data entity. The argument must not be null, because its
	 * getters are called here.
	 */
	public void setSegment(DataEntityProfileSegment segment) {
		getDataEntity().setSegment(new DataEntityProfileSegment(segment.getType(), segment.getFf()));
	}

	public boolean hasSegment() {
		return getDataEntity().hasSegment();
	}

	/**
	 * A profile counts as usable as soon as its phone entity is set, whatever the other fields
	 * hold.
	 */
	public boolean isOk() {
		return hasPhone();
	}

	public EntityProfile(SpEntityProfile spEntity) {
		// Passes null to the wrapper because the data entity is built below. It is supplied at the
		// end with setDataEntity.
		super(null);

		DataEntityProfile data = new DataEntityProfile();
		data.setAccessLevel(spEntity.getAccessLevel());
		data.setAccessToken(spEntity.getAccessToken());
		data.setAuthenticated(spEntity.getAuthenticated());
		data.setBillingType(spEntity.getBillingType());
		data.setClientClass(spEntity.getClientClass());
		data.setHelloName(spEntity.getHelloName());
		data.setMsisdn(spEntity.getMsisdn());
		data.setName(spEntity.getName());
		data.setNeedActivation(spEntity.getNeedActivation());
		data.setOperCode(spEntity.getOperCode());
		data.setOperKey(spEntity.getOperKey());
		// The stored phone goes into the data entity; phoneEntity is built from it (or the msisdn)
		// at the end, as for a profile from the server.
		data.setPhone(spEntity.getPhone());
		// Status and segment are copied only when the stored profile has them, so a profile
		// without them leaves those fields unset in the data entity.
		SpEntityProfileStatus spStatus = spEntity.getStatus();
		if (spStatus != null) {
			// The stored status keeps its id as a number, the server's as text.
			data.setStatus(new DataEntityProfileStatus(spStatus.getId() != null ? String.valueOf(spStatus.getId()) : null, spStatus.getText()));
		}
		data.setWidgetKey(spEntity.getWidgetKey());
		data.setProfileId(spEntity.getProfileId());
		data.setRefreshToken(spEntity.getRefreshToken());
		SpEntityProfileSegment spSegment = spEntity.getSegment();
		if (spSegment != null) {
			data.setSegment(new DataEntityProfileSegment(spSegment.getType(), spSegment.getFf()));
		}
		// Must run before the formatter, so that the formatter sees the filled data entity and not
		// null.
		setDataEntity(data);
		new FormatterProfile().format(this);
	}

	/**
	 * Copies the data entity field by field into a new SpEntityProfile. Status and segment are
	 * copied only when the data entity has them; otherwise they are left as the new object starts.
	 */
	public SpEntityProfile toPersistent() {
		SpEntityProfile sp = new SpEntityProfile();

		DataEntityProfile data = getDataEntity();
		sp.setAccessLevel(data.getAccessLevel());
		sp.setAccessToken(data.getAccessToken());
		sp.setAuthenticated(data.getAuthenticated());
		sp.setBillingType(data.getBillingType());
		sp.setClientClass(data.getClientClass());
		sp.setHelloName(data.getHelloName());
		sp.setMsisdn(data.getMsisdn());
		sp.setName(data.getName());
		sp.setNeedActivation(data.getNeedActivation());
		sp.setOperCode(data.getOperCode());
		sp.setOperKey(data.getOperKey());
		// The phone entity must be set, since it is dereferenced here. The stored phone is its
		// cleanFull form, not the data entity's phone.
		sp.setPhone(getPhone().cleanFull());
		if (data.hasStatus()) {
			DataEntityProfileStatus dataStatus = data.getStatus();
			// Text ids go back to Integer; for example, "42" becomes 42. Integer.valueOf throws
			// NumberFormatException for text that is not a whole number, and a null id stays null.
			sp.setStatus(new SpEntityProfileStatus(dataStatus.getId() != null ? Integer.valueOf(dataStatus.getId()) : null, dataStatus.getText()));
		}
		sp.setWidgetKey(data.getWidgetKey());
		sp.setProfileId(data.getProfileId());
		sp.setRefreshToken(data.getRefreshToken());
		if (data.hasSegment()) {
			DataEntityProfileSegment dataSegment = data.getSegment();
			sp.setSegment(new SpEntityProfileSegment(dataSegment.getType(), dataSegment.getFf()));
		}

		return sp;
	}
}
