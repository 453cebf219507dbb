/*
 * Builds the rows of a lazy list showing every ticket in a group, marking the one that was
 * scanned. The instance is itself a (LazyListScope) -> Unit function, so it can be passed wherever
 * a lazy list expects its item-building content. Each row shows an icon, then the associated email
 * above the ticket code, and is followed by a divider.
 */
package com.ralmevio.scanner.ui.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmevio.scanner.data.local.entities.Ticket

class ResultOverlayList(
    private val grupoInfo: GrupoInfoModel,
    private val ticket: Ticket
) : (LazyListScope) -> Unit
{
    // Adds one item per entry of tickets_hermanos, reading each entry by its position; an empty
    // list adds no rows.
    override fun invoke(scope: LazyListScope)
    {
        scope.items(grupoInfo.tickets_hermanos.size) { index ->
            val item = grupoInfo.tickets_hermanos[index]
            // Resalta el ticket escaneado dentro del grupo
            val color = if(item.codigo == ticket.ticketCode)Color(0xFFE3F2FD) else Color.White
            // The background comes before the padding in the modifier chain, so the highlight also
            // covers the padded area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color)
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative.
                Icon(
                    imageVector = Icons.Default.QrCodeScanner,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Gray
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The email and the code are stacked on the left, next to the icon.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Email si existe, "Sin email" si es nulo
                    Text(
                        text = item.email_asociado ?: "Sin email",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Código en gris
                    Text(
                        text = item.codigo,
                        fontSize = 12.sp,
                        color = Color.Gray
                    )
                }
            }
            // A divider follows every row, including the last one.
            Divider()
        }
    }
}
