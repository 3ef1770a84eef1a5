/*
 * A PlainActivity with just its fixed title and no content.
 */
package com.rentano.diaoyuren.ui.activity

class ComplaintActivity : PlainActivity("问题反馈")
