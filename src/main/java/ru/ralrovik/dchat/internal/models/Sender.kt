/*
 * Possible authors of an event, decoded from the result's sender field.
 */
package ru.ralrovik.dchat.internal.models

enum class Sender {
  CHAT_BOT,
  OPERATOR,
  CLIENT,
  SYSTEM,
  UNKNOWN
}
