package androidx.fragment.app;

import android.view.View;

import unnamed.FragmentAnimationInfo;

/** A fragment with its view and its transitions, under the names the first commit's files read. */
public class b extends Fragment {
    /** Marks a transition that was never set. */
    public static final Object k0 = new Object();

    public View V;
    public FragmentAnimationInfo Y;
}
