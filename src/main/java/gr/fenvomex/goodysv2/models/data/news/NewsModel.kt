/*
 * Defines the parcelable news model and converts parsed News responses into it, passing each field
 * through nonNull or nonNullImage because the model's fields are non-nullable; the list form
 * converts every item the same way.
 */
package gr.fenvomex.goodysv2.models.data.news

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.core.models.image.nonNullImage
import gr.fenvomex.goodysv2.models.parsers.response.news.News
import kotlinx.parcelize.Parcelize

/**
 * News local data model
 */
@Parcelize
data class NewsModel(
    val title: String = "",
    val heading: String = "",
    val previewImage: ImageModel = ImageModel(),
    val content: String = "",
    val createdDate: String = ""
) : Parcelable, Model

/**
 * News data model to [NewsModel] extension
 */
fun News.toModel(): NewsModel {
    // Arguments are positional, so their order must match the constructor's parameter order.
    return NewsModel(
        title.nonNull(),
        heading.nonNull(),
        previewImage.nonNullImage(),
        content.nonNull(),
        createdDate.nonNull()
    )
}

/**
 * List of [News] to a list of [NewsModel]
 */
fun List<News>?.toModel(): List<NewsModel> {
    // A null list yields an empty ArrayList instead of null, so callers always get a list.
    return this?.map { news ->
        news.toModel()
    } ?: arrayListOf()
}
