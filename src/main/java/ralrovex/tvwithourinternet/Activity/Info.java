/*
 * A screen whose submit button opens ActivityFinish, while back leads to MainActivity1 and
 * finishes this one. Each onResume builds a new com.facebook.ads interstitial and posts runnable
 * to try showing it 2000 ms later. onPause removes that post; the listener's e callback removes it
 * too and sets mIsAdDisplayed, after which onResume posts nothing.
 */
package ralrovex.tvwithourinternet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ralrovex.tvwithourinternet.R;

public class Info extends AppCompatActivity {

    ImageView submitButton;
    private InterstitialAd interstitialAd;
    /**
     * Assigned only in the listener's e callback and never reset, so once true it stays true for
     * this activity's life.
     */
    private boolean mIsAdDisplayed = false;
    Handler handler = new Handler();
    // Shows the interstitial once the delay posted in onResume has passed
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showInterstitial();
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this screen by default; MainActivity1 is then started explicitly, so back
        // from here lands on it whatever lies below.
        startActivity(new Intent(Info.this, MainActivity1.class));
        finish();
    }

    /**
     * Runs on each onResume and replaces interstitialAd, so a show triggered by runnable uses the
     * latest object.
     */
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this, getResources()
                .getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void a(Ad ad) {
            }

            @Override
            public void b(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void c(Ad ad) {
            }

            @Override
            public void d(Ad ad) {
            }

            @Override
            public void e(Ad ad) {
                interstitialAd.a();
                handler.removeCallbacks(runnable);
                mIsAdDisplayed = true;

            }


        });

        interstitialAd.a();
    }

    private void showInterstitial() {
        // Show the ad if it's ready
        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.c();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        submitButton = findViewById(R.id.submit);

        submitButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                 // Info is not finished here, so it stays below ActivityFinish in the task until
                 // ActivityFinish's back handler clears the task.
                 startActivity(new Intent(Info.this, ActivityFinish.class));

            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitial();
        if (!mIsAdDisplayed) {
            handler.postDelayed(runnable, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A show still pending is dropped; onResume posts it again.
        handler.removeCallbacks(runnable);
    }
}
