package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.prilanix.autoclicker.R;

/** The views of activity_permission_tutorial that the tutorial screen and its listeners use. */
public final class TutorialBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton backButton;
    public final TextView titleText;
    public final SurfaceView videoView;
    public final ProgressBar loadingIndicator;
    public final TextView hintText;
    public final MaterialButton openSettingsButton;

    public TutorialBinding(LinearLayout root, MaterialButton backButton, TextView titleText, SurfaceView videoView,
                           ProgressBar loadingIndicator, TextView hintText, MaterialButton openSettingsButton) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.videoView = videoView;
        this.loadingIndicator = loadingIndicator;
        this.hintText = hintText;
        this.openSettingsButton = openSettingsButton;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_permission_tutorial, null, false);
        return new TutorialBinding((LinearLayout) root, root.findViewById(R.id.backButton),
                root.findViewById(R.id.titleText), root.findViewById(R.id.videoView),
                root.findViewById(R.id.loadingIndicator), root.findViewById(R.id.hintText),
                root.findViewById(R.id.openSettingsButton));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
