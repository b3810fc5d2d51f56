// Stand-in for the Facebook Audience Network SDK, which is not served here: an ad that a listener
// is told about.
package com.facebook.ads;

public interface Ad {
    /** Releases the ad with the listener and views that it holds. */
    void destroy();
}
