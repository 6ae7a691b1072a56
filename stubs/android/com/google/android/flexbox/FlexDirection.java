// Stand-in for flexbox-layout's FlexDirection constants (flexbox for the support library is not
// served); only the row direction the app uses.
package com.google.android.flexbox;

public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
