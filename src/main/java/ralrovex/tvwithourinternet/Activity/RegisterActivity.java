/*
 * A first form that requires only a non-empty name, then opens MobNoActivity and tries a
 * com.facebook.ads interstitial. loadInterstitial builds and requests the ad on every onResume, so
 * a new object replaces interstitialAd each time the screen returns; its listener's callbacks are
 * all empty. Back restarts at SplashActivity in a cleared task.
 */
package ralrovex.tvwithourinternet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ralrovex.tvwithourinternet.R;
import ralrovex.tvwithourinternet.SplashActivity;

public class RegisterActivity extends AppCompatActivity {
    ImageView submitButton;
    EditText nameInput;
    EditText mobileInput;
    EditText countryInput;
    private InterstitialAd interstitialAd;

    /**
     * Called only from onResume, which also runs after onCreate, so interstitialAd is set before
     * any submit tap reaches showInterstitial.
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
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(RegisterActivity.this, SplashActivity.class);
        // CLEAR_TASK, used with NEW_TASK, drops the task's existing activities so SplashActivity
        // starts as the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        submitButton = findViewById(R.id.btna);
        nameInput = findViewById(R.id.edt1);
        mobileInput = findViewById(R.id.edt2);
        countryInput = findViewById(R.id.edt3);

        submitButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // length() is 0 only for an empty field, so a name of just spaces counts as
                // filled.
                if (nameInput.length()==0){
                    Toast.makeText(RegisterActivity.this, "Plsese Enter Your Name", Toast.LENGTH_SHORT).show();
                }
                else {
                    // RegisterActivity stays in the back stack beneath MobNoActivity until
                    // MobNoActivity's back handler clears the task.
                    startActivity(new Intent(RegisterActivity.this, MobNoActivity.class));
                    showInterstitial();
                }
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitial();
    }
}
