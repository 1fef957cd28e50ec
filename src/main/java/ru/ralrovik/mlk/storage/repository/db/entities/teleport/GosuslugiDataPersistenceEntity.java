/*
 * Holds one person's identity and document details as public string fields plus a trusted flag,
 * alongside the inherited msisdn. The accessors from IGosuslugiDataPersistenceEntity return the
 * fields unchanged. equals compares msisdn and then all eleven own fields, and hashCode folds in
 * the same twelve values in the same order, so the two lists must change together. The nested
 * Builder sets the eleven own fields through chained setters and copies them in build(), leaving
 * msisdn untouched.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class GosuslugiDataPersistenceEntity extends BaseDbEntity implements IGosuslugiDataPersistenceEntity {

    public String firstName;

    public String lastName;

    public String middleName;

    /**
     * Kept as a plain string, so this class neither parses nor checks its format.
     */
    public String birthDate;

    public String birthPlace;

    /**
     * This is a primitive, so it defaults to false when never set.
     */
    public boolean trusted;

    public String number;

    public String series;

    /**
     * Also a plain string with no format check.
     */
    public String issueDate;

    public String issueId;

    public String issuedBy;

    //region equals, hashCode, toString
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check keeps a subclass instance from ever equaling this one, so equals
        // stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GosuslugiDataPersistenceEntity that = (GosuslugiDataPersistenceEntity) o;
        // Checks run in declaration order and stop at the first mismatch, and a null field
        // compares equal only to null.
        if (!Objects.equals(msisdn, that.msisdn)) return false;
        if (!Objects.equals(firstName, that.firstName)) return false;
        if (!Objects.equals(lastName, that.lastName)) return false;
        if (!Objects.equals(middleName, that.middleName)) return false;
        if (!Objects.equals(birthDate, that.birthDate)) return false;
        if (!Objects.equals(birthPlace, that.birthPlace)) return false;
        // Objects.equals boxes the boolean, which gives the same answer as ==.
        if (!Objects.equals(trusted, that.trusted)) return false;
        if (!Objects.equals(number, that.number)) return false;
        if (!Objects.equals(series, that.series)) return false;
        if (!Objects.equals(issueDate, that.issueDate)) return false;
        if (!Objects.equals(issueId, that.issueId)) return false;
        return Objects.equals(issuedBy, that.issuedBy);
    }

    @Override
    public int hashCode() {
        // In the nested hash calls, the innermost one seeds from msisdn's long value, and each
        // outer call folds in one more field in equals order, ending with issuedBy. msisdn must be
        // non-null, since longValue() is called on it directly.
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), firstName),
                lastName), middleName), birthDate), birthPlace), trusted), number), series), issueDate),
                issueId), issuedBy);
    }

    @Override
    public String toString() {
        return "GosuslugiDataPersistenceEntity{" +
                "msisdn=" + msisdn +
                "'" + ", firstName='" + firstName +
                "'" + ", lastName='" + lastName +
                "'" + ", middleName='" + middleName +
                "'" + ", birthDate='" + birthDate +
                "'" + ", birthPlace='" + birthPlace +
                "'" + ", trusted=" + trusted +
                ", number='" + number +
                "'" + ", series='" + series +
                "'" + ", issueDate='" + issueDate +
                "'" + ", issueId='" + issueId +
                "'" + ", issuedBy='" + issuedBy +
                '}';
    }
    //endregion

    @Override
    public String birthDate() {
        // Each accessor returns its field as stored, so any string accessor can return null.
        return birthDate;
    }

    @Override
    public String birthPlace() {
        return birthPlace;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String issueDate() {
        return issueDate;
    }

    @Override
    public String issueId() {
        return issueId;
    }

    @Override
    public String issuedBy() {
        return issuedBy;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String middleName() {
        return middleName;
    }

    @Override
    public String number() {
        return number;
    }

    @Override
    public String series() {
        return series;
    }

    @Override
    public boolean trusted() {
        // Returns the primitive flag, so false covers both an explicit false and a value never
        // set.
        return trusted;
    }

    public static final class Builder {
        public String firstName;
        public String lastName;
        public String middleName;
        public String birthDate;
        public String birthPlace;
        public boolean trusted;
        public String number;
        public String series;
        public String issueDate;
        public String issueId;
        public String issuedBy;

        /**
         * The constructor is private, so a builder is obtained only through
         * aGosuslugiDataPersistenceEntity().
         */
        private Builder() {
        }

        public static Builder aGosuslugiDataPersistenceEntity() {
            return new Builder();
        }

        public Builder birthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public Builder birthPlace(String birthPlace) {
            this.birthPlace = birthPlace;
            return this;
        }

        /**
         * Copies all eleven builder fields onto a new entity, where fields never set stay null and
         * trusted stays false. The builder is not reset, so calling build() again yields another
         * entity with the same values.
         */
        public GosuslugiDataPersistenceEntity build() {
            GosuslugiDataPersistenceEntity gosuslugiDataPersistenceEntity = new GosuslugiDataPersistenceEntity();
            gosuslugiDataPersistenceEntity.firstName = this.firstName;
            gosuslugiDataPersistenceEntity.lastName = this.lastName;
            gosuslugiDataPersistenceEntity.middleName = this.middleName;
            gosuslugiDataPersistenceEntity.birthDate = this.birthDate;
            gosuslugiDataPersistenceEntity.birthPlace = this.birthPlace;
            gosuslugiDataPersistenceEntity.trusted = this.trusted;
            gosuslugiDataPersistenceEntity.number = this.number;
            gosuslugiDataPersistenceEntity.series = this.series;
            gosuslugiDataPersistenceEntity.issueDate = this.issueDate;
            gosuslugiDataPersistenceEntity.issueId = this.issueId;
            gosuslugiDataPersistenceEntity.issuedBy = this.issuedBy;
            return gosuslugiDataPersistenceEntity;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder issueDate(String issueDate) {
            this.issueDate = issueDate;
            return this;
        }

        public Builder issueId(String issueId) {
            this.issueId = issueId;
            return this;
        }

        public Builder issuedBy(String issuedBy) {
            this.issuedBy = issuedBy;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder middleName(String middleName) {
            this.middleName = middleName;
            return this;
        }

        public Builder number(String number) {
            this.number = number;
            return this;
        }

        public Builder series(String series) {
            this.series = series;
            return this;
        }

        /**
         * This is the only non-string setter, and build() copies the value into the entity.
         */
        public Builder trusted(boolean trusted) {
            this.trusted = trusted;
            return this;
        }
    }
}
