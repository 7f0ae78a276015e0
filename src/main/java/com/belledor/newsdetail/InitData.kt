package com.belledor.newsdetail

import java.io.Serializable

/**
 * What the full-screen player opens with: the tag Kohii keeps the playing video under, and the
 * video's width over height.
 */
data class InitData(val tag: String, val aspectRatio: Float) : Serializable
