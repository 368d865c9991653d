// Glide stand-in.
package com.bumptech.glide.request

import com.bumptech.glide.load.resource.bitmap.CenterCrop

class RequestOptions {

    var transformation: CenterCrop? = null
    var placeholderId: Int? = null

    /**
     * Takes a single CenterCrop, unlike Glide, which accepts any number of transformations.
     */
    fun transforms(transformation: CenterCrop) = also { this.transformation = transformation }

    fun placeholder(id: Int) = also { placeholderId = id }
}
