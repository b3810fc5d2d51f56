/*
 * Checks the metal detector screen against a shadowed magnetic sensor. Each sensor event's x, y
 * and z readings are combined into one field strength, shown in microtesla, and compared against a
 * threshold to choose the status text. The listener is registered while the screen is active and
 * removed on pause. A device with no magnetometer gets a message instead.
 */
package brirarix.liedetector.golddetector.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class GoldsearchingTest {

    @Test
    public void showsTheFieldLiveAndSaysWhenMetalIsNear() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        // The sensor is added before the activity is built, so the activity finds it when it
        // registers its listener.
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(magnetometer);
        ActivityController<Goldsearching> controller = Robolectric.buildActivity(Goldsearching.class).setup();
        Goldsearching activity = controller.get();
        assertTrue(sensors.hasListener(activity, magnetometer));

        // The field is the vector length: sqrt(30² + 0² + 40²) = sqrt(2500) = 50, shown as "50.0
        // µT". At 50 the status reads as no metal.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{30f, 0f, 40f}).build());
        assertEquals("50.0 \u00b5T", activity.txtfield.getText().toString());
        assertEquals("No metal nearby", activity.txtstatus.getText().toString());
        // sqrt(60² + 80² + 0²) = 100. This reading crosses the detection threshold, which
        // therefore lies above 50 and at or below 100.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{60f, 80f, 0f}).build());
        assertEquals("100.0 \u00b5T", activity.txtfield.getText().toString());
        assertEquals("Metal detected nearby!", activity.txtstatus.getText().toString());

        // Pausing must unregister the listener so that readings stop arriving.
        controller.pause();
        assertFalse(sensors.hasListener(activity));
    }

    @Test
    public void aDeviceWithoutMagnetometerGetsAMessage() {
        // No magnetometer is added in this test, so the sensor lookup finds none and the status
        // text reports that.
        Goldsearching activity = Robolectric.buildActivity(Goldsearching.class).setup().get();
        assertEquals("This device has no magnetic sensor", activity.txtstatus.getText().toString());
    }
}
