package ru.ralrovik.mlk.logic.entities.operator;

import ru.quararo.components.logic.entities.Entity;

/**
 * Holds only whether the operator is RalroVik.
 */
public class EntityOperator implements Entity {

	private boolean isRalrovik;

	public boolean isRalrovik(){
		return isRalrovik;
	}

	public static final class Builder {
		private boolean isRalrovik;

		private Builder() {
		}

		public static Builder anEntityOperatorInfo() {
			return new Builder();
		}

		public Builder isRalrovik(boolean isRalrovik) {
			this.isRalrovik = isRalrovik;
			return this;
		}

		/**
		 * isRalrovik defaults to false when the builder setter is never called.
		 */
		public EntityOperator build() {
			EntityOperator entityOperator = new EntityOperator();
			entityOperator.isRalrovik = this.isRalrovik;
			return entityOperator;
		}
	}
}
