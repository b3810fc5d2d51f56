/*
 * Mutable holder of one integer level, read through getLevel and written through setLevel.
 */
package brirarix.liedetector.golddetector.wifihackerprank.Activity;

/**
 * The signal level, in dBm, of one scan result.
 */
public class MyHackBean {

    public int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
