/*
 * Stateless static helpers that screens call with their own Context. The only lasting state is the
 * onboarding flag in the default SharedPreferences, which reads false at first and which this
 * class only ever sets to true.
 */
package com.ai.gokhale.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers shared by the screens.
 */
public class GokhleUtility {

    /**
     * The members' directory that ships in the app's assets.
     */
    public static final String DIRECTORY_ASSET = "directory.json";

    public static boolean isOnBoardingCompleted(Context context) {
        // Returns false until setOnBoardingCompleted has run; nothing in this class clears the
        // flag.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(GokhleConstants.COMPLETED_ONBOARDING_PREF_NAME, false);
    }

    public static void setOnBoardingCompleted(Context context) {
        // apply writes to disk in the background, but an isOnBoardingCompleted call made right
        // after already sees true in memory.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(GokhleConstants.COMPLETED_ONBOARDING_PREF_NAME, true).apply();
    }

    /**
     * Reads the whole asset into memory in 4096-byte chunks; a 10000-byte file takes reads of
     * 4096, 4096 and 1808 bytes before read returns -1.
     */
    public static byte[] readFileFromAsset(Context context) {
        try {
            InputStream in = context.getAssets().open(DIRECTORY_ASSET);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            } finally {
                // Closes the stream whether the copy finishes or throws.
                in.close();
            }
        } catch (IOException e) {
            // A missing or unreadable asset, or a failed close, surfaces as an unchecked
            // IllegalStateException, so callers need no try block.
            throw new IllegalStateException("Cannot read " + DIRECTORY_ASSET, e);
        }
    }

    public static Dialog getProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // The back key cannot cancel it, so the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * False for null or empty; otherwise the platform's phone-number pattern decides.
     */
    public static boolean isValidMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && Patterns.PHONE.matcher(mobile).matches();
    }
}
