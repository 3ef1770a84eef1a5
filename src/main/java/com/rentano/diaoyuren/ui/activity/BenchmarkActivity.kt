/*
 * Shows the breedUnit extra under its title, or nothing when missing.
 */
package com.rentano.diaoyuren.ui.activity

class BenchmarkActivity : PlainActivity("养殖单位") {
    override fun content(): String = intent.getStringExtra("breedUnit") ?: ""
}
