/*
 * Converts between STOMP text frames and a command, a header map and a body. marshall builds a
 * Frame and renders it as text. fromString parses received text back into a Frame. A null body is
 * stored as an empty string, so body is never null.
 */
package ru.ralrovik.dchat.internal.utils.ws

class Frame(val command: String, val headers: Map<String, String>?, body: String?) {
    val body: String

    init {
        this.body = body ?: ""
    }

    private fun toStringg(): String {
        var out = "$command\n"
        headers?.let {
            for (key in headers.keys) {
                out += key + ":" + headers[key] + "\n"
            }
        }
        out += "\n" + body + Byte.NULL
        return out
    }

    private object Byte {
        const val LF = "\n"
        const val NULL = "\u0000"
    }

    companion object {

        fun fromString(data: String): Frame {
            val divider = data.split(Byte.LF).toMutableList()

            // Leading empty lines are dropped so the first non-empty line is taken as the command.
            while (divider.size > 0 && divider[0] == "")
                divider.removeAt(0)

            val command = divider[0]
            val headers = HashMap<String, String>()

            //Remove First position aka the command
            divider.removeAt(0)
            var body = ""
            var hasHeaders = false
            var bodyStarted = false

            for (line in divider) {
                if (hasHeaders) {
                    if (bodyStarted) body += Byte.LF
                    bodyStarted = true
                    for (i in line.indices) {
                        val ch = line[i]
                        // NUL characters are removed, which strips the frame terminator from the
                        // body.
                        if (ch != 0.toChar())
                            body += ch.toString() + ""
                    }
                } else {
                    if (line == "") {
                        hasHeaders = true

                    } else {
                        // Limit 2 keeps later colons in the value: "a:b:c" gives key a, value b:c.
                        val kv = line.split(":", limit = 2)
                        headers.put(kv[0], kv[1])
                    }
                }
            }
            return Frame(command, headers, body)
        }

        fun marshall(command: String, headers: Map<String, String>?, body: String?): String {
            val frame = Frame(command, headers, body)
            return frame.toStringg()
        }
    }

}
