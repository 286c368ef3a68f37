/*
 * A menu of six image buttons whose clicks all go through onClick, which switches on the view id
 * to open a category screen or the store page. Two interstitials are kept: a
 * com.google.android.gms.ads one, built and requested once in onCreate and requested again from
 * its listener's c callback, and a com.facebook.ads one rebuilt on every onResume. A category tap
 * starts its screen first and then calls a show method. That method does nothing unless the field
 * is non-null and its guarding call returns true: a() for showAd, b() for showFbInterstitial.
 */
package ralrovex.tvwithourinternet.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ralrovex.tvwithourinternet.R;

public class MainActivity1 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by bindCategoryButtons and all wired to this activity, so a new button also needs its
     * own case in onClick.
     */
    public ImageView religiousButton, newsButton, musicButton, entertainmentButton, sportsButton, rateUsButton;
    private InterstitialAd interstitialAd;
    /**
     * Written with its full package name because the com.google.android.gms.ads InterstitialAd
     * import already takes the simple name.
     */
    private com.facebook.ads.InterstitialAd fbInterstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * findViewById looks in the layout set by setContentView, so this must be called after it, as
     * onCreate does.
     */
    private void bindCategoryButtons() {

        religiousButton = findViewById(R.id.cat_religious);
        newsButton = findViewById(R.id.cat_news);
        musicButton = findViewById(R.id.cat_music);
        entertainmentButton = findViewById(R.id.cat_entertainment);
        sportsButton = findViewById(R.id.cat_sports);
        rateUsButton = findViewById(R.id.cat_rateus);

        religiousButton.setOnClickListener(this);
        newsButton.setOnClickListener(this);
        musicButton.setOnClickListener(this);
        sportsButton.setOnClickListener(this);
        entertainmentButton.setOnClickListener(this);
        // rateUsButton opens the app's own store page.
        rateUsButton.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        bindCategoryButtons();
        // Stored in the field before loadAd, which reads the field.
        interstitialAd = createInterstitial();
        loadAd();
    }

    private InterstitialAd createInterstitial() {

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void b() {

            }

            @Override
            public void a() {

            }

            @Override
            public void c() {
                // Load the next interstitial.
                loadAd();
            }
        });

        return interstitialAd;
    }

    private void loadAd() {

        interstitialAd.loadAd(new AdRequest.Builder().a());
    }

    private void showAd() {

        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    /**
     * Each call replaces fbInterstitialAd with a new object; every callback on its listener is
     * empty, so this class takes no action on any of them.
     */
    private void loadFbInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources()
                .getString(R.string.fb_interstitial));

        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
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

            }


        });

        fbInterstitialAd.a();
    }


    private void showFbInterstitial() {
        // Show the ad if it's ready
        if (fbInterstitialAd !=  null && fbInterstitialAd.b()) {
            fbInterstitialAd.c();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the com.facebook.ads ad is created before the first
        // tap, and each return to this menu swaps in a new one.
        loadFbInterstitial();
    }

    @Override
    public void onClick(View v) {

        // Religious and entertainment use the com.facebook.ads ad, news, music and sports the
        // com.google.android.gms.ads one; in every case the target activity is started before the
        // ad.
        switch (v.getId()) {

            case R.id.cat_religious:
                startActivity(new Intent(MainActivity1.this, Religious_Class.class));
                showFbInterstitial();
                break;

            case R.id.cat_news:
                startActivity(new Intent(MainActivity1.this, News_Class.class));
                showAd();
                break;

            case R.id.cat_music:
                startActivity(new Intent(MainActivity1.this, Music_Class.class));
                showAd();
                break;

            case R.id.cat_sports:
                startActivity(new Intent(MainActivity1.this, Sports_Class.class));
                showAd();
                break;


            case R.id.cat_entertainment:
                startActivity(new Intent(MainActivity1.this, Entertainment_Class.class));
                showFbInterstitial();
                break;

            case R.id.cat_rateus:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;

        }

    }
}
