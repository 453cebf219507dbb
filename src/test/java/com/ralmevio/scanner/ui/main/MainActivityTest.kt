/*
 * Robolectric UI tests for MainActivity and ScanScreen. They check the button column and its
 * hand-off to the scan screen, the group list rendered from a ticket and group passed in directly,
 * and the size and place of the drawn frame. They also check that the lifecycle observer is added
 * and then removed. Each test starts from the launched activity, and two of them replace its
 * content with setContent to drive ScanScreen on its own.
 */
package com.ralmevio.scanner.ui.main

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.LifecycleRegistry
import com.ralmevio.scanner.data.local.entities.Ticket
import com.ralmevio.scanner.ui.scan.GrupoInfoModel
import com.ralmevio.scanner.ui.scan.ScanScreen
import com.ralmevio.scanner.ui.scan.TicketHermano
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest
{
    // Launches MainActivity before each test, so every test begins on the four-button screen.
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheFourButtonsAndOpensTheScanScreenInTheirPlace()
    {
        val labels = listOf("ESCANEAR CÓDIGO QR", "Importar Base de Datos", "Exportar Logs de Acceso", "Borrar Todos los Datos")
        labels.forEach { rule.onNodeWithText(it).assertIsDisplayed() }

        rule.onNodeWithText(labels[0]).performClick()

        // The scan screen replaces the whole column, so no label may remain in the tree.
        labels.forEach { rule.onNodeWithText(it).assertDoesNotExist() }
    }

    @Test
    fun listsEveryTicketOfTheScannedTicketsGroup()
    {
        val grupo = GrupoInfoModel(listOf(
            TicketHermano("T-1", "ana@correo.es", null, null),
            TicketHermano("T-2", null, null, null),
            TicketHermano("T-3", "luis@correo.es", null, null)
        ))
        // Replaces the activity's content, so ScanScreen is shown directly with the group and the
        // buttons are bypassed.
        rule.activity.setContent { ScanScreen(Ticket("T-2"), grupo) }

        // T-2 has a null email, so the test expects the text Sin email in its place.
        listOf("T-1", "T-2", "T-3", "ana@correo.es", "luis@correo.es", "Sin email")
            .forEach { rule.onNodeWithText(it).assertIsDisplayed() }
    }

    @Test
    fun drawsOneWhiteSquareFrameCentredOnSeventyPercentOfTheShorterSide()
    {
        rule.onNodeWithText("ESCANEAR CÓDIGO QR").performClick()
        rule.waitForIdle()
        val canvas = Canvas()
        rule.activity.window.decorView.draw(canvas)

        val shadow = shadowOf(canvas)
        // The Robolectric shadow records every drawRect call; exactly one of them must be stroked,
        // and single fails on none or on several.
        val frame = (0 until shadow.rectPaintHistoryCount).map { shadow.getDrawnRect(it) }
            .single { it.paint.style == Paint.Style.STROKE }
        val view = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // For a 1080×1920 view: side = 756, left = 162, top = 582.
        val side = minOf(view.width, view.height) * 0.7f
        val left = (view.width - side) / 2
        val top = (view.height - side) / 2
        assertEquals(Color.WHITE, frame.paint.color)
        // 4 dp converted to pixels by the display density.
        assertEquals(4 * rule.activity.resources.displayMetrics.density, frame.paint.strokeWidth)
        assertEquals(RectF(left, top, left + side, top + side), frame.rect)
    }

    @Test
    fun removesItsLifecycleObserverWhenItLeavesComposition()
    {
        var shown by mutableStateOf(false)
        // ScanScreen starts out absent, so before counts only the observers that exist without it.
        rule.activity.setContent { if (shown) ScanScreen() }
        rule.waitForIdle()
        val lifecycle = rule.activity.lifecycle as LifecycleRegistry
        val before = lifecycle.observerCount

        shown = true
        rule.waitForIdle()
        assertEquals(before + 1, lifecycle.observerCount)

        shown = false
        rule.waitForIdle()
        assertEquals(before, lifecycle.observerCount)
    }
}
