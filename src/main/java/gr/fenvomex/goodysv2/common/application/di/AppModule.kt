package gr.fenvomex.goodysv2.common.application.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.data.account.AccountRepository
import gr.fenvomex.goodysv2.data.account.AccountRepositoryImpl
import gr.fenvomex.goodysv2.data.blur.BlurRepository
import gr.fenvomex.goodysv2.data.blur.BlurRepositoryImpl
import gr.fenvomex.goodysv2.data.countryCodesRepo.CountryCodesRepository
import gr.fenvomex.goodysv2.data.countryCodesRepo.CountryCodesRepositoryImpl
import gr.fenvomex.goodysv2.data.forgotPasswordWithViberMessageRepo.ForgotPasswordWithViberMessageRepository
import gr.fenvomex.goodysv2.data.forgotPasswordWithViberMessageRepo.ForgotPasswordWithViberMessageRepositoryImp
import gr.fenvomex.goodysv2.data.qrcodeLoyalty.QrCodeRepository
import gr.fenvomex.goodysv2.data.qrcodeLoyalty.QrCodeRepositoryImpl
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingRepository
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingRepositoryImpl
import javax.inject.Singleton

/**
 * Annotates a class to be a Module to hold dependencies
 * This means all information inside this Dagger Module will be accessible when a instance of Application lives.
 * Essentially, it lives as long as your app lives, it can provide dependencies for any other class.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * This annotation marks the method where the object will be initialized and how the object will be scoped.
     */
    @Provides
    @Singleton
    fun provideAccountRepository(): AccountRepository {
        // AccountRepositoryImpl takes no arguments. As a singleton, the same instance is also
        // handed to ChatModule's provider.
        return AccountRepositoryImpl()
    }

    /**
     * This annotation marks the method where the object will be initialized and how the object will be scoped.
     */
    @Provides
    @Singleton
    fun providePromosLandingRepository(): PromosLandingRepository {
        // The network provider is fetched from the application instance when Hilt first asks for
        // this repository. @Singleton then keeps that first instance for the app's lifetime.
        return PromosLandingRepositoryImpl(
                GoodysV2Application.get().getNetworkProvider())
    }

    @Provides
    @Singleton
    fun provideCountryCodesRepositoryImpl(): CountryCodesRepository {
        return CountryCodesRepositoryImpl(
                GoodysV2Application.get().getNetworkProvider())
    }

    @Provides
    @Singleton
    fun provideForgotPasswordWithViberMessageRepositoryImp(): ForgotPasswordWithViberMessageRepository {
        return ForgotPasswordWithViberMessageRepositoryImp(
                GoodysV2Application.get().getNetworkProvider())
    }

    /**
     * Hilt matches providers by return type, so this supplies BlurRepository whatever the method
     * name says.
     */
    @Provides
    @Singleton
    fun provideQrCodeLoyaltyRepositoryImpl(): BlurRepository {
        return BlurRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideQrCodeRepositoryImpl(): QrCodeRepository {
        // Like the other network-backed repositories, this reads the provider from the application
        // instance rather than taking it as an injected parameter.
        return QrCodeRepositoryImpl(
                GoodysV2Application.get().getNetworkProvider())
    }
}
