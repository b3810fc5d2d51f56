/*
 * Reads the default magnetic field sensor, turns each three-axis sample into one strength in
 * microtesla and shows it beside a metal verdict based on METAL_THRESHOLD. onCreate finds the
 * sensor, onResume starts the samples, onPause stops them and onSensorChanged does all the
 * updating. Without a sensor the screen still opens and only shows a message.
 */
package brirarix.liedetector.golddetector.metal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import brirarix.liedetector.golddetector.R;

/**
 * Gold detector: shows the magnetic field strength live and says when metal is near. The sensor is
 * listened to only while the screen is resumed.
 */
public class Goldsearching extends AppCompatActivity implements SensorEventListener {

    /**
     * The Earth's field is about 25 to 65 microtesla; a reading clearly above it means metal.
     */
    public static final float METAL_THRESHOLD = 80f;

    public SensorManager sensorManager;
    public Sensor magnetometer;
    public TextView txtfield;
    public TextView txtstatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goldsearching);
        txtfield = findViewById(R.id.txtfield);
        txtstatus = findViewById(R.id.txtstatus);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Null when the device has none; onResume checks for this before registering.
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magnetometer == null) {
            txtstatus.setText("This device has no magnetic sensor");
        } else {
            txtstatus.setText("Move the phone over the place to search");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (magnetometer != null) {
            // SENSOR_DELAY_UI gives a rate suited to screen updates; each registration here is
            // matched by the unregister in onPause.
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs even when magnetometer is null and nothing was registered.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Length of the field vector, so the phone's direction does not matter: readings 30, 40
        // and 0 give 50.0 µT, while 60, 60 and 0 give about 84.9 µT.
        float strength = (float) Math.sqrt(x * x + y * y + z * z);
        txtfield.setText(String.format(Locale.US, "%.1f \u00b5T", strength));
        // Strict comparison: exactly 80 µT still shows no metal, and 84.9 shows metal.
        txtstatus.setText(strength > METAL_THRESHOLD ? "Metal detected nearby!" : "No metal nearby");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
