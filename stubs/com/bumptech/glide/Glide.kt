// Glide stand-in: the real one is an AAR that needs AndroidX, not served here.
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import java.net.URL
import kotlin.concurrent.thread

class Glide {

    private var url: String? = null
    private var options = RequestOptions()

    fun load(url: String?) = also { this.url = url }

    fun apply(options: RequestOptions) = also { this.options = options }

    fun into(view: ImageView) {
        options.placeholderId?.let(view::setImageResource)
        // Sets the view's scale type, unlike Glide, whose CenterCrop crops the decoded bitmap
        // itself.
        if (options.transformation != null) view.scaleType = ImageView.ScaleType.CENTER_CROP
        val url = url ?: return
        thread {
            val bitmap = URL(url).openStream().use(BitmapFactory::decodeStream)
            Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
        }
    }

    companion object {
        fun with(context: Context) = Glide()
    }
}
