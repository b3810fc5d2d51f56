/*
 * Connects LieDetectorSettings to its inflated views: the constructor looks up each view by
 * resource ID and writes it straight into a field of the settings screen, and unbind() later nulls
 * the same fields. The binding holds the target only between those two calls, so unbind() works
 * once and a second call throws. Lookups run in field order and stop at the first missing or
 * mistyped view, leaving the fields after it unassigned. Adding a view to the screen means adding
 * its lookup in the constructor and its clearing in unbind().
 */
package brirarix.liedetector.golddetector.liedetector;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;

import brirarix.liedetector.golddetector.R;

/**
 * Assigns every view field of the settings screen by ID. Each lookup throws if the view is missing
 * or has another type, and the field name is included in the message.
 */
public class LieDetectorSettings_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null afterwards marks the binding as spent.
   */
  public LieDetectorSettings target;

  @UiThread
  public LieDetectorSettings_ViewBinding(LieDetectorSettings target) {
    // Uses the activity's decor view as the root, so the screen's content view must already be set
    // when this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the IDs below, such as the root of a layout the
   * caller inflated.
   */
  @UiThread
  public LieDetectorSettings_ViewBinding(LieDetectorSettings target, View source) {
    this.target = target;

    // Fields are assigned directly, so each one in LieDetectorSettings must be reachable from this
    // package and declared with a type the given class can be assigned to.
    target.mtop = Utils.findRequiredViewAsType(source, R.id.mtop, "field 'mtop'", LinearLayout.class);
    target.saveimg = Utils.findRequiredViewAsType(source, R.id.saveimg, "field 'saveimg'", ImageView.class);
    target.closeimg = Utils.findRequiredViewAsType(source, R.id.closeimg, "field 'closeimg'", ImageView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    // layset and layset1 to layset5 are separate IDs, and each numbered group below follows the
    // same 1 to 5 scheme; a number missing from the layout fails its lookup.
    target.layset = Utils.findRequiredViewAsType(source, R.id.layset, "field 'layset'", LinearLayout.class);
    target.layset1 = Utils.findRequiredViewAsType(source, R.id.layset1, "field 'layset1'", LinearLayout.class);
    target.layset2 = Utils.findRequiredViewAsType(source, R.id.layset2, "field 'layset2'", LinearLayout.class);
    target.layset3 = Utils.findRequiredViewAsType(source, R.id.layset3, "field 'layset3'", LinearLayout.class);
    target.layset4 = Utils.findRequiredViewAsType(source, R.id.layset4, "field 'layset4'", LinearLayout.class);
    target.layset5 = Utils.findRequiredViewAsType(source, R.id.layset5, "field 'layset5'", LinearLayout.class);
    // The lie and truth layouts come in pairs with matching numbers, laylie1 with laytruth1
    // through laylie5 with laytruth5.
    target.laylie1 = Utils.findRequiredViewAsType(source, R.id.laylie1, "field 'laylie1'", LinearLayout.class);
    target.laylie2 = Utils.findRequiredViewAsType(source, R.id.laylie2, "field 'laylie2'", LinearLayout.class);
    target.laylie3 = Utils.findRequiredViewAsType(source, R.id.laylie3, "field 'laylie3'", LinearLayout.class);
    target.laylie4 = Utils.findRequiredViewAsType(source, R.id.laylie4, "field 'laylie4'", LinearLayout.class);
    target.laylie5 = Utils.findRequiredViewAsType(source, R.id.laylie5, "field 'laylie5'", LinearLayout.class);
    target.laytruth1 = Utils.findRequiredViewAsType(source, R.id.laytruth1, "field 'laytruth1'", LinearLayout.class);
    target.laytruth2 = Utils.findRequiredViewAsType(source, R.id.laytruth2, "field 'laytruth2'", LinearLayout.class);
    target.laytruth3 = Utils.findRequiredViewAsType(source, R.id.laytruth3, "field 'laytruth3'", LinearLayout.class);
    target.laytruth4 = Utils.findRequiredViewAsType(source, R.id.laytruth4, "field 'laytruth4'", LinearLayout.class);
    target.laytruth5 = Utils.findRequiredViewAsType(source, R.id.laytruth5, "field 'laytruth5'", LinearLayout.class);
    // The text views follow the same numbering as the layouts above them.
    target.txtlie1 = Utils.findRequiredViewAsType(source, R.id.txtlie1, "field 'txtlie1'", TextView.class);
    target.txtlie2 = Utils.findRequiredViewAsType(source, R.id.txtlie2, "field 'txtlie2'", TextView.class);
    target.txtlie3 = Utils.findRequiredViewAsType(source, R.id.txtlie3, "field 'txtlie3'", TextView.class);
    target.txtlie4 = Utils.findRequiredViewAsType(source, R.id.txtlie4, "field 'txtlie4'", TextView.class);
    target.txtlie5 = Utils.findRequiredViewAsType(source, R.id.txtlie5, "field 'txtlie5'", TextView.class);
    target.txttruth1 = Utils.findRequiredViewAsType(source, R.id.txttruth1, "field 'txttruth1'", TextView.class);
    target.txttruth2 = Utils.findRequiredViewAsType(source, R.id.txttruth2, "field 'txttruth2'", TextView.class);
    target.txttruth3 = Utils.findRequiredViewAsType(source, R.id.txttruth3, "field 'txttruth3'", TextView.class);
    target.txttruth4 = Utils.findRequiredViewAsType(source, R.id.txttruth4, "field 'txttruth4'", TextView.class);
    target.txttruth5 = Utils.findRequiredViewAsType(source, R.id.txttruth5, "field 'txttruth5'", TextView.class);
    // These IDs must be LottieAnimationView in the layout; a plain ImageView there fails the type
    // check.
    target.animviewlie1 = Utils.findRequiredViewAsType(source, R.id.animviewlie1, "field 'animviewlie1'", LottieAnimationView.class);
    target.animviewlie2 = Utils.findRequiredViewAsType(source, R.id.animviewlie2, "field 'animviewlie2'", LottieAnimationView.class);
    target.animviewlie3 = Utils.findRequiredViewAsType(source, R.id.animviewlie3, "field 'animviewlie3'", LottieAnimationView.class);
    target.animviewlie4 = Utils.findRequiredViewAsType(source, R.id.animviewlie4, "field 'animviewlie4'", LottieAnimationView.class);
    target.animviewlie5 = Utils.findRequiredViewAsType(source, R.id.animviewlie5, "field 'animviewlie5'", LottieAnimationView.class);
    target.animviewtruth1 = Utils.findRequiredViewAsType(source, R.id.animviewtruth1, "field 'animviewtruth1'", LottieAnimationView.class);
    target.animviewtruth2 = Utils.findRequiredViewAsType(source, R.id.animviewtruth2, "field 'animviewtruth2'", LottieAnimationView.class);
    target.animviewtruth3 = Utils.findRequiredViewAsType(source, R.id.animviewtruth3, "field 'animviewtruth3'", LottieAnimationView.class);
    target.animviewtruth4 = Utils.findRequiredViewAsType(source, R.id.animviewtruth4, "field 'animviewtruth4'", LottieAnimationView.class);
    target.animviewtruth5 = Utils.findRequiredViewAsType(source, R.id.animviewtruth5, "field 'animviewtruth5'", LottieAnimationView.class);
    // imglie and imgtruth views are checked only as ImageView, so any ImageView subclass in the
    // layout passes.
    target.imglie1 = Utils.findRequiredViewAsType(source, R.id.imglie1, "field 'imglie1'", ImageView.class);
    target.imglie2 = Utils.findRequiredViewAsType(source, R.id.imglie2, "field 'imglie2'", ImageView.class);
    target.imglie3 = Utils.findRequiredViewAsType(source, R.id.imglie3, "field 'imglie3'", ImageView.class);
    target.imglie4 = Utils.findRequiredViewAsType(source, R.id.imglie4, "field 'imglie4'", ImageView.class);
    target.imglie5 = Utils.findRequiredViewAsType(source, R.id.imglie5, "field 'imglie5'", ImageView.class);
    target.imgtruth1 = Utils.findRequiredViewAsType(source, R.id.imgtruth1, "field 'imgtruth1'", ImageView.class);
    target.imgtruth2 = Utils.findRequiredViewAsType(source, R.id.imgtruth2, "field 'imgtruth2'", ImageView.class);
    target.imgtruth3 = Utils.findRequiredViewAsType(source, R.id.imgtruth3, "field 'imgtruth3'", ImageView.class);
    target.imgtruth4 = Utils.findRequiredViewAsType(source, R.id.imgtruth4, "field 'imgtruth4'", ImageView.class);
    target.imgtruth5 = Utils.findRequiredViewAsType(source, R.id.imgtruth5, "field 'imgtruth5'", ImageView.class);
    // layslbtn1 to layslbtn5 are checked as LinearLayout, and btnsl1 to btnsl5 below as ImageView.
    target.layslbtn1 = Utils.findRequiredViewAsType(source, R.id.layslbtn1, "field 'layslbtn1'", LinearLayout.class);
    target.layslbtn2 = Utils.findRequiredViewAsType(source, R.id.layslbtn2, "field 'layslbtn2'", LinearLayout.class);
    target.layslbtn3 = Utils.findRequiredViewAsType(source, R.id.layslbtn3, "field 'layslbtn3'", LinearLayout.class);
    target.layslbtn4 = Utils.findRequiredViewAsType(source, R.id.layslbtn4, "field 'layslbtn4'", LinearLayout.class);
    target.layslbtn5 = Utils.findRequiredViewAsType(source, R.id.layslbtn5, "field 'layslbtn5'", LinearLayout.class);
    target.btnsl1 = Utils.findRequiredViewAsType(source, R.id.btnsl1, "field 'btnsl1'", ImageView.class);
    target.btnsl2 = Utils.findRequiredViewAsType(source, R.id.btnsl2, "field 'btnsl2'", ImageView.class);
    target.btnsl3 = Utils.findRequiredViewAsType(source, R.id.btnsl3, "field 'btnsl3'", ImageView.class);
    target.btnsl4 = Utils.findRequiredViewAsType(source, R.id.btnsl4, "field 'btnsl4'", ImageView.class);
    target.btnsl5 = Utils.findRequiredViewAsType(source, R.id.btnsl5, "field 'btnsl5'", ImageView.class);
    // imgreset is the only view checked as a Button; an ImageView at this ID would fail.
    target.imgreset = Utils.findRequiredViewAsType(source, R.id.imgreset, "field 'imgreset'", Button.class);
    // The IDs banner_container and banner_container1 differ in spelling from their field names, so
    // renaming either side means updating this line; the first must be a NativeAdLayout from
    // com.facebook.ads, the second a plain LinearLayout.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", NativeAdLayout.class);
    target.bannerContainer1 = Utils.findRequiredViewAsType(source, R.id.banner_container1, "field 'bannerContainer1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled two lines down while the view fields are still
    // being cleared.
    LieDetectorSettings target = this.target;
    // Reached on a repeated call, since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind() always hits the check above.
    this.target = null;

    // Clearing every field drops the screen's references to its views; code in LieDetectorSettings
    // that reads these fields afterwards gets null.
    target.mtop = null;
    target.saveimg = null;
    target.closeimg = null;
    target.txtname = null;
    target.layset = null;
    target.layset1 = null;
    target.layset2 = null;
    target.layset3 = null;
    target.layset4 = null;
    target.layset5 = null;
    target.laylie1 = null;
    target.laylie2 = null;
    target.laylie3 = null;
    target.laylie4 = null;
    target.laylie5 = null;
    target.laytruth1 = null;
    target.laytruth2 = null;
    target.laytruth3 = null;
    target.laytruth4 = null;
    target.laytruth5 = null;
    target.txtlie1 = null;
    target.txtlie2 = null;
    target.txtlie3 = null;
    target.txtlie4 = null;
    target.txtlie5 = null;
    target.txttruth1 = null;
    target.txttruth2 = null;
    target.txttruth3 = null;
    target.txttruth4 = null;
    target.txttruth5 = null;
    target.animviewlie1 = null;
    target.animviewlie2 = null;
    target.animviewlie3 = null;
    target.animviewlie4 = null;
    target.animviewlie5 = null;
    target.animviewtruth1 = null;
    target.animviewtruth2 = null;
    target.animviewtruth3 = null;
    target.animviewtruth4 = null;
    target.animviewtruth5 = null;
    target.imglie1 = null;
    target.imglie2 = null;
    target.imglie3 = null;
    target.imglie4 = null;
    target.imglie5 = null;
    target.imgtruth1 = null;
    target.imgtruth2 = null;
    target.imgtruth3 = null;
    target.imgtruth4 = null;
    target.imgtruth5 = null;
    target.layslbtn1 = null;
    target.layslbtn2 = null;
    target.layslbtn3 = null;
    target.layslbtn4 = null;
    target.layslbtn5 = null;
    target.btnsl1 = null;
    target.btnsl2 = null;
    target.btnsl3 = null;
    target.btnsl4 = null;
    target.btnsl5 = null;
    target.imgreset = null;
    // Every field assigned in the constructor needs a matching line here, or that view stays
    // referenced after unbind.
    target.bannerContainer = null;
    target.bannerContainer1 = null;
  }
}
