package com.fenlero.network.user

import unnamed.zl1

/**
 * Every field is nullable, so a reply carrying only an error or message still maps to this class
 * without failing.
 */
data class PublicProfileResponse(
    @zl1(name = "error") val error: String?,
    @zl1(name = "following") val following: Boolean?,
    @zl1(name = "msg") val msg: String?,
    @zl1(name = "public_user") val publicUser: PublicUser?,
    @zl1(name = "reference_language") val referenceLanguage: String?,
    @zl1(name = "reference_social_media") val referenceSocialMedia: String?
)
