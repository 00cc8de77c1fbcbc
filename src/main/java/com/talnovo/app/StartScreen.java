/*
 * Shows the start layout, then hands control after a two-second delay to an i_2 runnable built
 * with 9 and this activity, once the storage permission check allows it. On API 33 and above, the
 * check is skipped and the delay starts at once. Below that, a denied WRITE_EXTERNAL_STORAGE
 * either shows the rationale dialog or requests PERMISSIONS. onRequestPermissionsResult then
 * continues the same flow: a grant starts the delay and a denial shows the dialog.
 */
package com.talnovo.app;

import C.c_2;
import C.e_2;
import C.f_2;
import C.p_2;
import C.q_2;

import G0.i_2;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import alert.DialogParams;

import dialog.DialogBuilder;

import f.k_2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StartScreen extends k_2

{
    /**
     * Both storage permissions are requested together, but onRequestPermissionsResult examines
     * only the first result.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest. permission.WRITE_EXTERNAL_STORAGE
};




@SuppressWarnings("deprecation")
@Override
public final void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.activity_start);
    int permission;
    int android_version;
    android_version=Build.VERSION.SDK_INT;
    
    if(android_version >=Build.VERSION_CODES.TIRAMISU) {
        // new Handler() binds to the current thread's looper, the main thread during onCreate, so
        // i_2 runs there after 2000 ms.
        new Handler().postDelayed(new i_2(9, StartScreen.this), 2000);
    }
    else {
     
     if (android_version < ( Build.VERSION_CODES.TIRAMISU) && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
         q_2 permissionHelper = new q_2(this);
         boolean areNotificationsEnabled;
         if (android_version >= Build.VERSION_CODES.N) {
             areNotificationsEnabled = p_2.a(permissionHelper.a);
         }
         else {
             AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
             ApplicationInfo appInfo = getApplicationInfo();
             String pkg = getApplicationContext().getPackageName();
             int uid = appInfo.uid;
             
             try {
                 Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                 Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                 Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                 
                 int value = (Integer)opPostNotificationValue.get(Integer.class);
                 areNotificationsEnabled = (int)checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == 0;
             }
             catch ( ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
             | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                 areNotificationsEnabled = true;
             }
         }
         
         permission = areNotificationsEnabled ?
         PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
     }
     else {
         // Checked against this process's own pid and uid, giving PERMISSION_GRANTED or
         // PERMISSION_DENIED.
         permission = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid());
     }
     
            if ( permission != PackageManager.PERMISSION_GRANTED)
            {
                // The rationale check is picked by API level: f_2.a from 32 up, e_2.b on exactly
                // 31, and c_2.c from 23 to 30. Below 23 it is false, so the permission is
                // requested without the dialog.
                boolean isPermissionWithRationale = (android_version >= Build.VERSION_CODES.TIRAMISU
                                || !TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                ? android_version >= Build.VERSION_CODES.S_V2 ? f_2.a(StartScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) : android_version == Build.VERSION_CODES.S ? e_2.b(StartScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) : android_version >= Build.VERSION_CODES.M ? c_2.c(StartScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE): false
                : false;
                if (isPermissionWithRationale) {
                    showPermissionDialog();
                } else {
                    // The answer is expected in onRequestPermissionsResult, which reacts only to
                    // request code 0.
                    C.i_2.q0(StartScreen.this, PERMISSIONS);
                }
            } else {
                new Handler().postDelayed(new i_2(9, StartScreen.this), 2000);
            }}
}

@Override
public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedResults)
{
    super.onRequestPermissionsResult(requestCode, permissions, grantedResults);
    // Other request codes are ignored. An empty result array, which a cancelled request can
    // produce, counts as a denial and shows the dialog again.
    if (requestCode == 0) {
        if  (  grantedResults.length <= 0 || grantedResults[0] != PackageManager.PERMISSION_GRANTED)
        {
            showPermissionDialog();
        }
        else
        {
            new Handler().postDelayed(new i_2(9, StartScreen.this), 2000);
        }
    }
}

/**
 * Non-cancelable, so the user must pick retry, settings or exit; those buttons' d1.e_2 listeners
 * get indexes 0, 1 and 2 in that order.
 */
public final void showPermissionDialog() {
    DialogBuilder builder = new DialogBuilder(this);
    DialogParams params = builder.params;
    params.title = params.context.getText(R.string.perm_title);
    params.message = params.context.getText(R.string.perm_message);
	
    String positiveButtonText = getString(R.string.perm_retry);
    d1.e_2 positiveButtonOnClickListener = new d1.e_2(StartScreen.this, 0);
    params.positiveText = positiveButtonText;
    params.positiveListener = positiveButtonOnClickListener;
	
    String neutralButtonText = getString(R.string.perm_settings);
    d1.e_2 neutralButtonOnClickListener = new d1.e_2(StartScreen.this, 1);
    params.neutralText = neutralButtonText;
    params.neutralListener = neutralButtonOnClickListener;
	
    String negativeButtonText = getString(R.string.perm_exit);
    d1.e_2 negativeOnClickListener = new d1.e_2(StartScreen.this, 2);
    params.negativeText = negativeButtonText;
    params.negativeListener = negativeOnClickListener;
	
    params.cancelable = false;
    builder.create().show();
}
}
