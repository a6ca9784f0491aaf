package v4;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Layout transitions. */
public final class t_2 {

    private t_2() {
    }

    /** Animates the next layout change under root with transition (null: the default one). */
    public static void a(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
