/*
 * A PlainActivity showing only its title; its text stays empty.
 */
package com.rentano.diaoyuren.ui.activity

class DayTaskActivity : PlainActivity("每日任务")
