/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process is an AAR that no
 * registry here serves as a jar): the process-wide owner whose Lifecycle keeps its observers.
 * There is no app lifecycle to follow here, so the state stays RESUMED and no event is sent.
 */
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private static class ProcessLifecycle extends Lifecycle {
        private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Unlike androidx, adding an observer sends it no events here, not even those up to
            // RESUMED.
            observers.addIfAbsent(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return State.RESUMED;
        }
    }
}
