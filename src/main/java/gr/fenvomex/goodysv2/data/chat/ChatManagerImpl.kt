/*
 * Opens a Zendesk chat screen. startChat builds a chat configuration with agent availability
 * turned off. It then sets the shared Chat provider configuration with a fixed department and, for
 * logged-in users, their name, email and phone. Finally it shows MessagingActivity using the chat
 * engine. userLoggedOut resets the identity held by Chat.INSTANCE.
 */
package gr.fenvomex.goodysv2.data.chat

import android.content.Context
import gr.fenvomex.goodysv2.data.account.AccountRepository
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.VisitorInfo
import zendesk.configurations.Configuration
import zendesk.messaging.Engine
import zendesk.messaging.MessagingActivity

class ChatManagerImpl(private val appContext: Context, private val accountRepository: AccountRepository) : ChatManager {

    override fun startChat(context: Context) {
        val configuration = configureChat()
        showChat(context, configuration)
    }

    private fun configureChat(): ChatConfiguration {

        val chatConfiguration = ChatConfiguration.builder()
            .withAgentAvailabilityEnabled(false)
            .build()

        val builder = ChatProvidersConfiguration.builder().withDepartment(DEPARTMENT)

        if(accountRepository.isUserLoggedIn()) {
            addUserInfo(builder)
        }

        // Provider settings live on the process-wide Chat singleton, so they are set here before
        // showChat opens the screen; the returned ChatConfiguration carries only the screen
        // options.
        Chat.INSTANCE.setChatProvidersConfiguration(builder.build())

        return chatConfiguration
    }


    private fun addUserInfo(builder: ChatProvidersConfiguration.Builder) {
        // If getUserInfo returns null, no visitor info is attached and the chat starts without the
        // user's details.
        accountRepository.getUserInfo()?.let {
            builder.withVisitorInfo(
                VisitorInfo.builder()
                    .withName(it.firstName)
                    .withEmail(it.email)
                    .withPhoneNumber(it.phoneNumber)
                    .build()
            )
        }
    }

    private fun showChat(context: Context, chatConfiguration: ChatConfiguration) {
        val chatEngine: Engine = ChatEngine.engine()
        MessagingActivity.builder().withEngines(chatEngine).show(
                context,
                chatConfiguration as Configuration
        )
    }

    override fun userLoggedOut() {
        Chat.INSTANCE.resetIdentity()
    }

    companion object {
        const val DEPARTMENT = "Υποστήριξη"
    }
}
