/*
 * Login panel preference values; AppSettings parses the stored name with valueOf.
 */
package com.torvetro.huigou.constant;

public enum CloudLoginFavorite {
    SCAN_LOGIN,
    INPUT_SCAN,
    ONLY_INPUT,
    ONLY_SCAN,
}
