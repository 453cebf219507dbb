package com.ralmevio.scanner.ui.scan

/**
 * The group a scanned ticket belongs to, with every ticket in it.
 */
data class GrupoInfoModel(
    val tickets_hermanos: List<TicketHermano>
)
