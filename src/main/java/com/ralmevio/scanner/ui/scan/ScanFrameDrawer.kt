/*
 * Draws a centred white square outline whose side is 70% of the canvas's shorter side, for use as
 * a drawing lambda.
 */
package com.ralmevio.scanner.ui.scan

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object ScanFrameDrawer : (DrawScope) -> Unit
{
    override fun invoke(drawScope: DrawScope)
    {
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height
        // On a 1080 x 1920 canvas the side is 756, so left is 162 and top is 582.
        val scanAreaSize = canvasWidth.coerceAtMost(canvasHeight) * 0.7f

        // Definición de coordenadas para el recuadro
        val left = (canvasWidth - scanAreaSize) / 2
        val top = (canvasHeight - scanAreaSize) / 2

        drawScope.drawRect(
            color = Color.White,
            topLeft = Offset(left, top),
            size = Size(scanAreaSize, scanAreaSize),
            style = Stroke(width = with(drawScope) { 4.dp.toPx() })
        )
    }

}
