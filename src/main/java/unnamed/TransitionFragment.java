package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A fragment with its view and its transitions. */
public class TransitionFragment extends Fragment {
    /** Marks a transition that was never set. */
    public static final Object USE_DEFAULT_TRANSITION = new Object();

    public View view;
    /**
     * May be null; TransitionInfo then takes no transition from this fragment.
     */
    public FragmentAnimationInfo animationInfo;
}
