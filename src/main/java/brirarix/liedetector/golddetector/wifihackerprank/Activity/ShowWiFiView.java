/*
 * Plots the connected Wi-Fi signal as a scrolling 0–100% line graph covering the last 40 seconds,
 * and writes the connection's signal, MAC, SSID and IP into four TextViews. onSizeChanged works
 * out the plot geometry and calls start, which posts message 1 to SampleHandler. Each message
 * reads the RSSI through getWifiValue, pushes a raw or boosted value onto the front of levels,
 * invalidates the view and schedules the next sample 500 ms later, for as long as running is true.
 * onDraw then redraws the background, grid, axes, labels and trace from levels.
 */
package brirarix.liedetector.golddetector.wifihackerprank.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class ShowWiFiView extends View {
    public static final Bitmap EMPTY_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
    /**
     * These layout values are static, so every instance of the view shares them: onSizeChanged
     * writes them, and onDraw, clampPoint and the label placement read them, which means the view
     * sized last sets the geometry for all.
     */
    public static float scaleY = 1.0f;
    public static int marginBottom = 440;
    public static int graphHeight = 0;
    public static int stepWidth = 0;
    public static int marginTop = 0;
    public static int marginLeft = 0;
    public TextView ipText;
    public TextView macText;
    public Paint linePaint;
    public Paint gridPaint;
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    /**
     * Newest sample is at index 0 and the list holds at most 80 entries; onDraw plots this list.
     */
    public ArrayList<Integer> levels;
    /**
     * Always holds the boosted value for each sample, whichever series levels receives.
     */
    public ArrayList<Integer> adjustedLevels;
    public SampleHandler handler;
    public int viewWidth;
    public int viewHeight;
    public int labelOffsetY;
    public int labelOffsetX;
    public Context context;
    public Random random;
    /**
     * Highest raw level (RSSI + 100) seen since start reset it to 0.
     */
    public int maxLevel;
    /**
     * Chooses whether levels receives the boosted value or the raw level.
     */
    public boolean showAdjusted;
    public TextView ssidText;
    public TextView signalText;
    /**
     * Gates SampleHandler: while it is false a sample message is consumed without recording or
     * rescheduling, which ends the loop.
     */
    public boolean running = false;

    /**
     * Each message 1 takes one sample and queues the next in 500 ms, so 80 samples span 40 s,
     * matching the 0s–40s axis labels.
     */
    public class SampleHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what != 1) {
                super.handleMessage(msg);
                return;
            }

            // Converts dBm to a rough percentage, e.g. -65 dBm gives 35.
            int level = getWifiValue() + 100;
            if (running) {
                // Removing index 79 before inserting at index 0 keeps the list at 80 entries and
                // drops the oldest sample.
                if (levels.size() >= 80) {
                    levels.remove(79);
                }
                if (level > maxLevel) {
                    maxLevel = level;
                }
                if (adjustedLevels.size() >= 80) {
                    adjustedLevels.remove(79);
                }
                // The boost shrinks as the level rises; e.g. level 35 takes the under-60 branch
                // and gives 35 + 20 + (0..7) = 55..62.
                int value;
                if (level < 6) {
                    // Level 4 gives 4 + 0.04 × (50..57) = about 6.0..6.28, truncated to 6; a
                    // negative level stays negative, and clampPercent draws it as 0.
                    value = (int) (level + level / 100.0f * (random.nextInt(8) + 50));
                } else if (level < 30) {
                    value = ShowWiFiView.this.random.nextInt(8) + 22 + level;
                } else if (level < 60) {
                    value = ShowWiFiView.this.random.nextInt(8) + 20 + level;
                } else if (level < 70) {
                    value = ShowWiFiView.this.random.nextInt(8) + 15 + level;
                } else if (level < 80) {
                    value = ShowWiFiView.this.random.nextInt(8) + 7 + level;
                } else if (level >= 90) {
                    // For levels 90 to 100 this picks a value from the level up to 100, e.g. 95
                    // gives 95..100; the final else covers 80..89 with +5..+9.
                    value = ShowWiFiView.this.random.nextInt(101 - level) + level;
                } else {
                    value = ShowWiFiView.this.random.nextInt(5) + 5 + level;
                }
                adjustedLevels.add(0, value);
                if (showAdjusted) {
                    levels.add(0, value);
                } else {
                    levels.add(0, level);
                }
                invalidate();
                scheduleNext(500);
            }
        }
    }

    /**
     * Each constructor resets the sample state the same way and leaves the Paint and handler setup
     * to init.
     */
    public ShowWiFiView(Context context) {
        super(context);

        this.levels = new ArrayList<>();
        this.adjustedLevels = new ArrayList<>();
        this.context = null;
        this.random = new Random();
        this.maxLevel = 0;
        this.showAdjusted = false;
        init(context);
    }

    public ShowWiFiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.levels = new ArrayList<>();
        this.adjustedLevels = new ArrayList<>();
        this.context = null;
        this.random = new Random();
        this.maxLevel = 0;
        this.showAdjusted = false;
        init(context);
    }

    public ShowWiFiView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet);
        this.levels = new ArrayList<>();
        this.adjustedLevels = new ArrayList<>();
        this.context = null;
        this.random = new Random();
        this.maxLevel = 0;
        this.showAdjusted = false;
        init(context);
    }

    /**
     * Builds the handler and two paints: linePaint draws the green trace, and gridPaint is
     * recoloured in onDraw for the background, grid, axes and labels.
     */
    public final void init(Context context) {
        this.context = context;
        this.handler = new SampleHandler();
        this.linePaint = new Paint();
        this.linePaint.setColor(0xFF02D403);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setAlpha(255);
        this.linePaint.setTextSize(18.0f);
        this.linePaint.setStrokeWidth(3.0f);
        this.gridPaint = new Paint();
        this.gridPaint.setAntiAlias(true);
        this.gridPaint.setAlpha(255);
        this.gridPaint.setStrokeWidth(3.0f);
        int fontSize = 16;
        // Screens 320 px wide or less get 8 px label text instead of 16 px.
        if (getResources().getDisplayMetrics().widthPixels <= 320) {
            fontSize = 8;
        }
        this.gridPaint.setTextSize(fontSize);
        Rect bounds = new Rect();
        // Measures the first three characters, "109", to size the label gaps: labelOffsetX moves
        // percent labels left of the plot, and labelOffsetY moves seconds labels below it.
        this.gridPaint.getTextBounds("109%", 0, 3, bounds);
        if (getResources().getDisplayMetrics().widthPixels <= 320) {
            this.labelOffsetY = bounds.height() + 4;
            this.labelOffsetX = bounds.width() + 10;
            return;
        }
        this.labelOffsetY = bounds.height() + 10;
        this.labelOffsetX = bounds.width() + 15;
    }

    /**
     * Returns the RSSI in dBm and, as a side effect, fills the four TextViews, so they must be
     * assigned before the first sample runs.
     */
    public int getWifiValue() {
        if (this.context == null) {
            // Without a context this returns a random value from -75 to -61 and shows placeholder
            // text.
            int level = this.random.nextInt(15) - 75;
            this.signalText.setText("0%");
            this.macText.setText("null");
            this.ssidText.setText("null");
            this.ipText.setText("null");
            return level;
        }
        WifiInfo info = ((WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        int value = info.getRssi();
        // e.g. an RSSI of -55 shows " 45%".
        int percentage = value + 100;
        this.signalText.setText(" " + percentage + "%");
        this.macText.setText(" " + info.getMacAddress());
        this.ssidText.setText(" " + info.getSSID());
        // The address int stores its low byte first, so 0x0100A8C0 prints as 192.168.0.1.
        int ip = info.getIpAddress();
        this.ipText.setText(" " +
                ((ip & 0xFF) + "." +
                        ((ip >> 8) & 0xFF) + "." +
                        ((ip >> 16) & 0xFF) + "." +
                        ((ip >> 24) & 0xFF)));

        return value;
    }

    public final void scheduleNext(int delayMillis) {
        // Clearing any pending message first keeps at most one sample queued, so repeated calls
        // cannot speed up sampling.
        this.handler.removeMessages(1);
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1), delayMillis);
    }

    public final void start() {
        // The size must be nonzero because resetBitmap makes a bitmap at view size; before the
        // first layout this does nothing, and onSizeChanged calls it later.
        if (this.viewWidth != 0 && this.viewHeight != 0) {
            resetBitmap();

            this.running = true;
            this.maxLevel = 0;
            this.handler.removeMessages(1);
            // A zero delay takes the first sample on the handler's next turn.
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.gridPaint.setColor(0xFF081209);
        // Dark plot background, 80 steps wide and graphHeight tall, with a one-pixel border around
        // it.
        canvas.drawRect(new Rect(marginLeft - 1, marginTop - 1, (stepWidth * 80) + marginLeft, marginTop + graphHeight + 1), this.gridPaint);
        this.gridPaint.setColor(0xFF172318);
        // Grid rows every 2 percent and columns every 2 steps, each drawn as a one-pixel
        // rectangle.
        for (int row = 100; row > 0; row -= 2) {
            canvas.drawRect(new Rect(marginLeft, (int) (scaleY * row + marginTop), (stepWidth * 80) + marginLeft, (int) (scaleY * row + marginTop + 1.0f)), this.gridPaint);
        }
        for (int column = 80; column > 0; column -= 2) {
            canvas.drawRect(new Rect(marginLeft + (stepWidth * column), marginTop - 1, marginLeft + (column * stepWidth) + 1, marginTop + graphHeight + 1), this.gridPaint);
        }

        // axis lines
        this.gridPaint.setColor(Color.BLACK);
        // The left and bottom axes are 2 px black bars; the right and top edges are 1 px grey
        // bars.
        Rect rect = new Rect(marginLeft - 2, marginTop - 2, marginLeft, marginTop + graphHeight + 2);
        canvas.drawRect(rect, this.gridPaint);
        this.gridPaint.setColor(0xFF323A3A);
        rect.set(marginLeft + (80 * stepWidth), marginTop - 1, marginLeft + (stepWidth * 80) + 1, marginTop + graphHeight + 1);
        canvas.drawRect(rect, this.gridPaint);
        this.gridPaint.setColor(Color.BLACK);
        rect.set(marginLeft - 2, marginTop + graphHeight, marginLeft + (stepWidth * 80), marginTop + graphHeight + 2);
        canvas.drawRect(rect, this.gridPaint);
        this.gridPaint.setColor(0xFF323A3A);
        rect.set(marginLeft - 1, marginTop - 1, marginLeft + (stepWidth * 80), marginTop);
        canvas.drawRect(rect, this.gridPaint);


        this.gridPaint.setColor(0xFF7D7F7E);
        for (int percent = 100; percent >= 0; percent -= 20) {
            String str = percent + "% ";
            float labelX = marginLeft - this.labelOffsetX;
            // Percent p sits at marginTop + (100 − p) × scaleY, so 100% is at the top and 0% at
            // the bottom.
            int labelY = (int) (scaleY * (100 - percent));
            canvas.drawText(str, labelX, labelY + marginTop, this.gridPaint);
        }
        for (int seconds = 40; seconds >= 0; seconds -= 10) {
            String str = seconds + "s ";
            // Maps s seconds to (1 − s/40) of the plot width: 40s lands on the left edge, 0s on
            // the right edge at 80 steps.
            float labelX = (1.0f - seconds * 0.025f) * 80.0f * stepWidth + marginLeft;
            float labelY = graphHeight + marginTop + this.labelOffsetY;
            canvas.drawText(str, labelX, labelY, this.gridPaint);
        }
        this.linePaint.setColor(0xFF02D403);

        // Each pair of neighbouring samples gives one segment; with fewer than two samples nothing
        // is drawn.
        for (int index = 0; index < this.levels.size() - 1; index++) {
            if (this.levels.get(index) != null && this.levels.get(index + 1) != null) {

                int current = clampPercent(this.levels.get(index));
                int next = clampPercent(this.levels.get(index + 1));

                // newest sample sits at the right edge
                int column = 80 - index;
                // With stepWidth 11 and marginLeft 108, index 0 runs from x 987 to x 976; y comes
                // from the clamped percent.
                int[] from = new int[]{(column * stepWidth) + (marginLeft - 1), (int) ((100 - current) * scaleY + marginTop)};
                int[] to = new int[]{((column - 1) * stepWidth) + (marginLeft - 1), (int) ((100 - next) * scaleY + marginTop)};
                // Keeps both ends inside the plot; e.g. the last segment's end at marginLeft − 1
                // moves to marginLeft.
                clampPoint(from);
                clampPoint(to);

                canvas.drawLine(from[0], from[1], to[0], to[1], this.linePaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        marginTop = (int) (w * 0.05f);
        marginLeft = (int) (w * 0.1f);
        marginBottom = 40;
        graphHeight = (this.viewHeight - marginTop) - marginBottom;
        scaleY = graphHeight / 100.0f;
        stepWidth = (int) Math.ceil((this.viewWidth - (marginLeft * 2)) / 80.0f);
        resetBitmap();
        // Sampling starts on its own the first time the view gets a size.
        if (!this.running) {
            start();
        }
    }

    /**
     * Changes the array in place, limiting x to marginLeft..marginLeft + 80 steps and y to the
     * plot height.
     */
    public static void clampPoint(int[] point) {
        point[0] = point[0] > (stepWidth * 80) + marginLeft ? (stepWidth * 80) + marginLeft : point[0];
        point[0] = point[0] < marginLeft ? marginLeft : point[0];
        point[1] = point[1] > marginTop + graphHeight ? marginTop + graphHeight : point[1];
        point[1] = point[1] < marginTop ? marginTop : point[1];
    }

    /**
     * e.g. -7 becomes 0 and 120 becomes 100.
     */
    public static int clampPercent(int value) {
        if (value < 0) {
            value = 0;
        }
        return value > 100 ? 100 : value;
    }

    public final void resetBitmap() {
        // Points the canvas at EMPTY_BITMAP before recycling the old bitmap, so the canvas never
        // refers to a recycled one.
        if (this.bitmapCanvas == null) {
            this.bitmapCanvas = new Canvas();
        } else {
            this.bitmapCanvas.setBitmap(EMPTY_BITMAP);
        }
        if (this.bitmap != null) {
            this.bitmap.recycle();
        }
        this.bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
        this.bitmapCanvas.setBitmap(this.bitmap);
    }
}
