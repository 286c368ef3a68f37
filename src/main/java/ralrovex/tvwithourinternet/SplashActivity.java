package ralrovex.tvwithourinternet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import ralrovex.tvwithourinternet.Activity.RegisterActivity;

/**
 * Launcher; two seconds after it opens, it opens RegisterActivity, the first form step, and
 * finishes.
 */
public class SplashActivity extends AppCompatActivity {

    Handler handler = new Handler();
    // Opens the first form step once the delay posted in onCreate has passed
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, RegisterActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.postDelayed(runnable, 2000);
    }
}
