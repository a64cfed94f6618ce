package com.telrofen.welcome_sdk.ui.camera.qr_code;

/**
 * A state of the QR code scan, mapped by QRCodeScanResultFunction. The presenter reads no member of it.
 */
public class QRScanState {
}
