/*
 * Starts a Salesforce chat from the view model. It first resolves the auth status and, if the user
 * is signed in, fetches the user. It then turns the user and the app domain into a ChatConfig and
 * a flat PreChatUserData. Those strings fill the user-data items and prechat fields that create a
 * Case and a linked Contact. If a chat client already exists in a state other than Disconnected or
 * Ready, it stops there; otherwise it gives the callback to the session and asks ChatUI to create
 * a client, whose result goes to ChatStartLambda.
 */
package chat2

import android.app.Activity
import android.os.Build
import app.account.AccountFlowController
import app.account.AuthStateUpdater
import app.lobby2.Context2
import app.user.User2
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.PreChatTextInputField
import com.salesforce.android.chat.ui.model.QueueStyle
import domain.AppDomain2
import domain.Casino
import domain.DFS
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import user.model.AccountFlowCallbacks
import user.model.AuthStatus

/**
 * Suspends twice, first for the auth status and then, when authenticated, for the user fetch, so
 * callers must run it in a coroutine.
 */
internal suspend fun ChatViewModel.startChatSuspendLambda(
    authSource: AccountFlowCallbacks,
    appDomain: AppDomain2
) {
    // The cast throws ClassCastException if authSource is not an AccountFlowController.
    val user = ((authSource as AccountFlowController).run {
        // await suspends until AuthStateUpdater completes this deferred, because nothing else in
        // this code completes it.
        CompletableDeferred<AuthStatus>().apply {
            coroutineScope.launch {
                AuthStateUpdater(this@run, appDomain, this@apply).update()
            }
        }
    }.await()).run {
        // Only an authenticated status triggers a network fetch, and a signed-out status yields a
        // null user.
        val user = when (this) {
            AuthStatus.UNAUTHENTICATED -> {
                null
            }

            AuthStatus.AUTHENTICATED -> {
                authSource
                    .fetchUser(appDomain)
                    .await()
            }
        }
        user
    }

    // config is the view model's SalesforceConfig, wrapped here together with the user and
    // product.
    val chatConfig = (config).let { salesforceConfig ->
        val chatUser = user?.let {
            // Copies the user, turning a null first or last name into an empty string; userId and
            // email are passed through as they are.
            User2(
                it.userId,
                it.firstName ?: "",
                it.lastName ?: "",
                it.email
            )
        }
        // The label comes from the runtime type of appDomain, so any domain not listed here, such
        // as a new subtype, is sent as "Unknown".
        val product = when (appDomain) {
            is DFS -> "DFS"
            is Sportsbook -> "Sportsbook"
            is Casino -> "Casino"
            is Racing -> "Racing"
            is SkilledGames -> "SkilledGames"
            else -> "Unknown"
        }
        ChatConfig(
            salesforceConfig,
            chatUser,
            product
        )
    }
    // Both casts throw ClassCastException if context is not an Activity or chatService is not a
    // ChatSession.
    val activity = context as Activity
    val callback: Context2 = Context2(this)
    val service: ChatSession = chatService as ChatSession
    // With no user, the account number becomes the text "Not logged in" rather than an empty
    // string.
    val accountNumber = chatConfig.user?.userId ?: "Not logged in"

    // Missing names and email become empty strings, so the prechat fields below start blank for
    // signed-out users.
    val firstName = chatConfig.user?.firstName ?: ""
    val lastName = chatConfig.user?.lastName ?: ""
    val email = chatConfig.user?.email ?: ""
    // For example, a device reporting release "14" gives "Android 14".
    val osVersion = "Android ${Build.VERSION.RELEASE}"
    // isAuthenticated is true exactly when a user was built, so it matches the auth status
    // resolved above.
    val chatUserData =
        PreChatUserData(
            accountNumber,
            firstName,
            lastName,
            email,
            chatConfig.product,
            osVersion,
            Build.MODEL,
            if (chatConfig.isAuthenticated) "Authenticated" else "Unauthenticated"
        )

    // apply returns the Builder itself, so chatUIConfiguration is never null and the let below
    // always runs.
    val chatUIConfiguration = ChatUIConfiguration.Builder().apply {
        val chatConfigurationBuilder = ChatConfiguration.Builder(
            chatConfig.config.orgId,
            chatConfig.config.buttonId,
            chatConfig.config.deploymentId,
            chatConfig.config.liveAgentPod
        )
        // Month-day-year with 24-hour time and zone name; Locale.US keeps the digits and zone text
        // the same on every device locale.
        val dateFormat: DateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm zzz", Locale.US)
        val subjectData = ChatUserData("Subject", true)
        val accountNumberData = ChatUserData("AccountNumber", true, "Cylanix_Id__c")
        // The record type is a fixed constant, so every chat creates a Case of the same record
        // type.
        val recordTypeData = ChatUserData("RecordTypeId", true).apply {
            value = "0125Y000001bL5rQAE"
        }
        val productData = ChatUserData("Product", true, "SDK_Product__c")
        val osVersionData = ChatUserData("OS Version", true, "OS_Version__c")
        val deviceData = ChatUserData("Device", true, "SDK_Device__c")
        val authenticationData = ChatUserData("Authentication", true, "Logged_In_or_Out__c")
        // These values are copied from chatUserData after construction, so they reflect the auth
        // status resolved above.
        accountNumberData.value = chatUserData.userId
        productData.value = chatUserData.product
        osVersionData.value = chatUserData.osVersion
        deviceData.value = chatUserData.device
        authenticationData.value = chatUserData.isAuthenticated

        // All three prechat fields are required and prefilled from the user, so a signed-in user
        // starts with them already filled in.
        val preChatFirstName =
            PreChatTextInputField.Builder().required(true).initialValue(chatUserData.firstName)
                .build("First Name", "FirstName")
        val preChatLastName =
            PreChatTextInputField.Builder().required(true).initialValue(chatUserData.lastName)
                .build("Last Name", "LastName")
        val preChatEmail = PreChatTextInputField.Builder().required(true).inputType(32)
            .initialValue(chatUserData.email).build("Email", "Email")

        // The subject names the user id, or the email when the id is empty
        subjectData.value = String.format(
            "Android Chat Session - %s - %s",
            chatUserData.userId.takeIf { it.isNotEmpty() } ?: chatUserData.email,
            dateFormat.format(Date())
        )

        // Every Case field has doCreate and none has doFind, so each chat creates its own Case.
        val caseEntity = ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField("Case")
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("RecordTypeId", recordTypeData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .isExactMatch(true)
                    .doFind(false)
                    .doCreate(true)
                    .build("Subject", subjectData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .isExactMatch(true)
                    .doFind(false)
                    .doCreate(true)
                    .build("Product", productData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .isExactMatch(true)
                    .doFind(false)
                    .doCreate(true)
                    .build("OS Version", osVersionData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .isExactMatch(true)
                    .doFind(false)
                    .doCreate(true)
                    .build("Device", deviceData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .isExactMatch(true)
                    .doFind(false)
                    .doCreate(true)
                    .build("Authentication", authenticationData)
            )
            .build("Case")
        // The Contact is attached to the Case through the Case's ContactId field; only Email has
        // doFind, so an existing Contact is matched by exact email, and the other fields are used
        // only when a Contact is created.
        val contactEntity = ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField("Contact")
            .linkToAnotherSalesforceObject(caseEntity, "ContactId")
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("Cylanix_Id__c", accountNumberData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("FirstName", preChatFirstName)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("Email", preChatEmail)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("LastName", preChatLastName)
            )
            .build("Contact")
        // Every user-data item and prechat field used by either entity is also passed here; these
        // are the values the entity fields read from.
        chatConfigurationBuilder.chatEntities(contactEntity, caseEntity)
            .chatUserData(
                preChatFirstName,
                preChatLastName,
                preChatEmail,
                subjectData,
                accountNumberData,
                recordTypeData,
                productData,
                osVersionData,
                deviceData,
                authenticationData
            )
        // Chat events go to the session's listener, and the queue shows an estimated wait time.
        chatConfiguration(chatConfigurationBuilder.build())
            .queueStyle(QueueStyle.EstimatedWaitTime).chatEventListener(service.chatEventListener)
    }

    // A new client is only started when no session is in progress
    if ((service.chatClient)?.getCurrentSessionState() != ChatSessionState.Disconnected) {
        // Together these checks return when the client's state is anything other than
        // Disconnected, Ready or null; a missing client gives a null state, so a first chat always
        // continues.
        if ((service.chatClient)?.getCurrentSessionState() != ChatSessionState.Ready) {
            if ((service.chatClient)?.getCurrentSessionState() != null) {
                return
            }
        }
    }

    chatUIConfiguration?.let { uiconfig: ChatUIConfiguration.Builder ->
        service.callback = callback
        // The callback is stored on the session before the client is created, so the session and
        // ChatStartLambda share the same Context2 when the result arrives.
        ChatUI.configure(uiconfig.build()).createClient(activity).onResult(
            ResultHandlerAdapter(ChatStartLambda(service, activity, callback))
        )
    }
}
