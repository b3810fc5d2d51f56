/*
 * Fills in the views that LieDetectorActivity marks with @BindView, looking each one up by id
 * under a given root view, and clears them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has the wrong type.
 */
package brirarix.liedetector.golddetector.liedetector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import brirarix.liedetector.golddetector.R;

public class LieDetectorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null after it, which is how a second unbind call is
   * detected.
   */
  public LieDetectorActivity target;

  @UiThread
  public LieDetectorActivity_ViewBinding(LieDetectorActivity target) {
    // Searches the whole window from its decor view, so every id must be in the layout set by
    // setContentView before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LieDetectorActivity_ViewBinding(LieDetectorActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message if that view is missing or
    // is not of the given class.
    target.imgfinger = Utils.findRequiredViewAsType(source, R.id.imgfinger, "field 'imgfinger'", ImageView.class);
    target.imgtruth = Utils.findRequiredViewAsType(source, R.id.imgtruth, "field 'imgtruth'", ImageView.class);
    target.txttruth = Utils.findRequiredViewAsType(source, R.id.txttruth, "field 'txttruth'", TextView.class);
    target.laytruth = Utils.findRequiredViewAsType(source, R.id.laytruth, "field 'laytruth'", LinearLayout.class);
    target.imglie = Utils.findRequiredViewAsType(source, R.id.imglie, "field 'imglie'", ImageView.class);
    target.txtlie = Utils.findRequiredViewAsType(source, R.id.txtlie, "field 'txtlie'", TextView.class);
    target.laylie = Utils.findRequiredViewAsType(source, R.id.laylie, "field 'laylie'", LinearLayout.class);
    target.laybtns = Utils.findRequiredViewAsType(source, R.id.laybtns, "field 'laybtns'", LinearLayout.class);
    target.txtlbl = Utils.findRequiredViewAsType(source, R.id.txtlbl, "field 'txtlbl'", TextView.class);
    target.imglbl = Utils.findRequiredViewAsType(source, R.id.imglbl, "field 'imglbl'", ImageView.class);
    target.laylabel = Utils.findRequiredViewAsType(source, R.id.laylabel, "field 'laylabel'", LinearLayout.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.settingsimg = Utils.findRequiredViewAsType(source, R.id.settingsimg, "field 'settingsimg'", ImageView.class);
    target.laytop = Utils.findRequiredViewAsType(source, R.id.laytop, "field 'laytop'", LinearLayout.class);
    target.animviewtruth = Utils.findRequiredViewAsType(source, R.id.animviewtruth, "field 'animviewtruth'", LottieAnimationView.class);
    target.animviewlie = Utils.findRequiredViewAsType(source, R.id.animviewlie, "field 'animviewlie'", LottieAnimationView.class);
    target.animview = Utils.findRequiredViewAsType(source, R.id.animview, "field 'animview'", LottieAnimationView.class);
    target.backimg = Utils.findRequiredViewAsType(source, R.id.backimg, "field 'backimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LieDetectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgfinger = null;
    target.imgtruth = null;
    target.txttruth = null;
    target.laytruth = null;
    target.imglie = null;
    target.txtlie = null;
    target.laylie = null;
    target.laybtns = null;
    target.txtlbl = null;
    target.imglbl = null;
    target.laylabel = null;
    target.txtname = null;
    target.settingsimg = null;
    target.laytop = null;
    target.animviewtruth = null;
    target.animviewlie = null;
    target.animview = null;
    target.backimg = null;
  }
}
