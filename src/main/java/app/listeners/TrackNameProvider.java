/*
 * Builds the display name of a media track from its Format for player menus. getTrackName settles
 * the track type and then joins role, resolution and bitrate for video, or language, channel
 * layout and bitrate for audio. Other tracks use the language label alone. Every part is a
 * localised string from resources, and joinNonEmpty merges the non-empty parts with the
 * exo_item_list pattern; an empty result becomes the unknown-track label.
 */
package app.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import java.util.Locale;
import java.util.Objects;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.MimeTypes;

/** Retrieves the localized name for tracks for displaying in the UI. */
public final class TrackNameProvider implements com.google.android.exoplayer2.ui.TrackNameProvider {

  public final Resources resources;

  public TrackNameProvider(Resources resources) {
    // Fails fast on null resources, since every label is read from them.
    this.resources =  Objects.requireNonNull(resources);
  }

  @Override
  public final String getTrackName(Format format) {
    // Track types: 2 video, 1 audio, -1 unknown.
    int trackType = MimeTypes.getTrackType(format.sampleMimeType);
    // If the MIME string gives no type, the type is inferred from the codecs first. Next come
    // width and height, which mean video. Last come channelCount and sampleRate, which mean audio.
    if (trackType == -1) {
      // Example: a Format with no MIME type, codecs naming no known type, width 1280 and height -1
      // is treated as video, because only one dimension has to be set.
      trackType =
          MimeTypes.getVideoMediaMimeType(format.codecs) != null ? 2
              :
              MimeTypes.getAudioMediaMimeType(format.codecs) != null ? 1
                  :
                  format.width != -1 || format.height != -1 ? 2
                      : format.channelCount != -1
                          || format.sampleRate != -1 ? 1 : -1;
    }

    String trackName;
    if (trackType == 2) {
      // Empty parts drop out, so a video with no role flags and no bitrate is named by its
      // resolution alone.
      trackName = joinNonEmpty(getRoleLabel(format), buildResolutionString(format),
          buildBitrateString(format));
    } else if (trackType == 1) {
      trackName = joinNonEmpty(getLanguageLabel(format), buildAudioChannelString(format),
          buildBitrateString(format));
    } else {
      trackName = getLanguageLabel(format);
    }
    return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
  }

  /**
   * True when any bit of hasSelectionFlag is set in selectionRequirement, so a multi-bit mask
   * matches on a single shared bit.
   */
  private static boolean biconditional(int selectionRequirement, int hasSelectionFlag) {
    return (selectionRequirement & hasSelectionFlag) != 0;
  }

  public final String getLanguageLabel(Format format) {
    String languageLabel = joinNonEmpty(buildLanguageString(format), getRoleLabel(format));
    // With no language and no role, this falls back to format.label, or to "", which getTrackName
    // turns into the unknown label.
    return TextUtils.isEmpty(languageLabel)
        ? TextUtils.isEmpty(format.label) ? "" : format.label
        : languageLabel;
  }

  /**
   * Labels are appended in a fixed order (alternate, supplementary, commentary, closed captions),
   * so a format with several role bits gets all of them joined.
   */
  public final String getRoleLabel(Format format) {
    String roleLabel = "";
    if (biconditional(format.roleFlags, 2))
      roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_alternate));
    if (biconditional(format.roleFlags, 4))
      roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_supplementary));
    if (biconditional(format.roleFlags, 8))
      roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_commentary));
    if (biconditional(format.roleFlags, 0x440))
      roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_closed_captions));
    return roleLabel;
  }

  private String buildLanguageString(Format format) {
    String languageString = format.language;
    String languageResource = "";

    // Null, empty and "und" languages give ""; before API 21 the whole tag goes to the Locale
    // constructor, which does not parse subtags.
    if (!TextUtils.isEmpty(languageString) && !"und".equals(languageString)) {
      Locale language =
          Util.SDK_INT >= 21
              ? Locale.forLanguageTag(languageString)
              : new Locale(languageString);
      Locale defaultLocale = Util.getDefaultDisplayLocale();
      languageResource = language.getDisplayName(defaultLocale);
      if (!TextUtils.isEmpty(languageResource)) {
        try {
          // Uppercases only the first code point, in the display locale; offsetByCodePoints keeps
          // a surrogate pair together, and if it fails the catch leaves the name unchanged.
          int firstChar = languageResource.offsetByCodePoints(0, 1);
          languageResource = languageResource.substring(0, firstChar).toUpperCase(defaultLocale) + languageResource
              .substring(firstChar);
        } catch (IndexOutOfBoundsException ignored) {
        }
      } else {
        languageResource = "";
      }
    }

    return languageResource;
  }

  private String buildResolutionString(Format format) {
    int width = format.width;
    int height = format.height;
    return width != -1 && height != -1 ? resources
        .getString(R.string.exo_track_resolution, width, height)
        :
        "";
  }

  private String buildAudioChannelString(Format format) {
    int channelCount = format.channelCount;
    // Counts below 1, including the -1 unset value, give no channel text.
    if (channelCount == -1 || channelCount < 1) {
      return "";
    }

    switch (channelCount) {
      case 1:
        return resources.getString(R.string.exo_track_mono);
      case 2:
        return resources.getString(R.string.exo_track_stereo);
      // Six or seven channels map to 5.1 and eight to 7.1, while 3 to 5 or more than 8 fall to the
      // generic surround label.
      case 6:
      case 7:
        return resources.getString(R.string.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(R.string.exo_track_surround_7_point_1);
      default:
        return resources.getString(R.string.exo_track_surround);
    }
  }

  public final String buildBitrateString(Format format) {
    int bitrate = format.bitrate;
    // Bits per second are shown in megabits, so a bitrate of 1500000 is passed to
    // exo_track_bitrate as 1.5f.
    return bitrate == -1 ? "" : resources
        .getString(R.string.exo_track_bitrate, bitrate / 1000000f);
  }

  /**
   * Every item must be non-null, since length() is called on it. The first non-empty item starts
   * the list and each later one is folded in with exo_item_list, so ("a", "", "b") yields that
   * pattern applied to a and b.
   */
  public final String joinNonEmpty(String... items) {
    String itemList = "";
    for (String item : items) {
      if (item.length() > 0) {
        if (TextUtils.isEmpty(itemList)) {
          itemList = item;
        } else {
          itemList = resources.getString(R.string.exo_item_list, itemList, item);
        }
      }
    }
    return itemList;
  }
}
