package idsdk.workflow

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.mappers.WorkflowMapper
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkflowMapperTest {

    private fun node(json: String) = ResponseWorkflowNode.parse(json.toResponseBody())

    // A workflow node read from the server's answer becomes the module it names; document and
    // address capture both give a document scan, told apart by the document type.
    @Test
    fun documentAndAddressNodesBecomeDocumentScans() {
        val document = WorkflowMapper.toModule(node("""{"moduleName":"DOCUMENT_CAPTURE"}"""))
        val address = WorkflowMapper.toModule(node("""{"moduleName":"ADDRESS"}"""))
        assertTrue(document is DocumentScan)
        assertEquals(DocumentType.OTHER_DOCUMENT_1, (document as DocumentScan).documentType)
        assertEquals(DocumentType.ADDRESS_STATEMENT, (address as DocumentScan).documentType)
        assertEquals(Modules.DOCUMENT_CAPTURE, document.moduleType)
    }

    // A node without configuration builds its module with the builder's defaults.
    @Test
    fun phoneNodeWithoutConfigurationKeepsDefaults() {
        val phone = WorkflowMapper.toModule(node("""{"moduleName":"PHONE"}"""))
        assertTrue(phone is Phone)
        assertFalse((phone as Phone).otpVerificationEnabled)
        assertEquals(Modules.PHONE, phone.moduleType)
    }

    // A module name the SDK does not know gives no module.
    @Test
    fun unknownNodeGivesNoModule() {
        assertNull(WorkflowMapper.toModule(node("""{"moduleName":"NOT_A_MODULE"}""")))
    }
}
