package com.ralmevio.scanner.data.local.entities

/**
 * A scanned ticket, identified by its code.
 */
data class Ticket(
    val ticketCode: String
)
