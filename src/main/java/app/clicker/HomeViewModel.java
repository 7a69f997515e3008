package app.clicker;

import prefs.AppPrefs;

/** The home screen's stored choices. */
public final class HomeViewModel {
    /** Set once the user has answered the rating card; the card is not shown again. */
    public static final String RATING_CARD_DISMISSED = "rating_card_dismissed";

    private HomeViewModel() {
    }

    public static void dismissRatingCard() {
        AppPrefs.prefs.edit().putBoolean(RATING_CARD_DISMISSED, true).apply();
    }

    public static boolean isRatingCardDismissed() {
        return AppPrefs.prefs.getBoolean(RATING_CARD_DISMISSED, false);
    }
}
