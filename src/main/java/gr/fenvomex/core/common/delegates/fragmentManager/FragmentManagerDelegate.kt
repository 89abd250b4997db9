package gr.fenvomex.core.common.delegates.fragmentManager

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import gr.fenvomex.core.common.delegates.base.BaseDelegate

/**
 * Adds, replaces, shows and pops fragments in one container of a FragmentManager. Every add and
 * replace goes on the back stack under its tag; the first entry stays for [onBackPressed].
 */
class FragmentManagerDelegate(
    fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) : BaseDelegate<FragmentManager>(fragmentManager) {

    fun getAllFragments(): List<Fragment> = reference?.fragments ?: emptyList()

    val allFragments: List<Fragment> @JvmName("allFragments") get() = getAllFragments()

    /** The fragment on top of the container, or null when it is empty. */
    val currentBaseFragment: Fragment?
        get() = reference?.findFragmentById(containerId)

    fun addFragment(fragment: Fragment, tag: String? = null) {
        reference?.beginTransaction()
            ?.add(containerId, fragment, tag)
            ?.addToBackStack(tag)
            ?.commit()
    }

    /**
     * [enterAnim] runs when [fragment] comes in, [exitAnim] when it is popped.
     */
    fun replaceFragment(
        fragment: Fragment,
        tag: String? = null,
        @AnimRes enterAnim: Int = 0,
        @AnimRes exitAnim: Int = 0
    ) {
        reference?.beginTransaction()
            ?.setCustomAnimations(enterAnim, 0, 0, exitAnim)
            ?.replace(containerId, fragment, tag)
            ?.addToBackStack(tag)
            ?.commit()
    }

    /**
     * Shows [newFragment] if already added, else adds it on the back stack; hides [fragmentsToHide].
     */
    fun showOrAddFragment(
        newFragment: Fragment,
        tag: String? = null,
        @AnimRes enterAnim: Int = 0,
        @AnimRes exitAnim: Int = 0,
        fragmentsToHide: Array<out Fragment> = emptyArray()
    ) {
        val transaction = reference?.beginTransaction() ?: return
        transaction.setCustomAnimations(enterAnim, 0, 0, exitAnim)
        fragmentsToHide.filter { it.isAdded && it !== newFragment }.forEach { transaction.hide(it) }
        if (newFragment.isAdded) {
            transaction.show(newFragment)
        } else {
            transaction.add(containerId, newFragment, tag).addToBackStack(tag)
        }
        transaction.commit()
    }

    fun popBackStack() {
        reference?.popBackStack()
    }

    fun popBackStack(name: String?, flags: Int) {
        reference?.popBackStack(name, flags)
    }

    /**
     * Pops the top entry unless it is the first one.
     * @return true when an entry was popped
     */
    fun onBackPressed(): Boolean {
        val fragmentManager = reference ?: return false
        if (fragmentManager.backStackEntryCount <= 1) return false
        fragmentManager.popBackStack()
        return true
    }

    /**
     * Pops the top entry, the first one included.
     * @return true when an entry was popped
     */
    fun onBackPressedFragment(): Boolean {
        val fragmentManager = reference ?: return false
        if (fragmentManager.backStackEntryCount == 0) return false
        fragmentManager.popBackStack()
        return true
    }
}
