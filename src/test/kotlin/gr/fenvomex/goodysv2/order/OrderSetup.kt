package gr.fenvomex.goodysv2.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.login.ProfileLoginInteractorImpl
import gr.fenvomex.goodysv2.mvp.interactor.splash.SplashInteractorImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

/** When [email] is given, a log-in through the app's login interactor; then the splash's settings and favourites calls. */
fun startUp(email: String? = null, password: String = "Passw0rd1") = runBlocking {
    val app = GoodysV2Application.get()
    if (email != null) {
        val login = ProfileLoginInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider)
        assertEquals(true, login.onUserLogin(email, password).data)
        login.setUserLoggedIn(true)
    }
    val splash = SplashInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider)
    assertEquals(true, splash.getSettings().data)
    splash.setFavoriteProducts(splash.getFavoriteProducts().data ?: listOf())
}

/** The visible fragment of type [T] anywhere in [activity]'s fragment tree, or null. */
inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = find(activity.supportFragmentManager.fragments, T::class.java)

fun <T : Fragment> find(l: List<Fragment>, type: Class<T>): T? =
    l.firstNotNullOfOrNull { if (type.isInstance(it) && it.isVisible) type.cast(it) else find(it.childFragmentManager.fragments, type) }

/** The message of the app's pop-up now shown on [activity], or null. */
fun popUpMessage(activity: FragmentActivity): String? =
    (activity.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") as? gr.fenvomex.core.ui.custom.sliderPopUp.SliderPopUp)
        ?.takeIf { it.isAdded }?.sliderPopUpModel?.messageText
