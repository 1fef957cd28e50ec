/*
 * Carries a nullable start date and charge, filled in by the base Model parse.
 */
package ru.ralrovik.mlk.model.tariff;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class TariffSetModel extends Model {
    @Nullable public String     dateFrom;
    @Nullable public BigDecimal  charge;
}
