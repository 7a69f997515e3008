package app.animation;

import android.content.res.Resources;
import android.text.TextUtils;

import com.prilanix.autoclicker.R;

import java.util.Locale;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;

/**
 * Builds display names for media tracks from format fields, joining the pieces with the localized
 * list pattern from the resources.
 */
public final class TrackNameFormatter implements TrackNameProvider {
    public final Resources resources;

    /**
     * The getClass() call makes a null Resources fail right here instead of at the first lookup.
     */
    public TrackNameFormatter(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    /**
     * Language name plus role labels; format.label is used only when both are empty, and "" when
     * that is missing too.
     */
    public final String buildLanguageLabel(Format format) {
        String label;
        String language = format.language;
        // "und" is the BCP 47 tag for an undetermined language, so it gets no name, the same as a
        // missing tag.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            label = "";
        } else {
            // Locale.forLanguageTag exists only from API 21 and Locale.Category only from API 24,
            // so older devices use the plain constructor and default locale.
            Locale languageLocale = Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale = Util.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            label = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(label)) {
                try {
                    // Uppercases the first code point, not the first char, so a name starting with
                    // a surrogate pair is not split.
                    int offsetByCodePoints = label.offsetByCodePoints(0, 1);
                    label = label.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + label.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                    // the name is kept as it is
                }
            } else {
                label = "";
            }
        }
        String joined = joinNonEmpty(label, buildRoleFlagsLabel(format));
        return TextUtils.isEmpty(joined) ? !TextUtils.isEmpty(format.label) ? format.label : "" : joined;
    }

    /**
     * Each set bit adds one label in a fixed order; the last test checks two bits at once (64 and
     * 1024) and adds the closed-captions label once if either is set.
     */
    public final String buildRoleFlagsLabel(Format format) {
        String label = (format.roleFlags & 2) != 0 ? this.resources.getString(R.string.exo_track_role_alternate) : "";
        if ((format.roleFlags & 4) != 0) {
            label = joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            label = joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_commentary));
        }
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_closed_captions)) : label;
    }

    /**
     * Falls back to "unknown" whenever every piece comes out empty.
     */
    public final String getTrackName(Format format) {
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        // With no type from the MIME type, codecs decide it: a video codec wins over an audio one,
        // whatever their order in the list.
        if (trackType == -1) {
            String codecs = format.codecs;
            String videoMimeType = null;
            if (codecs != null) {
                // The -1 limit keeps trailing empty entries; those map to no MIME type and are
                // skipped.
                String[] codecList = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                for (String codec : codecList) {
                    String mimeType = MimeTypes.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoMimeType = mimeType;
                        break;
                    }
                }
            }
            if (videoMimeType == null) {
                String audioMimeType = null;
                if (codecs != null) {
                    String[] codecList = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                    for (String codec : codecList) {
                        String mimeType = MimeTypes.getMediaMimeType(codec);
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            audioMimeType = mimeType;
                            break;
                        }
                    }
                }
                if (audioMimeType == null) {
                    // With no recognised codec, any known dimension means video (2); a channel
                    // count or sample rate means audio (1); with neither it stays unknown.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        Resources resources = this.resources;
        int bitrate = format.bitrate;
        String trackName;
        if (trackType == 2) {
            String roleLabel = buildRoleFlagsLabel(format);
            String resolution = "";
            if (width != -1 && height != -1) {
                resolution = resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
            }
            String bitrateLabel = "";
            if (bitrate != -1) {
                // Bitrate is shown in Mbit/s, e.g. 1500000 becomes 1.5.
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
            }
            trackName = joinNonEmpty(roleLabel, resolution, bitrateLabel);
        } else if (trackType == 1) {
            String languageLabel = buildLanguageLabel(format);
            String channelLabel;
            // Counts below 1 give no channel label; 6 or 7 give the 5.1 label, 8 gives 7.1, and 3
            // to 5 or above 8 give the generic surround label.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channelLabel = resources.getString(R.string.exo_track_mono);
                } else if (channelCount == 2) {
                    channelLabel = resources.getString(R.string.exo_track_stereo);
                } else if (channelCount != 6 && channelCount != 7) {
                    channelLabel = channelCount != 8 ? resources.getString(R.string.exo_track_surround) : resources.getString(R.string.exo_track_surround_7_point_1);
                } else {
                    channelLabel = resources.getString(R.string.exo_track_surround_5_point_1);
                }
            } else {
                channelLabel = "";
            }
            String bitrateLabel = "";
            if (bitrate != -1) {
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
            }
            trackName = joinNonEmpty(languageLabel, channelLabel, bitrateLabel);
        } else {
            trackName = buildLanguageLabel(format);
        }
        return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
    }

    /**
     * Empty parts are skipped; each further part nests the text so far into the list pattern, e.g.
     * "English", "", "Stereo" formats once. A null part throws.
     */
    public final String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = this.resources.getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }
}
