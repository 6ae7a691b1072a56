/*
 * Shows the start screen: a banner cycling the images found in the welcome_images folder on
 * external storage, or a fixed default image when none are found, where a tap on either opens
 * ContainerActivity. onCreate pauses InitManager's countdown, resets OrderCart's grade level and
 * user card info, and shows IntroductDialogFragment until its callback has stored the "read" flag.
 * initViews asks WelcomePermissions for storage access, which calls back into loadWelcomeImages
 * now or after the grant. A password dialog guards the way into SettingsActivity.
 */
package com.torvetro.huigou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.torvetro.huigou.R;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.IntroductDialogFragment;
import com.torvetro.huigou.util.FileUtils;
import com.torvetro.huigou.util.SpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 启动界面
 */
public class WelcomeActivity extends BaseActivity {

    private SimpleDateFormat dateTimeFormat;
    private SimpleDateFormat minuteFormat;
    private View.OnClickListener clickListener;
    private Banner banner;
    private ImageView defaultImageView;

    public WelcomeActivity() {
        // The listener is built in the constructor so it already exists when initViews hands it to
        // the default image, the tv_click view and, through onBannerItemClick, the banner.
        clickListener = (v) -> openContainer(v);
    }

    private void openContainer(View v) {
        startActivity(new Intent(this, ContainerActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_welcome);
        initViews();

        // With counting off, InitManager's timer task neither lowers the countdown nor relaunches
        // this screen while it is shown.
        InitManager.getInstance().setCanDownTime(false);
        OrderCart.getInstance().resetGradeLevel();
        OrderCart.getInstance().setUserCardInfo(null);

        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        findViewById(R.id.tv_yszc_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping tv_yszc_info shows the same dialog again with an empty callback, so this
                // path writes nothing to SpUtils.
                IntroductDialogFragment.newInstance("1",()->{}).show(getSupportFragmentManager(), null);

            }
        });

        // The flag defaults to false, so the dialog shows on first start; its callback is the only
        // code here that stores true, after which later starts skip it.
        boolean read = (boolean) SpUtils.get("read", false);
        if (!read) {
            IntroductDialogFragment.newInstance("1",()->{ SpUtils.put("read",true);}).show(getSupportFragmentManager(), null);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // banner.startAutoPlay() here is paired with banner.stopAutoPlay() in onStop.
        banner.startAutoPlay();
        getComponent().initHelper().start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d("WelcomeActivity", "onDestroy: ");
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        defaultImageView = findViewById(R.id.defaultImage);
        banner = findViewById(R.id.banner);
        // Both the default image and the banner route to the same listener, so tapping whichever
        // one is visible opens ContainerActivity.
        defaultImageView.setOnClickListener(clickListener);
        banner.setOnBannerListener((position) -> {
            onBannerItemClick(position);
        });
        findViewById(R.id.tv_click).setOnClickListener(clickListener);

        // When the permission is already held, loadWelcomeImages runs right here, before the
        // settings views below are set up; otherwise it runs only after the user grants it.
        WelcomePermissions.requestStorageForImages(this, AppSettings.imagePlayTime);

        ViewGroup settingsLayout = findViewById(R.id.settingLayout);
        TextView settingButton = findViewById(R.id.settingButton);

        // With the button hidden, the whole settingsLayout takes the click instead; either way the
        // password dialog opens.
        if (AppSettings.hideSettingButton) {
            settingButton.setVisibility(View.INVISIBLE);
            settingsLayout.setOnClickListener(v -> onSettingsLayoutClick(v));
        } else {
            settingButton.setVisibility(View.VISIBLE);
            settingButton.setOnClickListener(v -> onSettingButtonClick(v));
        }
    }

    private void onBannerItemClick(int position) {
        // The position is ignored and a null view is passed, which openContainer never reads.
        clickListener.onClick(null);
    }

    private void onSettingsLayoutClick(View v) {
        showPasswordDialog();
    }

    private void onSettingButtonClick(View v) {
        showPasswordDialog();
    }

    /**
     * 显示设置密码框
     */
    private void showPasswordDialog() {
        InputDialogFragment inputDialogFragment = InputDialogFragment.newPasswordInstance();

        inputDialogFragment.setOkListener(input -> checkPassword(input));
        inputDialogFragment.show(getSupportFragmentManager(), null);
    }

    private void checkPassword(String input) {
        // The typed text must equal the R.string.password resource exactly; a null input fails
        // equals and shows the error toast.
        if (getString(R.string.password).equals(input)) {
            SettingsActivity.launch(this);
        }
        else {
            Toast.makeText(this, "密码错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                            String[] permissions,
                                            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to WelcomePermissions, which acts only on its own request code 3.
        WelcomePermissions.onStoragePermissionResult(
            this, requestCode, grantResults);
    }

    // Requires the storage permission
    void loadWelcomeImages(int imagePlayTime) {
        FileUtils.createWelcomeDir();

        final File welcomeDir = new File(Environment.getExternalStorageDirectory(), "/Dw/welcome_images");
        // The filter rejects only the .nomedia name; every other name in the folder is accepted.
        File[] files = welcomeDir.listFiles((dir, name) -> acceptImageFile(dir, name));

        // listFiles returns null when the path is not a readable directory, so that case falls
        // back to the default image just like an empty folder.
        if (files == null) {
            defaultImageView.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            return;
        }

        List<File> fileList = Arrays.asList(files);

        int size = fileList.size();

        if (size == 0) {
            defaultImageView.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
        else {
            defaultImageView.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);

            //设置图片集合
            banner.setImages(fileList);
            banner.setBannerStyle(0);

            //设置图片加载器
            banner.setImageLoader(new WelcomeImageLoader());

            //设置banner轮播时间间隔
            banner.isAutoPlay(true);
            // The play time is in seconds; for example, a value of 5 gives a 5000 ms delay between
            // slides.
            banner.setDelayTime(imagePlayTime * 1000);

            banner.start(); //banner设置方法全部调用完毕时最后调用
        }
    }

    /**
     * The dir argument is not used; only the name is checked.
     */
    private static boolean acceptImageFile(File file, String name) {
        return !name.equals(".nomedia");
    }

    /**
     * Each banner entry is a File from fileList, so the cast in displayImage holds; Picasso scales
     * it to fill the ImageView and crops the overflow.
     */
    private class WelcomeImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Picasso.with(context)
                   .load((File) path)
                   .fit()
                   .centerCrop()
                   .into(imageView);
        }
    }
}
