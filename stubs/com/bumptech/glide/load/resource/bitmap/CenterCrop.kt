// Glide stand-in: into() fills the view, cropping what overflows.
package com.bumptech.glide.load.resource.bitmap

class CenterCrop
