/*
 * Stores a ContentTypeModel in a Bundle as its name and restores it with valueOf; reading throws
 * when the key is absent or the name is unknown.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.os.Bundle

import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel

fun Bundle.putEnum(
    key: String,
    contentTypeEnum: ContentTypeModel,
) {
    this.putString(key, contentTypeEnum.name)
}

fun <ContentTypeEnum> Bundle.getEnum(
    key: String,
): ContentTypeModel {
    return ContentTypeModel.valueOf(this.getString(key)!!)
}
