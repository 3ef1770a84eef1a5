package com.rentano.diaoyuren.config

/**
 * Account flags kept for the running app, filled from getMyInfo.
 */
object Config {
    /**
     * isEnglish stays false and isAttestation 0 until getMyInfo sets them.
     */
    var isEnglish = false
    var isAttestation = 0
}
