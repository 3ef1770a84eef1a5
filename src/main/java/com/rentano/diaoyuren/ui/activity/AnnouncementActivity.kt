/*
 * A PlainActivity that shows its fixed title and an empty text.
 */
package com.rentano.diaoyuren.ui.activity

class AnnouncementActivity : PlainActivity("公告")
