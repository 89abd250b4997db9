/*
 * Supplies the chat manager to Hilt's singleton component, building it from the application
 * context and the AccountRepository that AppModule provides.
 */
package gr.fenvomex.goodysv2.common.application.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import gr.fenvomex.goodysv2.data.account.AccountRepository
import gr.fenvomex.goodysv2.data.chat.ChatManager
import gr.fenvomex.goodysv2.data.chat.ChatManagerImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChatModule {

    @Provides
    @Singleton
    fun provideChatManager(@ApplicationContext appContext: Context, accountRepository: AccountRepository): ChatManager {
        return ChatManagerImpl(appContext, accountRepository)
    }
}
