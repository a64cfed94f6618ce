package com.telrofen.welcome_sdk.ui.id_capture.view

// Въезжает сверху на десятую часть высоты
internal val CaptureScreenContentOffsetLambda: (Int) -> Int = { full -> -full / 10 }
