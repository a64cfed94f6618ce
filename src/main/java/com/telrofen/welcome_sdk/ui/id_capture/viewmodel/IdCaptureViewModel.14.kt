package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * -> ViewModel para a tela de captura de documentos (Frente/Verso)
 */
class IdCaptureViewModel(
    // Repositório de captura de documento
    internal val repository: IdCaptureRepository,

    // Framework de análise de documentos
    private val camera: IncodeCamera<DocumentAnalysisEvent>,

    // Gerenciador de gravação de tela
    private val screenRecordingInitializer: ScreenRecordingInitializer,

    // Configuração do módulo IdScan
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,

    // Registro dos frames de captura
    internal val frameLogger: IdCaptureFrameLogger
) : ViewModel() {

    internal var stateFlag = false

    // ==================== Botão "Scan ID Back" ====================

    /**
     * Chamado quando o usuário clica no botão "Scan ID Back".
     * Aguarda 1.5 segundos e move para a próxima tela (Verso).
     */
    private fun handleScanIdBackClick() {
        viewModelScope.launch {
            documentType = DocumentType.BACK_ID
            updateUiState { it.copy(isLoading = true) }
            delay(1500L)
            proceedWithNextSideCapture()
        }
    }
}
