// Stand-in for youth Banner 1.x's OnBannerListener (not served): told the position of the page that
// was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
