/*
 * Shows a fixed list of movie news sites and opens the chosen one in Main2Activity. The extras
 * passed are its title, URL and list position. The site names and URLs sit in two arrays that are
 * matched by index, so a tapped row's position selects both. A banner ad is placed under the
 * layout's linearLayout1 container. An interstitial ad is requested at startup and shown on back
 * press, and its dismissal finishes the activity.
 */
package zenratro.indian.movie.siteslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity {

    public static boolean showing=false;
    ListView listView;
    private LayoutInflater mInflater;
    InterstitialAd interstitialAd;

    /**
     * Row labels shown by the adapter, matched by index with urlStrArray; both hold 26 entries, so
     * adding or removing a site means editing both arrays at the same position.
     */
    String[] values = new String[]{
            "ApunKaChoice", "Bollymovie Reviewz", "Bollywood Hungama", "Bollywood Life",
            "Businessofcinema.com", "Chennai Online", "Desimartini", "DNA Entertainment",
            "Filmfare", "Filmibeat", "Galatta", "Glamsham", "Hindustan Times", "IBNLive",
            "Indiaglitz", "Koimoi", "Mid Day", "Movie Talkies", "NDTV", "Rediff",
            "SantaBanta", "Sify", "The Indian Express","Times of India", "Yahoo", "Zee Entertainment"
    };

    /**
     * Order must match values: position 3 is "Bollywood Life" here and its URL is the fourth
     * entry, which is read at urlStrArray[3] on a click.
     */
    String[] urlStrArray = new String[]{
            "http://www.apunkachoice.in/",
            "http://www.bollymoviereviewz.com/",
            "http://www.bollywoodhungama.com/",
            "http://www.bollywoodlife.com/",
            "http://businessofcinema.com/",
            "http://chennaionline.com/",
            "http://m.desimartini.com/",
            "http://www.dnaindia.com/entertainment",
            "http://www.filmfare.com/",
            "http://www.filmibeat.com/",
            "http://www.galatta.com/",
            "http://www.glamsham.com/",
            "http://www.hindustantimes.com/entertainment/",
            "http://ibnlive.in.com/movies/",
            "http://www.indiaglitz.com/",
            "http://www.koimoi.com/",
            "http://www.mid-day.com/entertainment",
            "http://www.movietalkies.com/",
            "http://movies.ndtv.com/",
            "http://www.rediff.com/movies",
            "http://www.santabanta.com/",
            "http://www.sify.com/movies/",
            "http://indianexpress.com/entertainment/",
            "http://timesofindia.indiatimes.com/entertainment/hindi",
            "https://in.movies.yahoo.com/",
            "http://www.etc.in/"
    };

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_head);

        LinearLayout adViewContainer = findViewById(R.id.linearLayout1);

        // The banner is added to the container before loadAd, so the view has a parent by the time
        // ad content arrives.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        adViewContainer.addView(adView);

        adView.loadAd();

        // Requested during creation so the interstitial has time to load before the user presses
        // back.
        loadInterstitialAd();


        listView = findViewById(R.id.list);


        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getView reuses convertView when the list recycles a row and inflates simple_list only
        // when there is none, then writes the item's text into the mytext view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list, values) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView;
                if (convertView == null)
                    row = mInflater.inflate(R.layout.simple_list, null);
                TextView tv = row.findViewById(R.id.mytext);
                tv.setText(getItem(position));
                return row;
            }
        };
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the Datacon connectivity check returns false, only a toast is shown and no
                // activity starts.
                if (Datacon.checkInternetConnection(getApplicationContext()) == false) {
                    Toast.makeText(getApplicationContext(), "Check your Internet Connection!", Toast.LENGTH_SHORT).show();
                } else {
                    // The adapter is backed by values, so the item here is the site name at the
                    // same index as its URL.
                    String itemValue = (String) listView.getItemAtPosition(position);
                    Toast.makeText(getApplicationContext(),
                            itemValue + " site loading... ",
                            Toast.LENGTH_LONG).show();

                    Intent newActivity_web = new Intent(MainActivity.this, Main2Activity.class);
                    newActivity_web.putExtra("title", itemValue);
                    // The tapped position indexes urlStrArray directly, which is why the two
                    // arrays must stay in the same order.
                    newActivity_web.putExtra("url", urlStrArray[position]);
                    // Position is sent as a String, so a tap on the sixth row passes "5", not an
                    // int extra.
                    newActivity_web.putExtra("pos", "" + position);
                    startActivity(newActivity_web);
                }

            }
        });

    }


    @Override
    public void onBackPressed() {
        // The interstitial is shown first, then the default back handling runs.
        interstitialAd.show();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // adView is only assigned in onCreate, so the check covers teardown when creation did not
        // reach that step.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void loadInterstitialAd(){

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Only the dismissal callback acts; errors, loads, clicks, displays and impressions are
        // left as empty handlers.
        interstitialAd.setAdListener(new InterstitialAdListener() {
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
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Close the app once the exit ad has been dismissed
                finish();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Starts the request; its outcome is reported through the listener set above.
        interstitialAd.loadAd();


    }

}
