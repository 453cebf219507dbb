/*
 * Holds four composable lambdas, each laying out a button's content in a row: a decorative icon,
 * an 8 dp gap, then a fixed Spanish label. The RowScope receiver matches the content slot type of
 * Material 3 buttons, so each can be passed straight in as a button's content.
 */
package com.ralmevio.scanner.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Button contents (icon, spacer, label) used by the main screen.
val scanButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.QrCodeScanner, contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    Text("ESCANEAR CÓDIGO QR", fontSize = 16.sp)
}

/**
 * Without a fontSize, this label takes its size from the surrounding text style, unlike the scan
 * content's fixed 16 sp.
 */
val importButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Upload, contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    Text("Importar Base de Datos")
}

/**
 * The icon's contentDescription is null, so accessibility services describe this button by its
 * label text alone.
 */
val exportButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Download, contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    Text("Exportar Logs de Acceso")
}

/**
 * Keeps the same icon, gap and label order as the other contents, so all the buttons line up the
 * same way.
 */
val deleteButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Delete, contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    Text("Borrar Todos los Datos")
}
