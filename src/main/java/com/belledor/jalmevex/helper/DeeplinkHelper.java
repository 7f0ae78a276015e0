/*
 * Helpers for links and launching other apps. convertToEn turns Turkish text into lower-case ASCII
 * slugs, and sendDeeplink applies it to a whole URL before opening it with a VIEW intent.
 * startAnotherActivityHelper builds an explicit launcher intent and starts it only when isCallable
 * finds a matching activity.
 */
package com.belledor.jalmevex.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.List;
import java.util.Locale;

public class DeeplinkHelper {

    public static String convertToEn(String title) {
        // Maps Turkish letters to ASCII, turns spaces into hyphens, then lower-cases with
        // Locale.ROOT so the result does not depend on the device language. For example, "Çiğ
        // Köfte" becomes "cig-kofte".
        return title.replaceAll("ö", "o").replaceAll("ü", "u").replaceAll("ğ", "g").replaceAll("ş", "s").replaceAll("ı", "i").replaceAll("ç", "c").
                replaceAll("Ö", "O").replaceAll("Ü", "U").replaceAll("Ğ", "G").replaceAll("Ş", "S").replaceAll("İ", "I").replaceAll("Ç", "C").
                replaceAll(" ", "-").toLowerCase(Locale.ROOT);
    }

    public static void startAnotherActivityHelper(Activity activity, String packageNamePrefix, String launcherActivityName){

        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Explicit target: the class name is the package plus "." plus the activity name.
        intent.setClassName(packageNamePrefix, packageNamePrefix + "." + launcherActivityName);
        intent.putExtra("key_movie_id", 329);
        if (isCallable(activity, intent)){
            Log.d("Olalal","olalal");
            activity.startActivity(intent);
        }else {
            Log.d("O0000","ooooo");
        }
    }

    public static boolean isCallable(Activity activity, Intent intent) {
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity accepts the intent under MATCH_DEFAULT_ONLY, which
        // avoids the ActivityNotFoundException that startActivity would otherwise throw.
        return list.size() > 0;
    }

    public static void sendDeeplink(Context context, String deeplinkUrl) {
       // The whole URL, scheme included, goes through convertToEn. If nothing resolves it,
       // the ActivityNotFoundException is caught and logged.
       try {
           context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(convertToEn(deeplinkUrl))));
       } catch (ActivityNotFoundException e) {
           Log.d("DeeplinkHelper", "No activity handles the deep link", e);
       }
    }
}
