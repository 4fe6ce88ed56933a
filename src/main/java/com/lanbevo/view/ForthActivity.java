/*
 * Runs the "more" screen: about, logout, share, contact, help, cache clearing and update check.
 * initView finds the buttons and shows the app version, and initListener sends every button to
 * onClick. onClick switches on the view id to open screens, clear the cache or send requests.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.lib.utils.CommonUtils;
import com.frame.lib.utils.SystemParams;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.CheckUpdate;

import java.io.File;

public class ForthActivity extends BaseActivity {

    private Button aboutUsButton;
    private Button logoutButton;
    private Button shareButton;
    private Button contactUsButton;
    private Button helpCenterButton;
    private Button clearCacheButton;
    private Button checkUpdateButton;
    private TextView versionText;

    @Override
    protected void initTitle() {
        setTitleText("更多");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forth);

        aboutUsButton = (Button) findViewById(R.id.about_us);
        logoutButton = (Button) findViewById(R.id.btn_cancellation);
        shareButton = (Button) findViewById(R.id.more_share);
        contactUsButton = (Button) findViewById(R.id.contact_us);
        helpCenterButton = (Button) findViewById(R.id.center_help);
        clearCacheButton = (Button) findViewById(R.id.clear_cache);
        checkUpdateButton = (Button) findViewById(R.id.check_update);
        versionText = (TextView) findViewById(R.id.version_number);
        // The version label comes from SystemParams.versionName.
        versionText.setText("当前版本 v" + SystemParams.versionName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        aboutUsButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        checkUpdateButton.setOnClickListener(this);
        contactUsButton.setOnClickListener(this);
        helpCenterButton.setOnClickListener(this);
        clearCacheButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_us:
                openActivity(AboutUsActivity.class, null);
                break;
            case R.id.btn_cancellation:
                // Finishes this screen, clears the saved and in-session user id and type, then
                // opens login and shows a toast.
                finish();
                // Writing -1 replaces the saved and the session's userId and user_type before the
                // login screen opens.
                CommonUtils.saveIntValue("userId", -1);
                CommonUtils.saveIntValue("user_type", -1);
                UserSession.userId = -1;
                UserSession.userType = -1;
                openActivity(LoginActivity.class, null);
                Toast.makeText(ForthActivity.this, "成功注销", Toast.LENGTH_SHORT).show();
                break;
            case R.id.more_share:
                // Builds a plain-text share intent with a subject and body. The chooser lets the
                // user pick the app that receives it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "app.example");
                intent.putExtra(Intent.EXTRA_TEXT, "http://app.example:8080/?from=singlemessage&isappinstalled=0" +
                        "我们致力于打造一个全新的物流行业网上服务平台，期待有更多的物流企业、货主、车主来到这个大家庭，" +
                        "一起分享互联网的时代，让我们一起来经营这个“物流世界”！");
                // Sends the chooser intent with FLAG_ACTIVITY_NEW_TASK set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, "分享"));
                break;
            case R.id.contact_us:
                openActivity(ContactUsActivity.class, null);
                break;
            case R.id.center_help:
                openActivity(HelpCenterActivity.class, null);
                break;
            case R.id.clear_cache:
                // Clears what is inside the cache directory, but the directory itself stays.
                deleteContents(getCacheDir());
                Toast.makeText(ForthActivity.this, "缓存清除成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.check_update:
                RequestParams requestParams = new RequestParams();
                // Update check: GET appVersion.aspx with appType "1". The reply is parsed into
                // CheckUpdate and passed to CheckUpdateCallback with this activity.
                requestParams.addQueryStringParameter("appType", "1");
                WlRequest.sendRequestForClass(this, HttpRequest.HttpMethod.GET, CheckUpdate.class, "appVersion.aspx",
                        requestParams, new CheckUpdateCallback(this));
                break;
        }
    }

    /** Deletes the files and folders inside the folder (the app's cache). */
    private static void deleteContents(File folder) {
        // listFiles returns null for a plain file or when the folder cannot be listed, which ends
        // the recursion.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are emptied before each entry is deleted, because a folder that is not
            // empty cannot be deleted. For example, with cache/a/b.txt, b.txt is deleted first and
            // then a.
            deleteContents(file);
            file.delete();
        }
    }

}
