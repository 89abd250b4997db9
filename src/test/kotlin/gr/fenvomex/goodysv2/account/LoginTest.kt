/*
 * Tests sign-in from the Profile tab of HomeActivity. shown searches the fragment tree for a
 * visible fragment of a given type. guestProfileTab opens Home on bottom-navigation index 2 and
 * waits for the username form. identify types an e-mail or phone there and returns the next
 * screen's intent, or null when the field shows an error. logIn chains these steps: identify, the
 * password screen, the activity result handed back to Home, and a second visit to the tab to reach
 * the account screen. The tests cover known, unknown, migrated and social users, wrong passwords
 * and logout, reading state from the app's preferences and networking preferences.
 */
package gr.fenvomex.goodysv2.account

import android.app.Activity
import android.content.Intent
import android.core.networking.handlers.authentication.NetworkingPreferences
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.profile.login.ProfileLoginActivity
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity
import gr.fenvomex.goodysv2.ui.fragment.home.profile.account.ProfileAccountFragment
import gr.fenvomex.goodysv2.ui.fragment.home.profile.loginUsername.ProfileLoginUsernameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The visible fragment of [type], at any depth. */
fun <T : Fragment> FragmentActivity.shown(type: Class<T>): T? {
    // Each level is scanned for a visible match before any children are searched, so a shallower
    // match wins. Every fragment's children are then searched in order, including matching
    // fragments that are not visible.
    fun find(l: List<Fragment>): Fragment? = l.firstOrNull { type.isInstance(it) && it.isVisible } ?: l.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
    // The search has already checked isInstance, so type.cast only gives the result its static
    // type.
    return find(supportFragmentManager.fragments)?.let(type::cast)
}

/**
 * Reified overload, so callers can write shown<ProfileAccountFragment>() without passing the
 * class.
 */
inline fun <reified T : Fragment> FragmentActivity.shown(): T? = shown(T::class.java)

/** Home with the Profile tab open, as a guest sees it. */
fun AppTest.guestProfileTab(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    // Index 2 of the bottom navigation opens the Profile tab, which for a guest holds the username
    // form.
    home.onBottomNavClicked(2)
    waitUntil("the login screen in the profile tab") { home.shown<ProfileLoginUsernameFragment>() != null }
    return home
}

/** Types [who] into the Profile tab's login screen and taps Next; returns the screen it opens. */
fun AppTest.identify(home: HomeActivity, who: String): Intent? {
    val form = home.shown<ProfileLoginUsernameFragment>()!!.requireView()
    form.findViewById<EditText>(R.id.emailOrPhoneEditText).setText(who)
    form.findViewById<View>(R.id.loginButton).performClick()
    // The field's error decides the result: rejected input starts no screen, so nextScreen is
    // called only when there is no error.
    return if (form.findViewById<TextInputLayout>(R.id.emailOrPhoneTextInputLayout).error == null) nextScreen(home) else null
}

class LoginTest : AppTest() {
    /**
     * A getter, so each use reads the application instance current at that moment.
     */
    private val app get() = GoodysV2Application.get()

    private fun password(intent: Intent, password: String): ProfileLoginActivity {
        val login = Robolectric.buildActivity(ProfileLoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.passwordEditText).setText(password)
        login.findViewById<View>(R.id.loginButton).performClick()
        return login
    }

    private fun logIn(home: HomeActivity) {
        val intent = identify(home, "maria@example.com")!!
        val login = password(intent, "Passw0rd1")
        // The login screen finishes with RESULT_OK; Home only learns of this through the result
        // passed to it below.
        waitUntil("the login") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The test hands Home the login result directly, with the same intent it issued, as if the
        // finished screen had returned it.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null)
        // Visiting the tab again makes Home show the account screen instead of the login form.
        home.onBottomNavClicked(2)
        waitUntil("the account screen") { home.shown<ProfileAccountFragment>() != null }
    }

    @Test
    fun identifyOpensPasswordScreenForKnownUserAndRegistrationForUnknown() {
        val home = guestProfileTab()
        val login = identify(home, "maria@example.com")!!
        assertEquals(ProfileLoginActivity::class.java.name, login.component?.className)
        assertEquals("maria@example.com", login.getStringExtra("registration_username"))
        // A phone number the server does not know leads straight to registration, not to the
        // password screen.
        assertEquals(ProfileRegistrationActivity::class.java.name, identify(home, "6912345678")!!.component?.className)
    }

    @Test
    fun identifyRejectsWhatIsNeitherAnEmailNorDigits() {
        val home = guestProfileTab()
        // The first value has a + sign and spaces, so it is not only digits, and the second has no
        // domain suffix, so neither is an e-mail. Both show the error.
        for (bad in listOf("+30 6900000001", "maria@example")) {
            assertNull(identify(home, bad))
            assertEquals(R.string.Mobile_profile_registration_invalid_mail_or_mobile.localized(),
                home.shown<ProfileLoginUsernameFragment>()!!.requireView().findViewById<TextInputLayout>(R.id.emailOrPhoneTextInputLayout).error)
        }
        // Neither rejected attempt may have started any screen.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun passwordLogsInAndHomeShowsTheProfile() {
        val home = guestProfileTab()
        logIn(home)
        assertTrue(NetworkingPreferences.getAccessToken(app).isNotEmpty())
        assertTrue(app.sharedPreferencesProvider.isUserLoggedIn())
        assertEquals("Maria", app.sharedPreferencesProvider.profileItemModel?.firstName)
        // The delivery state was stored (the provider builds a fresh default when nothing is).
        assertSame(app.memoryProvider.provideCurrentDeliveryStateModel(), app.memoryProvider.provideCurrentDeliveryStateModel())
    }

    @Test
    fun wrongPasswordShowsInvalidCredentials() {
        val login = password(identify(guestProfileTab(), "maria@example.com")!!, "Wrong1234")
        val layout = login.findViewById<TextInputLayout>(R.id.passwordInputLayout)
        waitUntil("the error") { layout.error != null }
        // A wrong password shows this error on the password field and leaves the user logged out.
        assertEquals(R.string.Mobile_invalid_credentials.localized(), layout.error)
        assertFalse(app.sharedPreferencesProvider.isUserLoggedIn())
    }

    @Test
    fun unverifiedMigratedUserGoesOnToRegistration() {
        val intent = identify(guestProfileTab(), "eleni@example.com")!!
        // The server marks this user as migrated, and the flag reaches the password screen in this
        // extra.
        assertTrue(intent.getBooleanExtra("is_user_migrated", false))
        val login = password(intent, "Passw0rd3")
        val next = nextScreen(login)
        assertEquals(ProfileRegistrationActivity::class.java.name, next.component?.className)
        // The typed password is passed on to registration in the intent.
        assertEquals("Passw0rd3", next.getStringExtra("registration_password"))
    }

    @Test
    fun logoutClearsTheSessionAndProfileTabShowsLoginAgain() {
        val home = guestProfileTab()
        logIn(home)
        val list = home.shown<ProfileAccountFragment>()!!.requireView().findViewById<RecyclerView>(R.id.profileAccountRecyclerView)
        waitUntil("the account rows") { (list.adapter?.itemCount ?: 0) > 2 }
        // The log-out row is last, so the list is scrolled to it; only rows that have been laid
        // out can be found by id.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the log-out row") { list.findViewById<View>(R.id.logoutTextView) != null }
        list.findViewById<View>(R.id.logoutTextView).performClick()
        waitUntil("the confirm dialog") { home.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") != null }
        (home.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") as DialogFragment)
            .dialog!!.findViewById<View>(gr.fenvomex.core.R.id.rightButton).performClick()
        // After the confirm button, visiting the tab again must show the login form.
        home.onBottomNavClicked(2)
        waitUntil("the login screen") { home.shown<ProfileLoginUsernameFragment>() != null }
        assertFalse(app.sharedPreferencesProvider.isUserLoggedIn())
        // Logout also clears the stored profile, not only the logged-in flag.
        assertNull(app.sharedPreferencesProvider.profileItemModel)
    }

    @Test
    fun socialSignInOfAnUnknownAccountOpensRegistrationInSocialMode() {
        val home = guestProfileTab()
        val form = home.shown<ProfileLoginUsernameFragment>()!!.requireView()
        form.findViewById<View>(R.id.facebookButton).performClick()
        // Only the activity that would handle the intent is checked; the Facebook screen itself is
        // not run.
        assertEquals(FacebookActivity::class.java.name, home.packageManager.resolveActivity(nextScreen(home), 0)?.activityInfo?.name)
        form.findViewById<View>(R.id.googleButton).performClick()
        val google = nextScreen(home)
        assertEquals(SignInHubActivity::class.java.name, home.packageManager.resolveActivity(google, 0)?.activityInfo?.name)
        // The account the sign-in screen answers with (the library's own result extra).
        shadowOf(home).receiveResult(google, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        val next = nextScreen(home)
        assertEquals(ProfileRegistrationActivity::class.java.name, next.component?.className)
        // An unknown Google account leads to registration in social mode, with the provider name
        // carried in the passed model.
        assertTrue(next.getBooleanExtra("registration_social", false))
        assertEquals("Google", next.getParcelableExtra<SocialMediaModel>("registration_social_model")?.externalSocialMediaProvider)
    }

    @Test
    fun socialSignInOfALinkedAccountLogsIn() {
        val home = guestProfileTab()
        logIn(home)
        // Links the Google id g-456 to Maria's account on the server while she is logged in, so
        // that a later external login with that id can find her.
        val link = app.networkProvider.addExternalUserLoginAsync("g-456", "Google", "Google")
        waitUntil("the linked account") { link.isCompleted }
        // Ends the local session, so the next sign-in starts from a guest.
        home.profileForceLogout()
        home.onBottomNavClicked(2)
        waitUntil("the login screen") { home.shown<ProfileLoginUsernameFragment>() != null }
        // Calls the fragment's success callback directly, in place of a real Google sign-in, with
        // the linked id and provider.
        home.shown<ProfileLoginUsernameFragment>()!!.onExternalLoginSuccess(SocialMediaModel("g-456", "Google", "token", "Maria", "", "maria@example.com"))
        // The login form leaving the tab is checked together with the stored flag, so the screen
        // has also switched.
        waitUntil("the social login") { app.sharedPreferencesProvider.isUserLoggedIn() && home.shown<ProfileLoginUsernameFragment>() == null }
        home.onBottomNavClicked(2)
        waitUntil("the account screen") { home.shown<ProfileAccountFragment>() != null }
        assertEquals("Maria", app.sharedPreferencesProvider.profileItemModel?.firstName)
    }
}
