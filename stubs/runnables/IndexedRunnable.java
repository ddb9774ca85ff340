// Stand-in for the UMP SDK's internal indexed runnable class (invented name runnables.IndexedRunnable).
// Index 24 runs after the privacy-options form is shown: it makes sure a form is loaded for the
// next time (FormManager.preloadForm).
package runnables;

import consentimpl.FormManager;

public final class IndexedRunnable implements Runnable {
    private final FormManager formManager;

    public IndexedRunnable(int index, FormManager formManager) {
        if (index != 24) {
            throw new IllegalArgumentException("IndexedRunnable: unknown index " + index);
        }
        this.formManager = formManager;
    }

    @Override
    public void run() {
        formManager.preloadForm();
    }
}
