package com.fenlero.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/** Opens an app's page in the Play Store, by its package name; the result tells whether it came back done. */
public final class PlayStoreAppContract extends ActivityResultContract<String, Boolean> {
    /** Compose's stability flags: a contract holds no state. */
    public static final int $stable = 0;

    @Override
    public Intent createIntent(Context context, String input) {
        // Package names need no URL encoding. With no app for the market scheme, launching throws
        // ActivityNotFoundException.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + input));
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // Any other code, such as a cancel by Back, gives false.
        return resultCode == Activity.RESULT_OK;
    }
}
