/*
 * Fills a ListView with sports titles from a string-array resource; tapping a row starts Info and
 * then calls showAd on the com.google.android.gms.ads interstitial. onCreate creates and requests
 * that ad before building the list, and the listener's c callback requests it again, so one ad
 * object serves every tap.
 */
package ralrovex.tvwithourinternet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ralrovex.tvwithourinternet.R;

public class Sports_Class extends AppCompatActivity implements ListView.OnItemClickListener {

    String[] titles;
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Hands the ad back to onCreate instead of setting the field, so that assignment must come
     * before loadAd, which reads the field.
     */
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

        // A null field or a false result from a() skips the show without error.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports__class);

        interstitialAd = createInterstitial();
        loadAd();


        ListView list = findViewById(R.id.TitleListView);
        titles=getResources().getStringArray(R.array.string_title_sports);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_template, R.id.textView, titles){
            // Only forwards to ArrayAdapter, which puts titles[position] in the textView of a
            // list_template row.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                return super.getView(position, convertView, parent);
            }
        };
        list.setAdapter(adapter);

        list.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {

        // All rows behave alike since position and id are not used; startActivity runs before
        // showAd.
        startActivity(new Intent(Sports_Class.this, Info.class));
        showAd();
    }

}
