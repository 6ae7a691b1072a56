// Stand-in for youth Banner 1.x's ImageLoader (not served): the app's way of showing one item of
// the banner's list in the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
