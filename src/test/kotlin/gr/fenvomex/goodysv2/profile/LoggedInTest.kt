package gr.fenvomex.goodysv2.profile

import android.view.View
import androidx.fragment.app.FragmentActivity
import gr.fenvomex.core.ui.custom.sliderPopUp.SliderPopUp
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.login.ProfileLoginInteractorImpl
import gr.fenvomex.goodysv2.mvp.interactor.splash.SplashInteractorImpl
import gr.fenvomex.replacement.ReplacementServer
import kotlinx.coroutines.runBlocking
import org.junit.Before

/** Profile tests start logged in: the login screen's interactor signs the seed account in. */
abstract class LoggedInTest : AppTest() {
    /** Each test gets the server's seed state: these tests change the account. */
    @Before
    fun freshServer() {
        server.stop()
        server = ReplacementServer.start(0)
        System.setProperty("app.server", server.baseUrl())
    }

    fun logIn(user: String = "maria@example.com", password: String = "Passw0rd1"): Boolean = runBlocking {
        val app = GoodysV2Application.get()
        val splash = SplashInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider)
        splash.getSettings() // what the splash stores first
        splash.setPhoneValidation(splash.getPhoneValidationConfiguration().data!!)
        val login = ProfileLoginInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider)
        val ok = login.onUserLogin(user, password).data == true && login.getUserProfile().data?.isSuccess == true
        login.setUserLoggedIn(ok)
        ok
    }

    /** The account as the server now holds it. */
    fun profile() = runBlocking { GoodysV2Application.get().networkProvider.getUserProfileAsync().await().userProfile!! }

    /** Home's Profile tab, with [item]'s row tapped. */
    fun profileRow(item: ProfileAccountModel): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.onBottomNavClicked(2)
        val position = ProfileAccountModel.values().indexOf(item) + 1 // after the header; a loyalty member sees every row
        val rows = { home.findViewById<RecyclerView>(R.id.profileAccountRecyclerView) }
        waitUntil("the profile rows") { rows()?.row(position) != null }
        rows().row(position)!!.findViewById<View>(R.id.mainView).performClick()
        return home
    }

    /** The list's row [i] once it is laid out. */
    fun RecyclerView.row(i: Int): View? {
        measure(0, 0); layout(0, 0, 1000, 5000)
        return findViewHolderForAdapterPosition(i)?.itemView
    }

    /** The app's pop-up (BaseActivity.showDialog) once it is shown. */
    fun popUp(activity: FragmentActivity): SliderPopUp {
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("a pop-up") { activity.supportFragmentManager.findFragmentByTag("backstack_global_pop_up")?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") as SliderPopUp
    }

    fun SliderPopUp.tap(button: Int) = requireView().findViewById<View>(button).performClick()
}
