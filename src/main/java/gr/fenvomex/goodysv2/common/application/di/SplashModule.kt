/*
 * Binds the on-boarding carousel repositories into Hilt's singleton component, with the
 * on-boarding repository built on top of the preferences repository.
 */
package gr.fenvomex.goodysv2.common.application.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository
import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepositoryImpl
import gr.fenvomex.goodysv2.data.carousel.CarouselPreferencesRepository
import gr.fenvomex.goodysv2.data.carousel.CarouselPreferencesRepositoryImpl
import javax.inject.Singleton

/**
 * Annotates a Module to hold the splash and on-boarding dependencies as application-wide singletons
 */
@Module
@InstallIn(SingletonComponent::class)
object SplashModule {

    /**
     * Hilt resolves prefRepository through provideCarouselPreferencesRepository below, so the
     * on-boarding repository shares the single preferences instance, and the order of the methods
     * in this object does not matter.
     */
    @Provides
    @Singleton
    fun provideCarouselOnBoardingRepository(
        prefRepository: CarouselPreferencesRepository
    ): CarouselOnBoardingRepository {
        return CarouselOnBoardingRepositoryImpl(prefRepository)
    }

    /**
     * Takes no dependencies, so Hilt can build it first whenever the on-boarding repository is
     * requested.
     */
    @Provides
    @Singleton
    fun provideCarouselPreferencesRepository(
    ): CarouselPreferencesRepository {
        return CarouselPreferencesRepositoryImpl()
    }
}
