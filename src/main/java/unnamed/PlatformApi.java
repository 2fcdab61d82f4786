/*
 * Static, stateless wrappers over newer Android platform APIs, each forwarding or converting one
 * call. Encoder profiles are copied into plain info records. Package info and typed parcelables
 * are fetched. A camera characteristic is mapped through a lookup table. Back callbacks are
 * registered and removed. Cursor-anchor and line-break settings are built onto caller-supplied
 * builders.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class PlatformApi {

  /**
   * Copies every audio and video profile field by field, keeping the platform order, then joins
   * both lists with the default duration and the recommended file format. Empty profile lists give
   * empty lists.
   */
  public static EncoderProfilesInfo encoderProfilesOf(EncoderProfiles profiles) {
    List<AudioProfileInfo> audio = new ArrayList<>();
    for (EncoderProfiles.AudioProfile ap : profiles.getAudioProfiles()) {
      audio.add(new AudioProfileInfo(
          ap.getCodec(),
          ap.getMediaType(),
          ap.getBitrate(),
          ap.getSampleRate(),
          ap.getChannels(),
          ap.getProfile()));
    }
    List<VideoProfileInfo> video = new ArrayList<>();
    for (EncoderProfiles.VideoProfile vp : profiles.getVideoProfiles()) {
      video.add(new VideoProfileInfo(
          vp.getCodec(),
          vp.getMediaType(),
          vp.getBitrate(),
          vp.getFrameRate(),
          vp.getWidth(),
          vp.getHeight(),
          vp.getProfile(),
          vp.getBitDepth(),
          vp.getChromaSubsampling(),
          vp.getHdrFormat()));
    }
    return EncoderProfilesInfo.of(
        profiles.getDefaultDurationSeconds(),
        profiles.getRecommendedFileFormat(),
        audio,
        video);
  }

  public static PackageInfo packageInfoOf(PackageManager pm, Context context)
      throws PackageManager.NameNotFoundException {
    // Flags of 0 ask for the basic package info. An unknown package surfaces as
    // NameNotFoundException.
    return pm.getPackageInfo(
        context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
  }

  public static Object getParcelable(String key, Bundle bundle) {
    // The requested class is always ParcelableItem, whatever the caller expects.
    return bundle.getParcelable(key, ParcelableItem.class);
  }

  public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class cls) {
    return bundle.getParcelableArrayList(key, cls);
  }

  public static DynamicRangeProfile getDynamicRangeProfile(CharacteristicsSource ra) {
    ra.getClass();
    CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
    key.getClass();
    Long l = (Long) ((CharacteristicsAccess) ra).get(key);
    // The source must also be a CharacteristicsAccess, or the cast above fails. An absent
    // characteristic returns null without touching DynamicRangeMap.
    if (l != null) {
      return DynamicRangeMap.profiles.get(l);
    }
    return null;
  }

  public static String getUniqueId(AccessibilityNodeInfo info) {
    return info.getUniqueId();
  }

  public static boolean isTextSelectable(AccessibilityNodeInfo info) {
    return info.isTextSelectable();
  }

  public static final void registerBackCallback(WindowHost kg, Object callback) {
    // Only OnBackInvokedCallback instances are registered. Anything else, or a window without a
    // dispatcher, is skipped silently.
    if (callback instanceof OnBackInvokedCallback) {
      OnBackInvokedDispatcher d = kg.findOnBackInvokedDispatcher();
      if (d != null) {
        // Priority 1000000 ranks this callback above default-priority callbacks on the same
        // dispatcher.
        d.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
      }
    }
  }

  public static final void unregisterBackCallback(WindowHost kg, BackInvokedHandler callback) {
    // A null callback or a missing dispatcher makes this a no-op.
    if (callback != null) {
      OnBackInvokedDispatcher d = kg.findOnBackInvokedDispatcher();
      if (d != null) {
        d.unregisterOnBackInvokedCallback(callback);
      }
    }
  }

  public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Rect2 bounds) {
    // One bounds rectangle, converted twice, serves as both the editor area and the handwriting
    // area.
    builder.setEditorBoundsInfo(
        ApiBuilders.newEditorBoundsInfoBuilder().setEditorBounds(RectConverter.toRectF(bounds))
            .setHandwritingBounds(RectConverter.toRectF(bounds)).build());
  }

  public static final void applyEditorBoundsCopy(CursorAnchorInfo.Builder builder, Rect2 bounds) {
    // Same body as applyEditorBounds: both set the editor and handwriting bounds to the same
    // rectangle.
    builder.setEditorBoundsInfo(
        ApiBuilders.newEditorBoundsInfoBuilder().setEditorBounds(RectConverter.toRectF(bounds))
            .setHandwritingBounds(RectConverter.toRectF(bounds)).build());
  }

  public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
    // Style and word-style values pass straight to LineBreakConfig without range checks.
    builder.setLineBreakConfig(
        new LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build());
  }
}
