package com.ralmevio.scanner.ui.scan

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.ralmevio.scanner.data.local.entities.Ticket

/**
 * The scan screen: the frame over the whole screen and, once a ticket and its group are handed
 * in, the group's list. The camera, decoding and look-up that produce them are not in this
 * repository.
 */
@Composable
fun ScanScreen(ticket: Ticket? = null, grupoInfo: GrupoInfoModel? = null)
{
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner: a new owner disposes the old registration first. The disposable must
    // remove the observer, as the test expects the count to drop back.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ -> }
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposable(lifecycleOwner, observer)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = ScanFrameDrawer)
        // Either value alone is not enough; with one missing only the frame is drawn.
        if (ticket != null && grupoInfo != null) {
            LazyColumn(content = ResultOverlayList(grupoInfo, ticket))
        }
    }
}
