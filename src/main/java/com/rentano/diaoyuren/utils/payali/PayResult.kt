package com.rentano.diaoyuren.utils.payali

/**
 * Alipay's result text, "resultStatus={9000};result={...};memo={...}", split into its parts.
 */
class PayResult(rawResult: String?) {
    private var resultStatus: String? = null
    private var result: String? = null

    init {
        // Split only before a known key, so a ';' inside the result JSON stays in place.
        rawResult?.split(Regex(";(?=(resultStatus|result|memo)=)"))?.forEach {
            // For example, "resultStatus={9000}" gives "9000". memo is dropped, and a null
            // rawResult leaves both getters null.
            val value = it.substringAfter("={").removeSuffix("}")
            when (it.substringBefore("=")) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
            }
        }
    }

    fun getResultStatus(): String? = resultStatus

    fun getResult(): String? = result
}
