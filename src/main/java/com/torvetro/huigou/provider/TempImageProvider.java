/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.torvetro.huigou.provider;

import android.support.v4.content.FileProvider;

public class TempImageProvider extends FileProvider {
}
