/*
 * Base fragment that gives each instance a random id and reaches the host BaseActivity's
 * permission and activity-result delegates. It keeps its own FragmentManagerDelegate over the
 * child fragment manager for back handling. The host activity and parent fragment are looked up on
 * each call and come back null when they are not of the Base types.
 */
package gr.fenvomex.core.ui.fragment.base

import androidx.fragment.app.Fragment

import gr.fenvomex.core.R
import gr.fenvomex.core.common.delegates.activityResult.ActivityResultDelegate
import gr.fenvomex.core.common.delegates.fragmentManager.FragmentManagerDelegate
import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.ui.activity.base.BaseActivity

import java.util.UUID

open class BaseFragment : Fragment() {

    val uniqueInstanceId: String = UUID.randomUUID().toString()

    /**
     * Lazy, so it is resolved on first access only. If that access happens before the fragment is
     * attached to a BaseActivity, null is cached for good.
     */
    val permissionDelegate: PermissionDelegate? by lazy {
        getBaseActivity()?.permissionDelegate
    }

    val fragmentManagerDelegate: FragmentManagerDelegate? by lazy {
        // Manages child fragments placed in R.id.fragmentContainer of this fragment's layout.
        FragmentManagerDelegate(childFragmentManager, R.id.fragmentContainer)
    }

    open fun getBaseActivity(): BaseActivity? {
        return activity as? BaseActivity
    }

    open fun getBaseParentFragment(): BaseFragment? {
        return parentFragment as? BaseFragment
    }

    val baseActivity: BaseActivity? @JvmName("baseActivity") get() = getBaseActivity()

    val baseParentFragment: BaseFragment? @JvmName("baseParentFragment") get() = getBaseParentFragment()

    open fun onBackPressed(): Boolean {
        // Returns true only when the child delegate consumed the back press. A false result lets
        // the caller handle it.
        return fragmentManagerDelegate?.onBackPressed() ?: false
    }

    /**
     * Nothing in this class updates this flag. It changes only when code calls setVisibleToUser.
     */
    var isCurrentlyVisible = false
        private set

    @Synchronized
    open fun setVisibleToUser(visibleToUser: Boolean) {
        this.isCurrentlyVisible = visibleToUser
    }

    @Synchronized
    fun isVisibleToUser(): Boolean {
        return this.isCurrentlyVisible
    }

    fun getActivityResultDelegate(): ActivityResultDelegate? {
        return getBaseActivity()?.activityResultDelegate
    }

    fun isTablet(): Boolean {
       return resources.getBoolean(R.bool.isTablet)
    }
}
