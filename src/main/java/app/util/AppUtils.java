package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppUtils {

    // AppUtils keeps no state of its own: the helpers without a Context use the application
    // context AppStateUtil holds, so there is nothing to prepare here.
    public static void init() {
    }

    public static String converNullToStr(String str) {
        return str == null ? "" : str;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    // Opens the dialer with the number filled in.
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // The installed versionName, "" if the package cannot be read.
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(AppUtils.class, e);
            return "";
        }
    }

    /**
     * True when the dotted version is higher than the installed versionName, compared part by
     * part as numbers ("1.10" is newer than "1.9"; missing parts count as 0).
     */
    public static boolean isNewerVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        String[] remote = version.trim().split("\\.");
        String[] local = getVersionName(AppStateUtil.sContext).split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? versionPart(remote[i]) : 0;
            int l = i < local.length ? versionPart(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    // The digits of one version part, 0 if it has none.
    private static int versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // The text with the characters from start to end drawn at size pixels.
    public static CharSequence applySizeSpan(CharSequence text, int size, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    // Drops trailing zeros of the decimals: "100.00" gives "100", "12.50" gives "12.5".
    public static String formatPrice(String price) {
        if (price == null || !price.contains(".")) {
            return price;
        }
        String result = price.replaceAll("0+$", "");
        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * The first image that loads from the urls, otherwise the drawable named defName. Reads the
     * network on the calling thread.
     */
    public static Bitmap loadBitmap(Context context, String defName, String... urls) {
        for (String url : urls) {
            try {
                InputStream in = new URL(url).openStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (Exception e) {
                Logger.error(AppUtils.class, e);
            }
        }
        return BitmapFactory.decodeResource(context.getResources(), getDefaultImage(context, defName));
    }

    // Id of the drawable with that name.
    public static int getDefaultImage(Context context, String name) {
        return getResourceId(context, "drawable", name);
    }

    // Id of the first of the names found among the app's resources of that type, 0 if none.
    public static int getResourceId(Context context, String type, String... names) {
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, type, context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    // File path behind a picked image: file uris give their path, content uris the media DATA column.
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    // A copy of the map in its own order, or null when there is nothing in it.
    public static Map<String, String> prepareMap(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        return new LinkedHashMap<>(map);
    }
}
