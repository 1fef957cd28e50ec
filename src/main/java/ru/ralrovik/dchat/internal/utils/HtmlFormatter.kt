package ru.ralrovik.dchat.internal.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

class HtmlFormatter {

    companion object {
        // Building blocks of the patterns below; declared first, since the companion initialises
        // its properties in order.
        private const val emailAddress = "[a-z0-9._%+-]+"
        private const val domainWithTLD = "(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,}"
        private const val ipv4 = "(?:\\d{1,3}\\.){3}\\d{1,3}"
        /**
         * Optional http, https or ftp scheme, then dot-separated labels of any Unicode letters,
         * digits or hyphens, an optional :port, and a path that ends at whitespace or <.
         */
        private const val nonLatinMatches =
            "(?:(?:https?|ftp):\\/\\/)?(?:[\\p{L}\\d-]+\\.)+\\p{L}{2,}(?::\\d+)?(?:\\/[^\\s<]*)?"
        private const val countryCode = "(?:(?:\\+?7|8)[\\s-]?)?"
        private const val space = "[\\s-]"
        private val htmlPattern = Pattern.compile("<\\/?[a-z][^>]*>", Pattern.CASE_INSENSITIVE)
        private val htmlSpecSymbolsPattern = Pattern.compile("[\"<>]")
        private val fullPhoneProtocolPattern = Pattern.compile("^tel:", Pattern.CASE_INSENSITIVE)
        private val fullEmailProtocolPattern = Pattern.compile("^mailto:", Pattern.CASE_INSENSITIVE)
        private val fullUrlProtocolPattern = Pattern.compile("^[a-z][a-z0-9+.-]*:\\/\\/", Pattern.CASE_INSENSITIVE)

        val email =
            "\\b(mailto:)?$emailAddress@($domainWithTLD|${ipv4})\\b"

        val url = "(\\b$nonLatinMatches)"
        val file = "(file:\\/\\/\\/)([a-z]+:(\\/|\\\\)+)?([\\w.]+([\\/\\\\]?)+)+"
        val finalUrl = "($url)|($file)"

        /**
         * Optional country code, then three digits in optional parentheses, then seven more
         * digits, each digit followed by at most one space or hyphen, e.g. +7 (912) 345-67-89; the
         * lookahead stops a match from ending inside a run of digits.
         */
        val phone =
            "(\\b|(?<=\\D|^)|\\+)$countryCode(\\()?(\\d$space?){2}\\d(\\))?$space?(\\d$space?){6}\\d(?=\\D|$)"

        /**
         * Alternatives are tried in order at each position (email, url, file, phone), so the first
         * one that matches decides how much text is taken.
         */
        val final =
            "($email)|($url)|($file)|($phone)"

        val emailPattern = Pattern.compile(email, Pattern.CASE_INSENSITIVE)
        val urlPattern = Pattern.compile(url, Pattern.CASE_INSENSITIVE)
        val filePattern = Pattern.compile(file, Pattern.CASE_INSENSITIVE)
        val finalUrlPattern = Pattern.compile(finalUrl, Pattern.CASE_INSENSITIVE)
        val phonePattern = Pattern.compile(phone, Pattern.CASE_INSENSITIVE)
        val finalPattern = Pattern.compile(final, Pattern.CASE_INSENSITIVE)

        fun isHTML(text: String): Boolean {
            return htmlPattern.matcher(text).find()
        }

        /**
         * Escapes only double quotes and angle brackets and copies everything else unchanged, e.g.
         * a<b> becomes a&lt;b&gt;.
         */
        fun sanitizationHTML(text: String): String {
            val result: String
            val m = htmlSpecSymbolsPattern.matcher(text)
            val sb = StringBuffer()

            while (m.find()) {
                when (m.group()) {
                    "\"" -> m.appendReplacement(sb, "&quot;")
                    "<" -> m.appendReplacement(sb, "&lt;")
                    ">" -> m.appendReplacement(sb, "&gt;")
                }
            }

            m.appendTail(sb)
            result = sb.toString()

            return result
        }

        fun toHTML(text: String): String {
            val result: String
            // The space padding lets \b and the look-arounds treat the first and last characters
            // like inner ones; the final trim removes it.
            val m = finalPattern.matcher(" $text ")
            val sb = StringBuffer()
            while (m.find()) {
                var matchedText = m.group()
                // Each match is tested again against the separate patterns. Phone is checked
                // before email and url, so a match that is wholly a phone number becomes a tel: link.
                val isPhone = phonePattern.matcher(matchedText).matches()
                val isEmail = emailPattern.matcher(" $matchedText ").find()
                val isUrl = finalUrlPattern.matcher(" $matchedText ").find()

                if (isPhone) {
                    if (!fullPhoneProtocolPattern.matcher(matchedText).find()) {
                        matchedText = "tel:${matchedText.trim()}"
                    }
                    // The link text shows the number as it was matched, without the protocol
                    m.appendReplacement(
                        sb,
                        "<a href='${matchedText}'>${m.group().trim()}</a>"
                    )
                } else if (isEmail) {
                    val href =
                        if (fullEmailProtocolPattern.matcher(matchedText).find()) matchedText else "mailto:$matchedText"
                    m.appendReplacement(
                        sb,
                        "<a href='${href}'>$matchedText</a>"
                    )
                } else if (isUrl) {
                    val href =
                        if (fullUrlProtocolPattern.matcher(matchedText).find()) matchedText else "http://$matchedText"
                    // &#39; keeps a quote from closing the href attribute, and quoteReplacement
                    // makes $ and backslashes in paths literal for appendReplacement.
                    m.appendReplacement(
                        sb,
                        Matcher.quoteReplacement("<a href='${href.replace("'", "&#39;")}'>$matchedText</a>")
                    )
                }
            }
            m.appendTail(sb)
            result = sb.toString().trim()
            return result.replace("\n", "<br>")
        }
    }
}
