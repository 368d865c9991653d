/*
 * Loads an image URL into an ImageView with Glide and center-crops it. Only the avatar helper sets
 * the ic_avatar drawable as a placeholder shown while loading.
 */
package code.presentation.support

import android.content.Context
import android.widget.ImageView
import code.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

fun loadAvatarWithGlide(context: Context, url: String?, imageView: ImageView) {
    val options = RequestOptions()
        .transforms(CenterCrop())
        .placeholder(R.drawable.ic_avatar)

    Glide.with(context).load(url).apply(options).into(imageView)
}

/**
 * Same load as the avatar helper, but with no placeholder.
 */
fun loadPicWithGlide(context: Context, url: String?, imageView: ImageView) {
    val options = RequestOptions()
        .transforms(CenterCrop())

    Glide.with(context).load(url).apply(options).into(imageView)
}
