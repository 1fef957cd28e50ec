/*
 * Serving cell generation; toJson writes T4G as "T4G".
 */
package com.bralatro.mcc.avroevent;

public enum ServingCellTechnologyEnum {
    T2G,
    T3G,
    T4G,
    T5G
}
