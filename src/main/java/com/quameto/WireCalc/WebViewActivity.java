/*
 * Shows a table page in a WebView. The launching intent's "ID" extra, a button id, selects a page
 * name from the map, and that name is appended to the base URL. The T314_16A button id also forces
 * landscape orientation. An ID missing from the map makes map.get return null, which string
 * concatenation turns into the text "null".
 */
package com.quameto.WireCalc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.HashMap;

public class WebViewActivity extends Activity {

    WebView webView;
    private final HashMap<Integer, String> map = new HashMap<Integer, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);

        String baseUrl = "http://www.calc-tables.example/wireCalc/";
        map.put(R.id.t250_66_button, "T250_66.html");
        map.put(R.id.t250_122_button, "T250_122.html");
        map.put(R.id.t314_16A_button, "T314_16A.html");
        map.put(R.id.t314_16B_button, "T314_16B.html");

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        int id = extras.getInt("ID");

        if (id == R.id.t314_16A_button) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        webView = (WebView) findViewById(R.id.webview_layout);
        String url = baseUrl + map.get(id);
        webView.loadUrl(url);
    }
}
