package com.telrofen.welcome_sdk.ui.id_capture.view

// Уезжает вверх на десятую часть высоты
internal val CaptureScreenContentExitOffsetLambda: (Int) -> Int = { full -> -full / 10 }
