/*
 * Plays a fly-to-cart effect. The tapped item's image is copied into an overlay layer on the
 * activity's decor view. The copy then moves from the tapped view's centre toward a target point
 * while it spins and shrinks. startFly stores the target, finds or creates the overlay and
 * computes the start point, then passes a mutated drawable to playAnimation. playAnimation clears
 * any flight still in progress before animateDrawable builds the combined animation. One lazily
 * created instance keeps the overlay, the handler and a counter of running flights across calls,
 * and that counter decides when the overlay is emptied.
 */
package com.torvetro.huigou.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;

public class CartAnimator {
    /**
     * The static instance holds whatever App.getInstance() returns as its context; the annotation
     * only silences the lint warning about a static field that holds a Context.
     */
    @SuppressLint("StaticFieldLeak")
    private static CartAnimator instance;
    private Context context;
    private FrameLayout animLayer;
    private Handler handler;
    /**
     * Replaced on every startFly call. It must be in the same window coordinates that
     * getLocationInWindow gives for the start point, because the flight path is the difference of
     * the two.
     */
    private int[] targetLocation = new int[2];
    /**
     * Counts flights whose animation has started but not yet ended; the overlay is emptied only
     * when this drops back to zero.
     */
    private int animCount = 0;
    /**
     * Becomes true when the last running flight ends, and again after each replacement in
     * playAnimation; while it is true, the next flight first empties the overlay.
     */
    private Boolean animating = false;

    private CartAnimator() {
        this.context = App.getInstance();
    }

    public static CartAnimator getInstance() {
        if (instance == null) {
            instance = new CartAnimator();
        }
        return instance;
    }


    /**
     *  开启动画
     * @param activityWindow 当前窗口
     * @param fromView 发射点
     * @param targetLocation 目标位置
     */
    public void startFly(Window activityWindow, ImageView fromView, int[] targetLocation) {

        //获取目标位置
        this.targetLocation = targetLocation;

        ViewGroup viewGroup = (ViewGroup) activityWindow.getDecorView();

        //创建添加动画层
        animLayer = (FrameLayout) viewGroup.findViewById(R.id.animLayout);
        if (animLayer == null) {
            animLayer = createAnimLayer(viewGroup);
        }

        //执行点击时view的缩放动画
        fromView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_goods));
        //记录开始摔东西的位置
        int[] fromLocation = new int[2];
        // The start point is the centre of the tapped view: a view at (100, 300) in the window
        // that is 80 by 60 gives (140, 330).
        fromView.getLocationInWindow(fromLocation);
        fromLocation[0]+=fromView.getWidth()/2;
        fromLocation[1]+=fromView.getHeight()/2;

        //执行移动
        playAnimation(fromView.getDrawable().mutate(), fromLocation);
    }

    /**
     * 创建添加动画层
     */
    private FrameLayout createAnimLayer(ViewGroup viewGroup) {
        // A full-size, transparent layer carrying the animLayout id, so later startFly calls on
        // the same decor view find it again.
        FrameLayout animLayout = new FrameLayout(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        animLayout.setId(R.id.animLayout);
        viewGroup.addView(animLayout);
        return animLayout;
    }

    /**
     * 移动
     * @param drawable 图标
     * @param fromLocation 发射点
     */
    private void playAnimation(Drawable drawable, int[] fromLocation) {
        // When no flight is marked as running, the new one starts directly. Otherwise the overlay
        // is emptied first, and the flag is set back to true in finally, even if starting the
        // flight throws.
        if (!animating) {
            animateDrawable(drawable, fromLocation);
            return;
        }
        try {
            animLayer.removeAllViews();
            animating = false;
            animateDrawable(drawable, fromLocation);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            animating = true;
        }
    }

    /**
     * 计算移动参数，包括图标旋转缩放动画
     */
    private void animateDrawable(Drawable drawable, int[] fromLocation) {

        // Scales from 1.5 times size down to nothing about a point 10% in from the image's
        // top-left corner; fill-after keeps the image at its final, vanished state.
        Animation scaleAnimation = new ScaleAnimation(1.5f, 0.0f, 1.5f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);

        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        final View trolley = placeView(imageView, fromLocation);
        trolley.setAlpha(1);

        // The translation is target minus start: starting at (140, 330) with the target at (600,
        // 50) moves the image by (460, -280). Because the start point is set as the image's
        // top-left margin, the top-left corner is what lands on the target.
        int[] targetLocation = this.targetLocation;

        //计算轨迹
        int xLen = targetLocation[0] - fromLocation[0];
        int yLen = targetLocation[1] - fromLocation[1];

        Animation mTranslateAnim = new TranslateAnimation(0f, xLen, 0f, yLen);
        // One full turn, from 360 to 0 degrees, about the image centre. It runs for the same 500
        // ms as the scale and the move, so all three finish together.
        RotateAnimation rotateAnimation = new RotateAnimation(360, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(500);
        mTranslateAnim.setDuration(500);
        // Passing true makes all child animations share the set's interpolator; fill-after on the
        // set holds the last frame until the overlay is cleared.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(mTranslateAnim);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Each start raises the counter and each end lowers it, so overlapping flights
                // keep the overlay filled until the last one finishes.
                animCount++;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animCount--;
                if (animCount == 0) {
                    animating = true;
                    // The handler is created lazily and binds to the looper of the thread that
                    // runs this callback. Removal is posted instead of done inline, so views are
                    // not taken off the layer while its animation callback is still running.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (animLayer != null) {
                                animLayer.removeAllViews();
                            }
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        trolley.startAnimation(animationSet);
    }

    /**
     * Adds the view to the overlay, then places it as a 48 dp square whose left and top margins
     * are the given point; at density 2.0 the square is 96 px.
     */
    private View placeView(View v, int[] location) {
        int x = location[0];
        int y = location[1];
        animLayer.addView(v);
        FrameLayout.LayoutParams parames = new FrameLayout.LayoutParams(dpToPx(48), dpToPx(48));
        parames.leftMargin = x;
        parames.topMargin = y;
        v.setPadding(5, 5, 5, 5);
        v.setLayoutParams(parames);
        return v;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 48 dp at density 1.5 is 72 px,
     * and 72.5 truncates to 72.
     */
    private int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
