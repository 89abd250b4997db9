/*
 * Reads the isTablet bool resource, resolved for the current configuration.
 */
package gr.fenvomex.core.common.extensions

import androidx.fragment.app.Fragment

import gr.fenvomex.core.R

fun Fragment.isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)
