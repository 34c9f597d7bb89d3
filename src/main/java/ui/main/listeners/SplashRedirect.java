/*
 * Chooses the first screen after the splash: it loads the saved user and password from private
 * preferences into SplashActivity, then starts LoginActivity if either is empty and MainActivity
 * otherwise, and finishes the splash.
 */
package ui.main.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.Main.SplashActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;

public class SplashRedirect implements Runnable {

    public final SplashActivity activity;

    public SplashRedirect(SplashActivity activity) {
        this.activity = activity;
    }//SplashRedirect

    @Override
    public void run() {
        // Missing keys default to empty strings, which the check below treats as not logged in.
        SharedPreferences prefs = this.activity.getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
        SplashActivity.setUsername(this.activity, prefs.getString("user", ""));
        SplashActivity.setPassword(this.activity, prefs.getString("password", ""));

        Intent intent = null;
        // Example: a stored user with no stored password still goes to login, and
        // TextUtils.isEmpty also counts null as empty.
        if (TextUtils.isEmpty(SplashActivity.getUsername(this.activity)) || TextUtils.isEmpty(SplashActivity.getPassword(this.activity))) {
            intent = new Intent(this.activity, LoginActivity.class);
        } else {
            intent = new Intent(this.activity, MainActivity.class);
        }//if-else
        this.activity.startActivity(intent);
        // Finishing the splash keeps Back from returning to it.
        this.activity.finish();
    }//run
}//class
