/*
 * Start screen with two buttons, one opening MainActivity and one opening MyCreation, wrapped in
 * full-screen ads. onCreate creates and loads an AdMob interstitial, which either click shows if
 * it is ready; closing it loads a fresh one. Each onResume loads a Facebook interstitial and posts
 * a runnable that shows it 3000 ms later, but only while Splash2Activity.firstfb1 is still true.
 * Dismissing that ad clears the flag, and Back returns to Splash2Activity.
 */
package zennotec.writesmsbyvoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import zennotec.writesmsbyvoice.Splashexit6.activity.Splash2Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class Main2Activity extends AppCompatActivity {

    ImageView start, my_creation;

    // shows the Facebook interstitial while the splash flag still allows it
    Runnable runnable = new Runnable() {
        // The flag is read when the runnable fires rather than when it is posted, so a dismissal
        // that clears it in between stops the show.
        @Override
        public void run() {

            if (Splash2Activity.firstfb1)
                showFBInterstitial();
        }
    };
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    Handler handler = new Handler();
    private InterstitialAd interstitialAdFB;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    private FrameLayout frameLayout;

    private void loadFBInterstitialAd() {

        // Each call replaces the field with a new ad object, so every resume starts a new load for
        // the fb_interstitial_1 placement.
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_1));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Once cleared, later runnables in this screen skip the show, so the ad appears at
                // most once while the flag stays false.
                Splash2Activity.firstfb1 = false;
                // Reloads so the object holds a fresh ad after the one just shown.
                interstitialAdFB.loadAd();
                handler.removeCallbacks(runnable); // cancel the pending show
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAdFB.setAdListener(interstitialAdListener);
        interstitialAdFB.loadAd();
    }


    private void showFBInterstitial() {
        // If the load has not finished within the 3000 ms delay, or failed, the ad is silently
        // skipped.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFBInterstitialAd();
        // Posted on every resume, so returning from MainActivity or MyCreation schedules another
        // check.
        handler.postDelayed(runnable, 3000);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Full-screen flag hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main2Activity.this, MainActivity.class));
                // When no AdMob ad has loaded yet, the click only opens MainActivity.
                showAdmobInterstitial();
            }
        });

        my_creation = findViewById(R.id.my_creation);
        my_creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main2Activity.this, MyCreation.class));
                showAdmobInterstitial();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Main2Activity.this, Splash2Activity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving Splash2Activity does not
        // land here again.
        finish();
    }


    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd fullAd = new com.google.android.gms.ads.InterstitialAd(this);
        fullAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        fullAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Reloads after each close so the next button click has an ad ready.
                loadAdmobAd();
            }
        });
        return fullAd;
    }

    private void loadAdmobAd() {
        // A default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
