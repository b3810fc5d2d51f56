/*
 * Builds a progress dialog that cannot be cancelled and has no title. Its content comes from
 * R.layout.progresslayout. onCreateView styles the window of the dialog this fragment has already
 * created.
 */
package brirarix.liedetector.golddetector.hackzahelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import brirarix.liedetector.golddetector.R;

public class CustomProgressDialog extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.progresslayout, container);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ads_back);
        // Together with setCanceledOnTouchOutside(false), this blocks both the back key and
        // outside touches, so only a dismiss call closes the dialog.
        getDialog().setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        return rootView;

    }

}
