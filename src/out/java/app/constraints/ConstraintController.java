package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

import model.WorkSpec;

import trackers.ConstraintTracker;

import androidx.work.Logger;

import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

/**
 * Holds the ids of work specs that need this controller's constraint and forwards tracker state to
 * one listener. Subclasses return true from isStateValid when the constraint is not met.
 */
public abstract class ConstraintController {

    public final ArrayList matchingWorkSpecIds = new ArrayList<>();
    public final ConstraintTracker tracker;
    public ConstraintListener listener;
    public Object state;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean matchesConstraint(WorkSpec workSpec);

    public abstract boolean isStateValid(Object state);

    /**
     * Rebuilds the matching ids from scratch. With no matches the controller leaves the tracker.
     * Otherwise it registers under the tracker lock.
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        matchingWorkSpecIds.clear();

        for (WorkSpec workSpec : (Collection<WorkSpec>) workSpecs) {
            if (matchesConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }

        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            synchronized (tracker.lock) {
                // add returns false when already registered, so the initial read and notification
                // happen only on the first registration.
                if (tracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts tracking
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    state = tracker.currentState;
                    notifyListener(listener, state);
                }
            }
        }

        // Runs on every call, so a new registration notifies twice. With no matches notifyListener
        // returns at once.
        notifyListener(listener, state);
    }

    public final void notifyListener(ConstraintListener callback, Object state) {
        if (matchingWorkSpecIds.isEmpty() || callback == null) {
            // There are no matching WorkSpec ids or no listener, so there is nothing to pass on
            return;
        }
        WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) callback;
        // A null state means no reading yet and is treated like an unmet constraint. All matching
        // ids are then reported as not met.
        if (state == null || isStateValid(state)) {
            synchronized (constraintsTracker.lock) {
                WorkConstraintsCallback constraintsCallback = constraintsTracker.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsNotMet(matchingWorkSpecIds);
                }
            }
        } else {
            ArrayList workSpecIds = matchingWorkSpecIds;
            Object lock;
            lock = constraintsTracker.lock;
            synchronized (lock) {
                ArrayList list = new ArrayList<>();
                for (String id : (ArrayList<String>) workSpecIds) {
                    // An id is passed on only if every constraint, not just this one, holds for
                    // it.
                    if (constraintsTracker.areAllConstraintsMet(id)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", id));
                        list.add(id);
                    }
                }
                WorkConstraintsCallback constraintsCallback = constraintsTracker.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsMet(list);
                }
            }
        }
    }
}
