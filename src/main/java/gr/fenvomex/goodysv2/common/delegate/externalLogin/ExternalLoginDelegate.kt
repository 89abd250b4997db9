/*
 * Runs Facebook and Google sign-in for the attached activity and hands the outcome to an
 * ExternalLoginCallback as a SocialMediaModel. init must run first, since it creates the Facebook
 * callback manager and the Google sign-in client that the login methods depend on, and every
 * public method returns silently when the delegate is not attached. Facebook results reach the
 * callback manager through the activity's result delegate, then a Graph me request fills in the
 * profile. Google results come back as a sign-in task read in handleSignInResult. Both paths store
 * the model and externalSocialMediaId in fields before notifying the callback.
 */
package gr.fenvomex.goodysv2.common.delegate.externalLogin

import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import gr.fenvomex.core.common.delegates.activityResult.ActivityResultCallback
import gr.fenvomex.core.common.delegates.base.BaseDelegate
import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import timber.log.Timber

class ExternalLoginDelegate(activity: BaseActivity) : BaseDelegate<BaseActivity>(activity) {
    /**
     * Holds the last successful result from either provider; each success overwrites it just
     * before it is passed on.
     */
    private var socialMediaModel: SocialMediaModel? = null

    //Facebook components
    private var callbackManager: CallbackManager? = null
    /**
     * This is external social media account id and it is used by external apis.
     */
    private var externalSocialMediaId: String = ""
    /***
     * Initialize Facebook and Google sign in.
     */
    fun init() {
        // Without these, Facebook results never reach a callback manager and googleLogin exits
        // without starting.
        if (!isAttached()) return
        configureFacebook()
        configureGoogle()
    }

    private var mGoogleSignInClient: GoogleSignInClient? = null
    private fun configureGoogle() {
        if (!isAttached()) return
        val activity: BaseActivity? = getReference()
        activity?.let {
            // The default options plus requestEmail supply the id, names and email that
            // handleSignInResult reads; a missing idToken falls back to an empty string there.
            val signInOptions: GoogleSignInOptions =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
            mGoogleSignInClient = GoogleSignIn.getClient(it, signInOptions)
        }
    }

    private fun configureFacebook() {
        if (!isAttached()) return
        //Initialize a mechanism to handle callback from Facebook
        callbackManager = CallbackManager.Factory.create()
    }

    /**
     * Initiate procedure for Facebook login.
     * @param externalLoginCallback [ExternalLoginCallback]
     */
    fun facebookLogin(externalLoginCallback: ExternalLoginCallback?) {
        if (!isAttached()) return
        val activity: BaseActivity? = getReference()
        activity?.let {

            // These permissions let the Graph request below return the email and names.
            val readPermissionsList = arrayListOf("email", "public_profile")
            LoginManager.getInstance().logInWithReadPermissions(it, readPermissionsList)

            //Register Facebook callback to activity
            it.activityResultDelegate?.registerActivityForResult(object : ActivityResultCallback {
                // Uses the Facebook SDK's login request code, so the activity's result delegate
                // routes that result here.
                override fun getRequestCode(): Int =
                    CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()

                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // The callback manager passes the result on to the FacebookCallback registered
                    // below.
                    callbackManager?.onActivityResult(requestCode, resultCode, data)
                }
            })

            //Consume the login result
            LoginManager.getInstance().registerCallback(callbackManager, object :
                FacebookCallback<LoginResult> {
                // loginResult is not read; the token comes from AccessToken.getCurrentAccessToken,
                // and when there is none, no callback fires.
                override fun onSuccess(loginResult: LoginResult?) {

                    //Extract email and first/last name
                    AccessToken.getCurrentAccessToken()?.let { accessToken ->
                        GraphRequest.newMeRequest(accessToken) { userObject, _ ->
                            disconnectFromFacebook()

                            // Id and token are read from the captured accessToken, so they stay
                            // available even though disconnectFromFacebook has already started
                            // revoking permissions.
                            externalSocialMediaId = accessToken.userId
                            val externalAccessToken = accessToken.token
                            // optString gives an empty string for a missing field, and the whole
                            // value is null when the response has no user object.
                            val facebookEmailAccount = userObject?.optString("email")
                            val facebookFirstName = userObject?.optString("first_name")
                            val facebookLastName = userObject?.optString("last_name")

                            Timber.d("Goody's V2 > ExternalLoginDelegate > Facebook Login > facebookEmailAccount = $facebookEmailAccount, facebookFirstName = $facebookFirstName, facebookLastName = $facebookLastName")
                            // Constructor order is id, provider label, token, first name, last
                            // name, email.
                            socialMediaModel = SocialMediaModel(
                                externalSocialMediaId,
                                "Facebook",
                                externalAccessToken,
                                facebookFirstName,
                                facebookLastName,
                                facebookEmailAccount
                            )


                            externalLoginCallback?.onExternalLoginSuccess(
                                socialMediaModel!!
                            )
                        }.apply {
                            // Limits the me request to the four fields read in the handler above;
                            // executeAsync runs it in the background and calls the handler when it
                            // completes.
                            val parameters = Bundle()
                            parameters.putString(
                                "fields",
                                "id,email,first_name,last_name"
                            )
                            this.parameters = parameters
                            executeAsync()
                        }
                    }
                }

                // A cancelled login only logs; the external callback is not told.
                override fun onCancel() {
                    Timber.d("Goody's V2 > ExternalLoginDelegate > Facebook Login > Login Cancelled")
                }

                override fun onError(error: FacebookException?) {
                    disconnectFromFacebook()
                    // A null error yields the message text "null".
                    externalLoginCallback?.onExternalLoginCallbackFail(error?.message.toString())
                }
            })
        }
    }

    private fun disconnectFromFacebook() {
        // With no current token there is nothing to revoke.
        val currentAccessToken = AccessToken.getCurrentAccessToken() ?: return
        Timber.d("Goody's V2 > ExternalLoginDelegate > Facebook Logout > Successfully")
        // Deleting /me/permissions/ revokes the app's granted permissions; the local SDK logout
        // runs only once that request completes.
        GraphRequest(
            currentAccessToken,
            "/me/permissions/", null, HttpMethod.DELETE, {
            LoginManager.getInstance().logOut()
        }).executeAsync()
    }

    /**
     * Initiate procedure for Google login.
     * @param externalLoginCallback [ExternalLoginCallback]
     */
    fun googleLogin(externalLoginCallback: ExternalLoginCallback?) {
        if (!isAttached()) return
        val activity: BaseActivity? = getReference()
        activity?.let {

            // Clears any previously signed-in Google account before a new sign-in starts.
            mGoogleSignInClient?.signOut()

            // Kept in a field because the Google result arrives later in handleSignInResult,
            // whereas the Facebook path holds its callback in closures.
            this.externalLoginCallback = externalLoginCallback
            // If init never created the client, the ?: return exits googleLogin without starting
            // anything.
            activity.activityResultDelegate?.startActivityForResult(
                mGoogleSignInClient?.signInIntent ?: return,
                object : ActivityResultCallback {
                    // Request code 3 identifies the Google sign-in result for the activity's
                    // result delegate.
                    override fun getRequestCode(): Int = 3

                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // The Task returned from this call is always completed, no need to attach
                        // a listener.
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        handleSignInResult(task)
                    }
                })
        }
    }

    /**
     * This method is used to handle sign in result from Google.
     * @param completedTask [Task]
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // A failed sign-in surfaces here as an ApiException, handled by the catch below.
            val account = completedTask.getResult(ApiException::class.java)

            //Initialize Defaults
            externalSocialMediaId = account?.id.toString()
            // Missing fields become empty strings, while a null account id becomes the text "null"
            // through toString.
            val externalAccessToken = account?.idToken ?: ""
            val googleEmailAccount = account?.email ?: ""
            // The display name is passed as the first name and familyName alone as the last name.
            val googleFirstName = account?.displayName ?: ""
            val googleLastName = account?.familyName ?: ""

            socialMediaModel = SocialMediaModel(
                    externalSocialMediaId,
                    "Google",
                    externalAccessToken,
                    googleFirstName,
                    googleLastName,
                    googleEmailAccount
            )

            Timber.d("Goody's V2 > ExternalLoginDelegate > Google Login > googleEmailAccount = $googleEmailAccount, googleFirstName = $googleFirstName, googleLastName = $googleLastName")

            externalLoginCallback?.onExternalLoginSuccess(socialMediaModel!!)
        } catch (e: ApiException) {
            // A cancellation under either status code ends quietly without the failure callback;
            // any other status reports e.message.
            if (e.statusCode == CommonStatusCodes.CANCELED || e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Timber.d("Goody's V2 > ExternalLoginDelegate > Google Login > Action canceled by user")
                return
            }
            externalLoginCallback?.onExternalLoginCallbackFail(e.message.toString())
        }
    }

    /**
     * googleLogin sets this before starting the sign-in intent, and each call replaces the
     * previous value.
     */
    private var externalLoginCallback: ExternalLoginCallback? = null

}
