/*
 * Holds one ticket of a group; only codigo cannot be null.
 */
package com.ralmevio.scanner.ui.scan

data class TicketHermano(
    val codigo: String,
    val email_asociado: String?,
    val qr: String?,
    val tipo: String?
)
