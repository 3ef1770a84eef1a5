/*
 * A PlainActivity with its title alone; content() is not overridden.
 */
package com.rentano.diaoyuren.ui.activity

class JoinLeagueActivity : PlainActivity("渔商同盟")
