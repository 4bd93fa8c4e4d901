/*
 * Moshi binding for a public profile reply; every field is nullable, so callers must handle any of
 * them being null.
 */
package com.fenlero.network.user

import com.squareup.moshi.Json

data class PublicProfileResponse(
    @Json(name = "error") val error: String?,
    @Json(name = "following") val following: Boolean?,
    @Json(name = "msg") val msg: String?,
    @Json(name = "public_user") val publicUser: PublicUser?,
    @Json(name = "reference_language") val referenceLanguage: String?,
    @Json(name = "reference_social_media") val referenceSocialMedia: String?
)
