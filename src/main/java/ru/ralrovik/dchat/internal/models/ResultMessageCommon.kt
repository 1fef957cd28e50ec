/*
 * Shared shape of a decoded reply, where notification text defaults to null.
 */
package ru.ralrovik.dchat.internal.models

interface ResultMessageCommon {

  val error: String?
  val result: ResultCommon?

  fun pushDescription(): String? = null
}
