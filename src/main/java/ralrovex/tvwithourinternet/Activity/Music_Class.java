/*
 * Shows the music titles from a string array in a list; a row click starts Info and then offers
 * the interstitial. onCreate builds the interstitial and loads it. Showing an ad calls the close
 * callback, and that callback loads the next ad, so the ad is ready again for the following click.
 */
package ralrovex.tvwithourinternet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ralrovex.tvwithourinternet.R;

/**
 * Music title list; every row opens Info whatever its position, and an interstitial is offered on
 * each click.
 */
public class Music_Class extends AppCompatActivity implements ListView.OnItemClickListener {

    String[] titles;
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The local variable hides the field. The listener's loadAd call uses the field, which
     * onCreate sets from this return value before any ad can be shown.
     */
    private InterstitialAd createInterstitial() {

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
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

        // Skips the show while nothing is loaded. a() returns the loaded flag; b() clears it, then
        // calls the close callback.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music__class);

        // Must come before loadAd, which dereferences this field and would throw while it is still
        // null.
        interstitialAd = createInterstitial();
        loadAd();

        ListView list = findViewById(R.id.TitleListView);
        titles = getResources().getStringArray(R.array.string_title_music);
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.list_template, R.id.textView, titles));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(Music_Class.this, Info.class));
        showAd();
    }
}
