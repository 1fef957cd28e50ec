package com.bralatro.mcc.api

/**
 * Process-wide parts of the MCC API.
 */
object AppConfig {
    /**
     * The offset of the device clock from the servers' clock, taken from the Date header of the
     * servers' answers.
     */
    @JvmField
    val timesync = TimeSync()

    class TimeSync {
        @Volatile
        private var offset = 0L

        /**
         * Takes the server time of an answer just received; 0 (no Date header) is ignored.
         */
        fun update(serverTime: Long) {
            if (serverTime > 0) offset = serverTime - System.currentTimeMillis()
        }

        /**
         * Milliseconds to add to the device clock to get the server's time.
         */
        fun currentTimeOffset(): Long = offset
    }
}
