/*
 * Supplies Glide options for avatars: a circle crop, with the same round default head drawable
 * shown while loading and on error.
 */
package com.up72.sandan.utils

import com.bumptech.glide.request.RequestOptions
import com.up72.sandan.R

class GlideUtils {

    companion object {
        fun getAvatarImageRequestOptions(): RequestOptions {
            return RequestOptions().circleCrop().placeholder(R.drawable.default_head_round).error(R.drawable.default_head_round)
        }
    }

}
