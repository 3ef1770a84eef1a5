/*
 * A PlainActivity with only a fixed title and empty text.
 */
package com.rentano.diaoyuren.ui.activity

class InviteFriendsActivity : PlainActivity("邀请好友")
