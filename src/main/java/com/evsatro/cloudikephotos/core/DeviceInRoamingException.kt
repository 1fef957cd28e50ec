package com.evsatro.cloudikephotos.core

import java.io.IOException

/**
 * Raised when network use in roaming is disallowed and the device is roaming. It is an
 * IOException, so it fails a request the way a lost connection does.
 */
class DeviceInRoamingException : IOException("Device in roaming")
