package app.util;

import android.content.Context;
import android.widget.Toast;

public class DialogUtils {

    // Shows the message as a short toast.
    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
