package com.fenlero.common.extension

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.fenlero.uni.ui.MainActivity

/** Hides the soft keyboard and takes the focus from the text field. */
fun closeKeyboard(activity: MainActivity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).hide(WindowInsetsCompat.Type.ime())
    activity.focusManager().clearFocus()
}
