/*
 * Thrown instead of sending a request while its antispam lock holds.
 */
package ru.zenbeno.network.http.antispam

import java.io.IOException

class AntispamBlockedException : IOException()
