/*
 * Loads an ImageModel into an image view with Picasso, choosing one source: the fallback resource
 * for null, the model's resource when it has no URL, an existing local file, otherwise the URL.
 */
package gr.fenvomex.core.common.extensions

import androidx.appcompat.widget.AppCompatImageView

import com.squareup.picasso.Picasso

import gr.fenvomex.core.models.image.ImageModel

fun AppCompatImageView.loadImage(imageModel: ImageModel?, errorImageModel: ImageModel = ImageModel()) {
    imageModel.let {
        if (it == null) {
            Picasso.get().load(errorImageModel.resource).into(this)
        } else if (it.url.isNullOrEmpty()) {
            Picasso.get().load(it.resource).into(this)
        } else if (it.path != null && it.path!!.exists()) {
            Picasso.get().load(it.path).into(this)
        } else if (it.url!!.contains("noImage")) {
            return
        } else {
            Picasso.get().load(it.url).into(this)
        }
    }
}
