package com.rentano.diaoyuren.adapter

/**
 * The images attached to a complaint.
 */
class ComplaintChildAdapter : ImageAdapter()
