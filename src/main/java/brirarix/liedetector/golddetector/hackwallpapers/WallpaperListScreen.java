/*
 * Builds one list row per drawable in WALLPAPERS, with its image and a label numbered from 1, and
 * sets the tapped row's drawable as the device wallpaper, showing a toast on success or failure.
 * The row position is used directly as the index into WALLPAPERS, so rows and array must keep the
 * same order and length.
 */
package brirarix.liedetector.golddetector.hackwallpapers;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brirarix.liedetector.golddetector.R;

/**
 * Lists the app's wallpapers; tapping one sets it as the device wallpaper.
 */
public class WallpaperListScreen extends AppCompatActivity {

    /**
     * The order here fixes both the label number and which image a tap applies; adding an entry
     * adds a row with no other change.
     */
    public static final int[] WALLPAPERS = {R.drawable.wall1, R.drawable.wall2, R.drawable.wall3, R.drawable.wall4};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < WALLPAPERS.length; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("image", WALLPAPERS[i]);
            row.put("name", "Wallpaper " + (i + 1));
            rows.add(row);
        }
        ListView list = findViewById(R.id.wallpaperlist);
        // The key and ID arrays pair by position, so "image" fills itemicon and "name" fills
        // itemtext.
        list.setAdapter(new SimpleAdapter(this, rows, R.layout.list_item,
                new String[]{"image", "name"}, new int[]{R.id.itemicon, R.id.itemtext}));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // position indexes WALLPAPERS directly, which holds because the adapter has
                    // exactly WALLPAPERS.length rows; the third row, position 2, sets wall3.
                    WallpaperManager.getInstance(WallpaperListScreen.this).setResource(WALLPAPERS[position]);
                    Toast.makeText(WallpaperListScreen.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(WallpaperListScreen.this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
