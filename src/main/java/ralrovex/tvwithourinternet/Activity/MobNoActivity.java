/*
 * A form whose submit button requires non-empty mobile and country fields and shows a toast for
 * the first one missing; otherwise it starts MainActivity1 and tries a com.google.android.gms.ads
 * interstitial. onCreate builds and requests that ad before binding the views, and its listener's
 * c callback requests it again. Back restarts the app at SplashActivity in a cleared task.
 */
package ralrovex.tvwithourinternet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ralrovex.tvwithourinternet.R;
import ralrovex.tvwithourinternet.SplashActivity;

public class MobNoActivity extends AppCompatActivity {
    EditText mobileInput;
    EditText nameInput;
    EditText countryInput;
    ImageView submitButton;
    private InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent intent = new Intent(MobNoActivity.this, SplashActivity.class);
        // NEW_TASK plus CLEAR_TASK removes the activities already in the current task before
        // SplashActivity starts, leaving it as the root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The result must reach the field before loadAd, which reads only the field; onCreate keeps
     * that order.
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

        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mob_no);

        interstitialAd = createInterstitial();
        loadAd();

        nameInput = findViewById(R.id.edt1);
        mobileInput = findViewById(R.id.edt2);
        countryInput = findViewById(R.id.edt3);
        submitButton = findViewById(R.id.btna);

        submitButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The checks stop at the first empty field, so with both empty only the mobile
                // toast shows. length() counts characters, so text made only of spaces passes.
                if (mobileInput.length()==0){
                    Toast.makeText(MobNoActivity.this, "Plsese Enter Your Mobile no.", Toast.LENGTH_SHORT).show();
                }
                else if (countryInput.length()==0){
                    Toast.makeText(MobNoActivity.this, "Plsese Enter Your Country", Toast.LENGTH_SHORT).show();
                }
                else {
                    // This form is not finished, so back from MainActivity1 returns to it.
                    startActivity(new Intent(MobNoActivity.this, MainActivity1.class));
                    showAd();
                }
            }
        });
    }
}
