/*
 * Puts a column of four buttons inside a Material theme and, when the first is pressed, swaps the
 * whole column for ScanScreen with no ticket or group. The choice rests on one Boolean that starts
 * false and is only ever set to true here.
 */
package com.ralmevio.scanner.ui.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.ralmevio.scanner.ui.scan.ScanScreen

/**
 * The start: the main screen's four buttons; the first one opens the scan screen in place.
 */
class MainActivity : ComponentActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // Held with remember rather than saved state, so recreating the activity brings
                // the buttons back.
                var escaneando by remember { mutableStateOf(false) }
                if (escaneando) {
                    ScanScreen()
                } else {
                    Column {
                        Button(onClick = { escaneando = true }, content = scanButtonContent)
                        Button(onClick = {}, content = importButtonContent)
                        Button(onClick = {}, content = exportButtonContent)
                        Button(onClick = {}, content = deleteButtonContent)
                    }
                }
            }
        }
    }
}
