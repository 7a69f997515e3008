package adapter;

import callback.ModeHelpCallback;

/** The callback the how-to row holds. */
public interface HowToUseCallback extends ModeHelpCallback {
}
