/*
 * Empty marker interface that content classes implement as a shared supertype.
 */
package ru.ralrovik.dchat.internal.models

interface ContentCommon
