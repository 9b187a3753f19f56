/*
 * Static helpers that each wrap one Android platform call: building a touch delegate info or a
 * delegate-last class loader, setting fields on bitmap decode options and editor info, or passing
 * styleable attribute data and a keyboard cluster flag to views. None keep state.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DelegateLastClassLoader;

import java.util.Map;

public final class Trace$$ExternalSyntheticApiModelOutline0 {

    public static AccessibilityNodeInfo.TouchDelegateInfo m(
            Map region) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(region);
    }

    public static DelegateLastClassLoader m(
            String dexPath,
            ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    /**
     * The body is empty, so calling it does nothing.
     */
    public static void m() {
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        // outConfig is a field that decoding normally fills in, so this overwrites a result field
        // rather than making a request.
        options.outConfig = config;
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(EditorInfo info, String[] contentMimeTypes) {
        // The caller's array itself is stored, not a copy, so later edits to it show through.
        info.contentMimeTypes = contentMimeTypes;
    }

    public static void m(RecyclerView view, Context context,
            int[] attrs, AttributeSet attrsSet, TypedArray a, int defStyleAttr,
            int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attrsSet, a, defStyleAttr, defStyleRes);
    }

    /**
     * Forwards the same way as the RecyclerView overload; only the receiver type differs.
     */
    public static void m(ViewPager2 view, Context context,
                                           int[] attrs, AttributeSet attrsSet, TypedArray a, int defStyleAttr,
                                           int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attrsSet, a, defStyleAttr, defStyleRes);
    }

    public static void m(AppBarLayout layout, boolean inKeyboardCluster) {
        layout.setKeyboardNavigationCluster(inKeyboardCluster);
    }

    /**
     * Takes the same parameters as the inPreferredColorSpace setter, so only the name suffix tells
     * them apart; this one writes the output color space.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
