/*
 * Plays the tv sound and a looping two-frame animation on an end screen, with a retry button back
 * to MainActivity1 and a button that mutes and unmutes the sound. Back and retry both release the
 * MediaPlayer in mp before leaving, and back restarts the app at SplashActivity in a cleared task.
 * Each onResume builds a new com.facebook.ads interstitial and posts runnable to try it 2000 ms
 * later. onPause cancels that post; the listener's e callback also cancels it and sets
 * mIsAdDisplayed, so later resumes post nothing.
 */
package ralrovex.tvwithourinternet.Activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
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
import ralrovex.tvwithourinternet.SplashActivity;

public class ActivityFinish extends AppCompatActivity {

    /**
     * The unmute branch replaces it, and back and retry set it to null after release; the null
     * check in onBackPressed depends on that.
     */
    MediaPlayer mp;
    ImageView retryButton;
    private boolean soundOn = true;
    private InterstitialAd mInterstitialAd;
    private ImageView mPlayControl;
    /**
     * Stays false until the listener's e callback runs, and nothing resets it; after that,
     * onResume still rebuilds the ad but skips the delayed post.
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
        // The player is released whether it is playing, muted or done.
        if (mp != null) {
            mp.release();
            mp = null;
        }
        Intent intent = new Intent(ActivityFinish.this, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK empties the current task first, so SplashActivity becomes its
        // root and back from it does not reach earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }



    /**
     * Called from every onResume, so each return replaces mInterstitialAd with a new object and
     * listener; runnable acts on whichever one is current when it fires.
     */
    private void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this, getResources()
                .getString(R.string.fb_interstitial));

        mInterstitialAd.setAdListener(new InterstitialAdListener() {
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
                mInterstitialAd.a();
                handler.removeCallbacks(runnable);
                mIsAdDisplayed = true;
            }
        });

        mInterstitialAd.a();
    }

    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.b()) {
            mInterstitialAd.c();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);

        mp = MediaPlayer.create(this, R.raw.tv);
        mp.start();
        retryButton = findViewById(R.id.btnretry);
        // Two 100 ms frames with one-shot off alternate bb and ccc in a 200 ms cycle for as long
        // as the animation runs.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.bb), 100);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.ccc), 100);
        frameAnimation.setOneShot(false);


        findViewById(R.id.pic1).setBackgroundDrawable(frameAnimation);
        frameAnimation.start();


        mp.start();
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mp is released and cleared before leaving so the sound stops with this screen;
                // calling finish after startActivity takes this screen out of the back stack.
                mp.release();
                mp = null;
                startActivity(new Intent(ActivityFinish.this, MainActivity1.class));
                ActivityFinish.this.finish();

            }
        });


        mPlayControl = findViewById(R.id.btnstop);
        mPlayControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches keep soundOn, the icon and mp in step: muting shows volume_start
                // and leaves the stopped player in mp, while unmuting shows volume_stop and stores
                // a new started player.
                if(soundOn == true) {


                    // A stopped MediaPlayer cannot start again without being prepared, so unmuting
                    // releases it and builds a new player instead of restarting this one.
                    mp.stop();
                    mPlayControl.setImageResource(R.drawable.volume_start);
                    soundOn = false;

                } else {
                    soundOn = true;
                    mPlayControl.setImageResource(R.drawable.volume_stop);
                    mp.release();
                    mp = MediaPlayer.create(ActivityFinish.this, R.raw.tv);
                    mp.start();
                }



            }
        });


    }

    /**
     * Runs after onCreate and on each return to the foreground, so the ad is tried about two
     * seconds after the screen shows; showInterstitial acts then only if b() on it returns true.
     */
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
