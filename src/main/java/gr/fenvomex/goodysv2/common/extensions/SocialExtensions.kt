/*
 * Checks whether the Facebook, Instagram or YouTube app is installed by looking up its package
 * name with PackageManager. A null Context returns false, and a missing package is caught as
 * NameNotFoundException and returns false.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.content.Context
import android.content.pm.PackageManager

fun Context?.isFbAppInstalled(): Boolean {
    if (this == null) { return false }
    return try {
        // Flag 0 requests no extra metadata; only success or failure of the lookup matters.
        this.packageManager.getApplicationInfo("com.facebook.katana", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context?.isInstagramEnabled(): Boolean {
    if (this == null) { return false }
    return try {
        this.packageManager.getApplicationInfo("com.instagram.android", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context?.isYoutubeEnabled(): Boolean {
    if (this == null) { return false }
    return try {
        this.packageManager.getApplicationInfo("com.google.android.youtube", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
