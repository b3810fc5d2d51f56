/*
 * Binds the eight view fields of WifiHackHome to views found by id under a root view, and clears
 * them again. The one-argument constructor uses the activity's decor view as that root. Each
 * lookup is required and typed, so a missing id or a different widget type fails at bind time with
 * the quoted field name in the message. unbind works once: it clears target first, so a second
 * call throws IllegalStateException.
 */
package brirarix.liedetector.golddetector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class WifiHackHome_ViewBinding implements Unbinder {
  public WifiHackHome target;

  @UiThread
  public WifiHackHome_ViewBinding(WifiHackHome target) {
    // The decor view holds the content only after setContentView, so this constructor must come
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiHackHome_ViewBinding(WifiHackHome target, View source) {
    this.target = target;

    target.infraredBtn = Utils.findRequiredViewAsType(source, R.id.infrared_btn, "field 'infraredBtn'", CardView.class);
    target.animview = Utils.findRequiredViewAsType(source, R.id.animview, "field 'animview'", LottieAnimationView.class);
    target.wifihackBtn = Utils.findRequiredViewAsType(source, R.id.wifihack_btn, "field 'wifihackBtn'", CardView.class);
    target.btnlie = Utils.findRequiredViewAsType(source, R.id.btnlie, "field 'btnlie'", CardView.class);
    target.wallpaperbtn = Utils.findRequiredViewAsType(source, R.id.wallpaperbtn, "field 'wallpaperbtn'", CardView.class);
    target.btnshare = Utils.findRequiredViewAsType(source, R.id.btnshare, "field 'btnshare'", ImageView.class);
    target.btnrate = Utils.findRequiredViewAsType(source, R.id.btnrate, "field 'btnrate'", ImageView.class);
    target.layprivacypolicy = Utils.findRequiredViewAsType(source, R.id.layprivacypolicy, "field 'layprivacypolicy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiHackHome target = this.target;
    // Stops a second unbind. target is nulled before the fields, so a repeat call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infraredBtn = null;
    target.animview = null;
    target.wifihackBtn = null;
    target.btnlie = null;
    target.wallpaperbtn = null;
    target.btnshare = null;
    target.btnrate = null;
    target.layprivacypolicy = null;
  }
}
