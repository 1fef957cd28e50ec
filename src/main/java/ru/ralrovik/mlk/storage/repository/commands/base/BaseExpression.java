/*
 * Single-method function from request to result; the commands pass this::run as one to
 * CommandChainBuilder.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

public interface BaseExpression<REQUEST_TYPE, RESULT_TYPE> {
    RESULT_TYPE provideResult(REQUEST_TYPE request);
}
