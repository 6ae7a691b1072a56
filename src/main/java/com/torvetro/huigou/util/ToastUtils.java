/*
 * Shows a toast whose view is inflated from a custom layout, using the application object as
 * context so no activity is needed; the layout's root must be a TextView, as the cast requires.
 */
package com.torvetro.huigou.util;

import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;

public class ToastUtils {
    public static void show(String message) {
        App app = App.getInstance();
        Toast toast = new Toast(app);
        LayoutInflater inflater = LayoutInflater.from(app);
        TextView textView = (TextView) inflater.inflate(R.layout.layout_toast, null);
        textView.setText(message);
        toast.setView(textView);
        toast.show();
    }
}
