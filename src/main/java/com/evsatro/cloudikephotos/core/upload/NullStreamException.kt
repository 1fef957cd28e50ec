package com.evsatro.cloudikephotos.core.upload

import java.io.IOException

/**
 * The content resolver gave no stream for a media file.
 */
class NullStreamException : IOException("Null input stream")
