/*
 * Shows a non-cancellable licence dialog that identifies the device by its build serial, or by the
 * Android ID when the serial is unknown, and lets the user ask a remote server for a permanent or
 * trial licence. onCreateView reads an optional "auth" Auth record from the arguments and compares
 * its authorization and closing dates with the moment the fragment was constructed. From that it
 * picks the message, whether the dialog closes by itself, and the close button's label. Button
 * clicks post a procedure-call string through NetUtils, and the callbacks hop to the UI thread to
 * update the progress bar and text. The close button reads the two stored time differences to
 * decide between dismissing and finishing the activity.
 */
package com.torvetro.huigou.fragment.dialog;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Auth;
import com.torvetro.huigou.util.ListCallback;
import com.torvetro.huigou.util.NetUtils;
import com.torvetro.huigou.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 试用授权弹框
 */

public class AuthDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {
    private AppDatabase mAppDatabase;
    private final String SERVER_URL="http://auth-server.example:2233/androidauth/ServerSvlt?";
    /**
     * Record passed under the "auth" argument; when null only the device id is shown, and both
     * differences stay 0.
     */
    private Auth  serAuth;
    //dateEnd减去当前时间
    private long dateEndDiffNow;
    //激活APP时间与当下时间的差距
    private long activationDateDiffNow;

    private TextView mTvProbation;
    private ProgressBar mProgressBar;
    private String sourceID;
    /**
     * Shared pattern for the argument dates and the dates the server sends back; parsing needs
     * exactly this "yyyy-MM-dd HH:mm" shape or ParseException is raised.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Fixed when the fragment is constructed, so every difference is measured against that instant
     * rather than the time of a later click.
     */
    private Date now=new Date();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_auth_dialog, container, false);
        //不让dialog自动消失
        setCancelable(false);

        mAppDatabase =AppDatabase.getInstance();
        serAuth= (Auth) getArguments().getSerializable("auth");
        TextView mTvMsg=view.findViewById(R.id.tv_msg);
        mTvProbation = view.findViewById(R.id.tv_probation);
        mProgressBar = view.findViewById(R.id.progressBar);
        View btnForever=view.findViewById(R.id.btn1);
        View btnProbation=view.findViewById(R.id.btn2);
        Button btnCancle=view.findViewById(R.id.btn3);
        btnForever.setOnClickListener(this);
        btnProbation.setOnClickListener(this);
        btnCancle.setOnClickListener(this);

        String androidID = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        String serialNumber=Build.SERIAL;
        // Build.SERIAL reports Build.UNKNOWN when the serial is unavailable, and the Android ID is
        // used instead.
        if(!Build.UNKNOWN.equals(serialNumber)){
            sourceID=serialNumber;
        }else {
            sourceID=androidID;
        }
        if(serAuth==null){
            mTvMsg.setText("序列号/ID："+sourceID);
        }else {

            // Any parse failure here leaves both differences at 0, so the close button will finish
            // the activity and its label is left as the layout sets it.
            try {
                Date dateEnd=sdf.parse(serAuth.getClosedate());
                Date dateAuth=sdf.parse(serAuth.getAuthdate());
                activationDateDiffNow=now.getTime()-dateAuth.getTime();
                dateEndDiffNow=dateEnd.getTime()-now.getTime();
                // A negative value means the authorization date lies after the device clock's
                // "now", so the user is asked to correct the system time.
                if(activationDateDiffNow<0){
                    mTvMsg.setText("序列号/ID："+sourceID+"\n\n您的系统时间有误\n请调回正确时间或联系软件供应商");
                }else {
                    // Example: 5 days left gives 432000000 ms, inside 259200000..604800000 ms (3
                    // to 7 days), so the end date is shown and the dialog closes after 3000 ms.
                    if(dateEndDiffNow>=259200000&&dateEndDiffNow<=604800000){
                        mTvMsg.setText("序列号/ID："+sourceID+"\n\n试用截止日期："+sdf.format(dateEnd));
                        new Handler().postDelayed(() -> {dismissDelayed();}, 3000);
                    }else if(dateEndDiffNow>604800000){
                        // More than 7 days left closes with no message; posting, even with 0
                        // delay, makes the dismiss run after onCreateView has returned.
                        new Handler().postDelayed(() -> {dismissImmediately();},0);
                    }else {
                        mTvMsg.setText("序列号/ID："+sourceID+"\n\n试用截止日期："+sdf.format(dateEnd));
                    }
                }
                // Expired or wrong clock gets the "close" label because the click handler finishes
                // the activity in exactly those cases.
                if(dateEndDiffNow<=0||activationDateDiffNow<0){
                    btnCancle.setText("关闭");
                }else {
                    btnCancle.setText("我知道了");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    private void dismissImmediately(){
        this.dismiss();
    }
    private void dismissDelayed(){
        this.dismiss();
    }
    @Override
    public void onClick(View view) {
        String packageName = getActivity().getPackageName();
        if(view.getId()==R.id.btn1){
            mProgressBar.setVisibility(View.VISIBLE);
            // The body is a stored-procedure call carrying the device id and package name,
            // terminated by "|".
            NetUtils.postListAsync(SERVER_URL,"call prc_androidauth_forever('"+sourceID+"','"+packageName+"')|", Auth.class, new ListCallback<Auth>() {
                @Override
                public void onListSuccess(List<Auth> auths) {
                    // The result is handled on a new thread, so each view update is posted back
                    // with runOnUiThread.
                    new Thread(() -> {
                        // Only the first record is read; an isforver of "1" means the device is
                        // permanently licensed and the dialog closes.
                        if("1".equals(auths.get(0).getIsforver())) {
                            getActivity().runOnUiThread(()->{
                               showPermanentMessage();
                            });
                            AuthDialogFragment.this.dismiss();
                        }else{
                            getActivity().runOnUiThread(()->{
                                showProbationSubmitted();
                            });
                        }
                        //获取服务器返回的截止时间
                        try {
                            // The server's closing date replaces dateEndDiffNow, so a later close
                            // click judges by the server's answer; activationDateDiffNow is left
                            // unchanged.
                            Date dateSerEnd = sdf.parse(auths.get(0).getClosedate());
                            //截止时间与当下时间的差距
                            dateEndDiffNow = dateSerEnd.getTime()-now.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        getActivity().runOnUiThread(()->{
                            hideProgress();
                        });
                    }).start();
                }

                @Override
                public void onListError(Exception e) {
                   getActivity().runOnUiThread(()->{
                       showError(e);
                   });
                }

                private void showError(Exception e) {
                    ToastUtils.show(e+"");
                    mProgressBar.setVisibility(View.GONE);
                }

                private void hideProgress() {
                    mProgressBar.setVisibility(View.GONE);
                }

                private void showProbationSubmitted() {
                    mTvProbation.setText("授权资料己提交，请通知软件供应商开通后，\n再次点击“永久授权”");
                }

                private  void showPermanentMessage() {
                    ToastUtils.show("恭喜您，您的软件在此设备己永久授权！");
                }
            });


        }else if(view.getId()==R.id.btn2){
           requestProbation(packageName);
        }else if(view.getId()==R.id.btn3){
            // Closing the dialog is allowed only while the trial is unexpired and the clock is
            // plausible; otherwise the whole host activity is finished.
            if(dateEndDiffNow>0&&activationDateDiffNow>=0){
                dismiss();
            }else {
                getActivity().finish();
            }
        }
    }

    private void requestProbation(String packageName) {
        mProgressBar.setVisibility(View.VISIBLE);
        // An empty result list is how this request reports that the device was already registered.
        NetUtils.postListAsync(SERVER_URL,"call prc_androidauth_probation('"+sourceID+"','"+packageName+"')|", Auth.class, new ListCallback<Auth>() {

            private void showAlreadyRegistered() {
                mTvProbation.setText("该设备己注册过，请联系软件供应商");
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onListError(Exception e) {
                getActivity().runOnUiThread(()->{
                    showError(e);
                });
            }

            private void showError(Exception e) {
                ToastUtils.show(e+"");
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onListSuccess(List<Auth> auths) {
                if(auths.size()<=0){
                    if(getActivity()!=null){
                        getActivity().runOnUiThread(()->{
                            showAlreadyRegistered();
                        });
                    }
                }else{
                    // Its own formatter is captured by the worker thread and the UI lambda for
                    // both parsing and formatting the returned date.
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    new Thread(()->{
                        String closedate = auths.get(0).getClosedate();
                        try {
                            final Date date=simpleDateFormat.parse(closedate);
                            getActivity().runOnUiThread(()->{
                                showTrialSuccess(simpleDateFormat, date);
                            });
                            // Closes right after posting the toast; if the date cannot be parsed,
                            // the dialog stays open and no toast appears.
                            AuthDialogFragment.this.dismiss();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }

            private void showTrialSuccess(SimpleDateFormat simpleDateFormat, Date date) {
                ToastUtils.show("试用成功，截止日期："+simpleDateFormat.format(date));
            }
        });

    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // IllegalStateException, for example when the host's state is already saved, is
            // swallowed and the dialog simply does not appear.
            super.show(fragmentManager, tag);
        } catch (IllegalStateException ignored) {
            //忽略show时的状态异常
        }
    }
    @Override
    public void dismiss() {
        // Skipped when detached or finishing; the state-loss variant lets it run after
        // onSaveInstanceState, as happens with the delayed posts and worker threads above.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }
}
