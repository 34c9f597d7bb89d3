/*
 * Splash screen that applies the app theme, shows its layout and, after 2500 ms, runs
 * SplashRedirect with this activity. Static accessors read and write its username and password
 * fields.
 */
package com.quamemex.interasmundo.UI.Main;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.quamemex.interasmundo.R;

import ui.main.listeners.SplashRedirect;

public class SplashActivity extends AppCompatActivity {


    public String username, password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme is already in place when the activity creates its
        // views.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Leave the splash screen after a short delay
        new Handler().postDelayed(new SplashRedirect(this), 2500);
  }

  public static String getUsername(SplashActivity splashActivity) {
    return splashActivity.username;
  }

  /**
   * Returns the value just assigned, as does setPassword.
   */
  public static String setUsername(SplashActivity splashActivity, String username) {
    return splashActivity.username = username;
  }

  public static String getPassword(SplashActivity splashActivity) {
    return splashActivity.password;
  }

  public static String setPassword(SplashActivity splashActivity, String password) {
    return splashActivity.password = password;
  }

}
