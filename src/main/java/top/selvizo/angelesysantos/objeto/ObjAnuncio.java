package top.selvizo.angelesysantos.objeto;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

//
// ObjAnuncio: Clase para gestionar los anuncios.
//

public class ObjAnuncio {
    private AdView adView = null;
    /**
     * Single instance. The interstitial is built on the application context of the activity
     * passed on the first call, so it holds no activity.
     */
    private static ObjAnuncio instance;
    private InterstitialAd oInterstitialAd;

    // getInstance: Método para obtener la instancia del objeto.
    public static ObjAnuncio getInstance( Activity activity ) {
        if ( instance == null ) {
            instance = new ObjAnuncio( activity );
        }
        return instance;
    }

    // Constructor: Método constructor.
    private ObjAnuncio( Activity activity ) {
        // Starts loading the first interstitial at construction, so it can be ready when the
        // seventh call arrives.
        mConfiguraAdMob( activity );
    }

    private void mConfiguraAdMob( Activity activity ) {
        oInterstitialAd = new InterstitialAd(activity.getApplicationContext());
        oInterstitialAd.setAdUnitId( "YOUR_INTERSTITIAL_AD_UNIT_ID" );
        oInterstitialAd.setAdListener(new AdListener());
        if ( ! oInterstitialAd.isLoading() && ! oInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            oInterstitialAd.loadAd(adRequest);
        }
    }

    // mMuestraPublicidad: Muestra el intersticial cada siete llamadas.
    public void mMuestraPublicidad(Activity activity){
        // The counter is kept in the configuration between calls. For example, 6 stored becomes 7,
        // the ad is attempted, and 0 is stored.
        int iPublicidad = ObjConfiguracion.getInstance( activity ).getiPublicidad();
        iPublicidad++;
        if ( iPublicidad == 7 ) {
            iPublicidad = 0;
            showInterstitial();
        }
        ObjConfiguracion.getInstance( activity ).setiPublicidad( iPublicidad );
    }

    // showInterstitial: Muestra el anuncio si está cargado; si no, solicita uno nuevo.
    private void showInterstitial() {
        // If no ad is loaded yet, this round shows nothing and starts a load. The counter has
        // still reset, so the next attempt is seven calls later.
        if (oInterstitialAd != null && oInterstitialAd.isLoaded()) {
            oInterstitialAd.show();
        } else if (oInterstitialAd != null && ! oInterstitialAd.isLoading() && ! oInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            oInterstitialAd.loadAd(adRequest);
        }
    }


    // mPublicidad: Método para generar la publicidad en una AdView.
    public AdView mPublicidad(Activity activity) {
        // Each call builds and loads a new banner and replaces the stored adView.
        adView = new AdView( activity );
        adView.setAdUnitId( "YOUR_BANNER_AD_UNIT_ID" );
        adView.setAdSize( AdSize.BANNER );
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        return adView;
    }
}
