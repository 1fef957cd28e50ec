/*
 * Stores one pack record in public fields and exposes them through the read-only interface. It
 * defines value equality over all four fields, so two records with the same contents compare and
 * hash alike.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.odr;

public class OdrPersistenceEntity implements IOdrPersistenceEntity {

    public String packName;
    public String packFolder;
    public String priority;
    public long lastUsageDate;

    @Override
    public String getPackName() {
        return packName;
    }

    @Override
    public String getPackFolder() {
        return packFolder;
    }

    @Override
    public String getPriority() {
        return priority;
    }

    @Override
    public long getLastUsageDate() {
        return lastUsageDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        OdrPersistenceEntity that = (OdrPersistenceEntity) obj;

        // Compares the cheap long first. The three strings are dereferenced directly, so both
        // objects need a non-null packName, packFolder and priority, or this throws.
        if (lastUsageDate != that.lastUsageDate) return false;
        if (!packName.equals(that.packName)) return false;
        if (!packFolder.equals(that.packFolder)) return false;
        return priority.equals(that.priority);
    }

    @Override
    public int hashCode() {
        int result = packName.hashCode();
        result = 31 * result + packFolder.hashCode();
        result = 31 * result + priority.hashCode();
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves: for 2^32 + 5 that
        // gives 5 XOR 1 = 4.
        result = 31 * result + (int) (lastUsageDate ^ (lastUsageDate >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "OdrPersistenceEntity{" +
                "packName='" + packName + '\'' +
                ", packFolder='" + packFolder + '\'' +
                ", priority='" + priority + '\'' +
                ", lastUsageDate=" + lastUsageDate +
                '}';
    }
}
