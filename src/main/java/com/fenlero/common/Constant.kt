package com.fenlero.common

/** The app's flavour: this one teaches every language, chosen by the user. */
val FLAVOUR_TYPE_ALL = "lng"

/** The languages a user without a choice yet learns (English) and speaks (shown with the US flag). */
val DEFAULT_SEL_LANG = "en"
/**
 * Must stay a code langOf knows: "us" gives Locale en-US and the America flag.
 */
val DEFAULT_OWN_LANG = "us"

/** The types of packs: shipped words and grammar, packs suggested to the user, and the user's own. */
const val SYS_VOCAB = "sys_vocab"
/**
 * The name and the value are spelled differently; text comparisons must use "sys_grammar".
 */
const val SYS_GRAMMER = "sys_grammar"
const val USER_VOCAB_SUGGESTED = "user_vocab_suggested"
const val USER_VOCAB = "user_vocab"
