/*
 * Describes one menu entry: flags mark it as a header, social row, version line or special action,
 * alongside a title resource and an optional class, intent or content type.
 */
package gr.fenvomex.goodysv2.models.data.home.menu

import android.content.Intent
import androidx.annotation.StringRes
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel

class MenuModel(
    sectionHeaderItem: Boolean,
    hasIcons: Boolean,
    val isVersion: Boolean,
    @StringRes title: Int,
    var defaultString: String? = null,
    aClass: Class<*>? = null,
    val intent: Intent? = null,
    val contentTypeModel: ContentTypeModel? = null,
    val isAllergen: Boolean = false,
    val isRateApp: Boolean = false,
    val isChooseLanguage: Boolean = false,
    val nutriInfo: Boolean = false
) {
    /**
     * Constructor parameters without val are exposed here under different property names.
     */
    val isHeader = sectionHeaderItem
    val isSocial = hasIcons
    @StringRes val stringRes = title
    val classInstance = aClass
}
