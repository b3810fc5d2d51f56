/*
 * Shows the network name and password from the starting intent's extras and hands the graph view
 * the four text views it fills. A missing extra makes getStringExtra return null, which the
 * concatenation shows as the text null.
 */
package brirarix.liedetector.golddetector.wifihackerprank.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import brirarix.liedetector.golddetector.R;

/**
 * Last screen of the prank: the network from "key", the password from "pass", and the live signal
 * graph with its readouts.
 */
public class DisplayHackPasswordActivity extends AppCompatActivity {

    public ShowWiFiView wifiView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ((TextView) findViewById(R.id.txtnetwork)).setText("Network: " + getIntent().getStringExtra("key"));
        ((TextView) findViewById(R.id.txtpassword)).setText("Password: " + getIntent().getStringExtra("pass"));
        // The graph takes its first sample once it has a size, and writes into these readouts.
        wifiView = findViewById(R.id.wifigraph);
        // All four readouts are set here in onCreate, before the first layout pass gives the graph
        // its size.
        wifiView.ipText = findViewById(R.id.txtip);
        wifiView.macText = findViewById(R.id.txtmac);
        wifiView.ssidText = findViewById(R.id.txtssid);
        wifiView.signalText = findViewById(R.id.txtsignal);
    }
}
