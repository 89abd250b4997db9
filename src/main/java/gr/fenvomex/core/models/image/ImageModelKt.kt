/*
 * Helpers for building ImageModel values from a URL and for copying them.
 */
@file:JvmName("ImageModelKt")

package gr.fenvomex.core.models.image

import androidx.annotation.DrawableRes

import gr.fenvomex.core.models.common.Model

import java.io.File

/**
 * A null receiver gives a resource-only model holding defaultValue. Otherwise it gives a URL-only
 * model whose resource stays -1.
 */
fun String?.nonNullImage(@DrawableRes defaultValue: Int = Model.INVALID_INT): ImageModel {
    return if (this == null) ImageModel(resource = defaultValue, path = null)
    else ImageModel(url = this, path = null)
}

/**
 * Copies each field, giving path a new File made from the same path string.
 */
fun ImageModel.deepClone(): ImageModel {
    return ImageModel(
            this.url,
            this.resource,
            if (this.path != null) File(this.path.path)
            else null
    )
}
