/*
 * Entry activity for shared text. It checks billing so the application's premium flag can be set,
 * then handles the intent. If the shared text looks like a URL, it starts DownloaderService with
 * that text. If no text was shared, it opens MainActivity. handleIntent is reached in one of three
 * ways: directly, from b(), or from the error callback. Each path ends with finish().
 */
package org.dralato.videopocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.b.a.a.a.c;
import com.b.a.a.a.e;
import com.b.a.a.a.g;

import java.net.URL;

import org.dralato.videopocket.R;
import org.dralato.videopocket.VideoPocket;
import org.dralato.videopocket.service.DownloaderService;

public class LauncherActivity extends AppCompatActivity implements e {
    private c billingHelper;
    private VideoPocket app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached before billing starts, because b() writes the premium flag through it.
        app = (VideoPocket) getApplication();

        // Without billing support the intent is handled at once; otherwise handling waits for the
        // billing callback b(), or for the error callback when billing fails to start.
        if(!c.a(this)) {
            handleIntent();
        } else {
            // This activity is the listener, so the billing helper's results arrive in the e
            // callbacks below.
            billingHelper = new c(this, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAi3wPA3TnYY6P6kG5KLmrTC10b/8cZgbN31jKEtfZJOWllq6qUh06WEMumWiciWULT7c0wePwht/4M7mZrQ4CSDmzVuyq2gRM9FE48a7JjPlvplZELPFo4YAi2RVhIowxnxtevzSkS4bHvKCMHUMsJr3UT2EefqxJejWRzhobobBURhb6y4hiTpk3SeaP06XL71n+ui9nd2yPFyy/2e7aW3qqNQONgVIgO5x++MYxgz0LXmiDu/uqTUNMusluSfU7V2y6TLyoGPzGgkiIgSYEGdhjp536qb4hoo/AMWCrbAaJgZbZLsh2fa+UROQfEFZ+JP86H3p4pNhgI70LaT91GQIDAQAB", this);
        }
    }

    @Override
    public void a(String productId, g details) {

    }

    @Override
    public void a() {

    }

    /**
     * Billing failed to start: go on with the intent without premium.
     */
    @Override
    public void a(int errorCode, Throwable error) {
        handleIntent();
    }

    @Override
    public void b() {
        // Premium is set only when both e() and b(item_merchandise) hold; otherwise the flag keeps
        // its false default.
        if (billingHelper.e()) {
            if(billingHelper.b(getString(R.string.item_merchandise))) {
                app.setPremium(true);
            }
        }

        // Runs whatever the billing outcome, so a shared link is still processed for users without
        // premium.
        handleIntent();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when billing is unsupported, because the helper is then never created.
        if (billingHelper != null) {
            billingHelper.c();
        }
    }

    private void handleIntent() {
        // Text that is present but not a URL starts neither the service nor MainActivity, yet the
        // activity still finishes.
        if(getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getString(Intent.EXTRA_TEXT) != null){

            if(isUrl(getIntent().getExtras().getString(Intent.EXTRA_TEXT))) {
                Intent serviceIntent = new Intent(this, DownloaderService.class);
                // The service receives the link under the extra_key string resource as key.
                serviceIntent.putExtra(getString(R.string.extra_key),
                        getIntent().getExtras().getString(Intent.EXTRA_TEXT));

                startService(serviceIntent);
            }

        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        finish();
    }

    /**
     * First tries the WEB_URL pattern. If that fails, it accepts text that URLUtil sees as an http
     * or https URL and that java.net.URL can parse. Null or empty text gives false.
     */
    public boolean isUrl(CharSequence url) {
        boolean isUrl = false;

        if(TextUtils.isEmpty(url)) {
            isUrl = false;
        } else {
            isUrl = Patterns.WEB_URL.matcher(url).matches();
            if (!isUrl) {
                // Converts the CharSequence to a String for URLUtil and URL.
                String urlString = url + "";
                if (URLUtil.isNetworkUrl(urlString)) {
                    try {
                        // Built only as a parse check: a MalformedURLException is swallowed and
                        // isUrl stays false.
                        new URL(urlString);
                        isUrl = true;
                    } catch (Exception e) {
                    }
                }
            }
        }

        return isUrl;
    }
}
