/*
 * String status codes that EntityChatMessage.status is compared against; SOURCE retention keeps
 * the annotation out of class files.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention (RetentionPolicy.SOURCE)
public @interface EnumChatMessageStatus {
    String SENT = "-1";
    String POSTED = "-2";
    String SUCCESS = "1";
    String FAIL = "0";
}
