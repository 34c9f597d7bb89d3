/*
 * Static helpers for UI code: arithmetic and string-building shortcuts, several of which append to
 * a caller's StringBuilder and return its whole contents, plus wrappers that inflate layouts, show
 * a Snackbar and log at verbose level. No state is shared, and each method works only on its
 * arguments.
 */
package app.ui.helper;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class ViewUtils {

    /**
     * Shifts value by zeroValue, scales it, then adds offset, so mapRange(5, 2, 3, 1) = (5-2)*3+1
     * = 10.
     */
    public static float mapRange(float value, float zeroValue, float factor, float offset) {
        return (value - zeroValue) * factor + offset;
    }

    /**
     * A null value counts as the four-character "null", so lengthWithOffset(null, 1) is 5.
     */
    public static int lengthWithOffset(Object value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Inflate a layout with the inflater of the given group's context.
     *
     * @param viewGroup group whose context supplies the inflater
     * @param layoutId using given layout ID
     * @return view inflated using given layout.
     */
    public static View inflateView(ViewGroup viewGroup, int layoutId, ViewGroup root, boolean attachToRoot) {
        // viewGroup only supplies the context; when attachToRoot is true and root is non-null,
        // inflate returns root rather than the new view.
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Throws NullPointerException when the RecyclerView has no adapter, and the result includes
     * any text already in sb.
     */
    public static String appendItemCount(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.getAdapter().getItemCount());
        return sb.toString();
    }

    /**
     * Append the simple name of a class twice, each followed by a suffix,
     * to a StringBuilder instance and return its string representation.
     */
    public static String appendClassNames(Class clazz, StringBuilder sb, String suffix1, String suffix2) {
        // For String.class with suffixes ".a" and ".b", an empty builder ends as
        // "String.aString.b".
        sb.append(clazz.getSimpleName());
        sb.append(suffix1);
        sb.append(clazz.getSimpleName());
        sb.append(suffix2);
        return sb.toString();
    }

    public static String concat(String base, int value) {
        // String.valueOf turns a null base into "null", so concat(null, 7) yields "null7" instead
        // of throwing.
        return String.valueOf(base) + value;
    }

    public static String concat(String base, long value) {
        return String.valueOf(base) + value;
    }

    public static String concat(String base, Object value) {
        return String.valueOf(base) + value;
    }

    public static String concat(String base, String value) {
        return String.valueOf(base) + value;
    }

    public static String concat(String base, String value1, String value2) {
        // A null value1 or value2 also prints as "null".
        return String.valueOf(base) + value1 + value2;
    }

    public static String appendThreadName(String tag, StringBuilder sb, String suffix, Object other) {
        Thread currentThread = Thread.currentThread();
        // Kotlin's intrinsic check throws a NullPointerException naming tag if the thread is null,
        // and only then are the thread name, suffix and other appended.
        Intrinsics.checkNotNullExpressionValue(currentThread, tag);
        sb.append(currentThread.getName());
        sb.append(suffix);
        sb.append(other);
        return sb.toString();
    }

    public static String appendObject(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
        // getPositionDescription describes the parser's current location in the input.
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The builder is returned open, so callers can keep appending to it.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWith(String text, Object value2, String suffix) {
        return new StringBuilder().append(text).append(value2).append(suffix);
    }

    public static void showSnackbar(Activity activity, int string, View view, int duration) {
        // string is a string resource ID resolved through the activity, and duration goes straight
        // to Snackbar.make.
        Snackbar.make(view, activity.getString(string), duration).show();
    }

    public static void logVerbose(String text1, Object value, String tag) {
        // tag comes last here, and the message is text1 followed by value.
        Log.v(tag, text1 + value);
    }

    public static String join(String text, Object value,String suffix) {
        // Null parts print as "null", as in join("a", null, "b") giving "anullb".
        return text + value + suffix;
    }
}
