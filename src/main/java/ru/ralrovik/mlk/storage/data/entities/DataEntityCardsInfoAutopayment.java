/*
 * A read-only view of autopayment defaults: an amount, a threshold, a type code, an active flag
 * and display strings. The class defines getters only. Its int fields read 0 and defaultActive
 * reads false whenever they were never assigned.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardsInfoAutopayment extends BaseEntity {

    private int defaultAmount;
    private boolean defaultActive;
    private String hintAutopayment;
    private String hintThreshold;
    private String nameAutopayment;
    private int threshold;
    private String titleAutopayment;
    private int type;

    public int getDefaultAmount() { return defaultAmount; }

    public String getHintAutopayment() { return hintAutopayment; }

    public String getHintThreshold() { return hintThreshold; }

    public String getNameAutopayment() { return nameAutopayment; }

    public int getThreshold() { return threshold; }

    public String getTitleAutopayment() { return titleAutopayment; }

    public int getType() { return type; }

    public boolean isDefaultActive() { return defaultActive; }
}
