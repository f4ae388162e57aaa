/*
 * A reusable view holder for list and grid adapters: an adapter calls get with the convertView it
 * was handed, and get either inflates a new row and binds a holder to it through the view's tag,
 * or pulls the holder back out of a recycled row. The holder caches child views by id on first
 * lookup, and its fluent setters all go through that cache and return the holder, so several can
 * be chained in one expression before getView hands the row back. It also carries the row position
 * and an arbitrary associated object for the adapter's own use.
 */
package com.solrario.encounter.adapter.rollerchoose;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

public class AdapterHelper {

    /**
     * Cache of child views keyed by resource id, filled lazily by retrieveView; it belongs to one
     * inflated row and lives as long as the holder.
     */
    protected final SparseArray<View> views;
    protected final Context context;
    /**
     * Row this holder is currently bound to; -1 means no position was given, and getPosition will
     * then refuse to return it.
     */
    protected int position;
    protected View convertView;
    protected Object associatedObject;

    /**
     * Constructor
     *
     * @param context
     * @param parent
     * @param layoutResId
     * @param position
     */
    protected AdapterHelper(Context context, ViewGroup parent, int layoutResId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
        // params to the row without adding it, since the AdapterView attaches rows itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        // Storing the holder in the row's tag is what lets get find it again when the row comes
        // back as a recycled convertView.
        this.convertView.setTag(this);
    }

    /**
     * Get the view holder of type <code>AdapterHelper</code>
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutResId
     * @return Instance of the view holder of type <code>AdapterHelper</code>
     */
    public static AdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutResId) {
        // Positionless variant: the holder's position becomes -1, so a caller that later needs
        // getPosition must use the overload that takes a position.
        return get(context, convertView, parent, layoutResId, -1);
    }

    /**
     * Get the view holder of type <code>AdapterHelper</code> if the view holder already exists only sets the new position
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutResId
     * @param position
     * @return Instance of the view holder of type <code>AdapterHelper</code>
     */
    protected static AdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutResId, int position) {
        if (convertView == null) {
            return new AdapterHelper(context, parent, layoutResId, position);
        } else {
            // A recycled convertView must be a row first created by this class, or the cast of its
            // tag fails. Only the position is updated here; the cached child views are kept, and
            // layoutResId is not checked on this path, so an adapter mixing several layouts must
            // not hand in a row built from another one.
            AdapterHelper existingHelper = (AdapterHelper) convertView.getTag();
            existingHelper.position = position;
            return existingHelper;
        }
    }

    /**
     * Get the view after find it on the views stored on the <code>AdapterHelper</code> Wrapper
     *
     * @param resId
     * @param <T>
     * @return Instance of the <code>View</code>
     */
    public <T extends View> T getView(int resId) {
        // The returned type is whatever the caller assigns it to; a mismatch with the real view
        // class shows up as a ClassCastException at the call site.
        return retrieveView(resId);
    }

    public AdapterHelper setText(int resId, CharSequence text) {
        TextView view = retrieveView(resId);
        view.setText(text);
        return this;
    }

    public AdapterHelper setImageResource(int resId, int imageResId) {
        ImageView view = retrieveView(resId);
        view.setImageResource(imageResId);
        return this;
    }

    public AdapterHelper setBackgroundColor(int resId, int color) {
        View view = retrieveView(resId);
        view.setBackgroundColor(color);
        return this;
    }

    public AdapterHelper setBackgroundResource(int resId, int backgroundRes) {
        View view = retrieveView(resId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public AdapterHelper setTextColor(int resId, int textColor) {
        TextView view = retrieveView(resId);
        view.setTextColor(textColor);
        return this;
    }

    public AdapterHelper setTextColorResource(int resId, int textColorRes) {
        TextView view = retrieveView(resId);
        // textColorRes is a color resource id resolved through the context's resources, unlike
        // setTextColor, which takes an already packed ARGB int.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public AdapterHelper setImageDrawable(int resId, Drawable drawable) {
        ImageView view = retrieveView(resId);
        view.setImageDrawable(drawable);
        return this;
    }

    public AdapterHelper setImageBitmap(int resId, Bitmap bitmap) {
        ImageView view = retrieveView(resId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public AdapterHelper setImageUri(int resId, String uri) {
        ImageView view = retrieveView(resId);
        return this;
    }

    public AdapterHelper setImageUri(int resId, String uri, int maxWidth, int maxHeigh) {
        ImageView view = retrieveView(resId);
        return this;
    }

    public AdapterHelper setAlpha(int resId, float value) {
        View view = retrieveView(resId);
        // a zero-length animation that keeps its end state acts as a fixed alpha
        AlphaAnimation alpha = new AlphaAnimation(value, value);
        alpha.setDuration(0);
        // Without fill-after, the view would return to full opacity as soon as the animation ends.
        alpha.setFillAfter(true);
        view.startAnimation(alpha);
        return this;
    }

    public AdapterHelper setVisible(int resId, boolean visible) {
        View view = retrieveView(resId);
        // Hidden views are set to GONE, not INVISIBLE, so they also give up their space in the
        // layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public AdapterHelper linkify(int resId) {
        TextView view = retrieveView(resId);
        // Linkify only scans the text already in the view, so this must be called after setText
        // for the same id.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    public AdapterHelper setTypeface(Typeface typeface, int... resIds) {
        for (int resId : resIds) {
            TextView view = retrieveView(resId);
            view.setTypeface(typeface);
            // OR-ing in the subpixel flag keeps the view's other paint flags while enabling
            // subpixel text positioning for the new typeface.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public AdapterHelper setTypeface(int resId, Typeface typeface) {
        TextView view = retrieveView(resId);
        view.setTypeface(typeface);
        view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return this;
    }

    public AdapterHelper setTextSize(int resId, float size) {
        TextView view = retrieveView(resId);
        view.setTextSize(size);
        return this;
    }

    public AdapterHelper setProgress(int resId, int progress) {
        ProgressBar view = retrieveView(resId);
        view.setProgress(progress);
        return this;
    }

    public AdapterHelper setProgress(int resId, int progress, int max) {
        ProgressBar view = retrieveView(resId);
        // The max is set before the progress so the value is measured against the new range
        // instead of being clamped to the old one; for example, progress 150 with max 200 would
        // otherwise be cut to 100 under the default max of 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public AdapterHelper setMax(int resId, int max) {
        ProgressBar view = retrieveView(resId);
        view.setMax(max);
        return this;
    }

    public AdapterHelper setRating(int resId, float rating) {
        RatingBar view = retrieveView(resId);
        view.setRating(rating);
        return this;
    }

    public AdapterHelper setRating(int resId, float rating, int max) {
        RatingBar view = retrieveView(resId);
        // Same ordering as setProgress with a max: the new maximum must be in place before the
        // rating is applied.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public AdapterHelper setOnClickListener(int resId, View.OnClickListener listener) {
        View view = retrieveView(resId);
        view.setOnClickListener(listener);
        return this;
    }

    public AdapterHelper setOnTouchListener(int resId, View.OnTouchListener listener) {
        View view = retrieveView(resId);
        view.setOnTouchListener(listener);
        return this;
    }

    public AdapterHelper setOnLongClickListener(int resId, View.OnLongClickListener listener) {
        View view = retrieveView(resId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public AdapterHelper setOnCheckedChangeListener(int resId, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton view = retrieveView(resId);
        view.setOnCheckedChangeListener(listener);
        return this;
    }

    public AdapterHelper setTag(int resId, Object tag) {
        View view = retrieveView(resId);
        view.setTag(tag);
        return this;
    }

    public AdapterHelper setTag(int resId, int key, Object tag) {
        View view = retrieveView(resId);
        view.setTag(key, tag);
        return this;
    }

    public AdapterHelper setChecked(int resId, boolean checked) {
        View view = retrieveView(resId);
        // Only CompoundButton and CheckedTextView have a checked state here; for any other view
        // type the call does nothing.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        } else if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(checked);
        }
        return this;
    }

    public AdapterHelper setAdapter(int resId, Adapter adapter) {
        AdapterView view = retrieveView(resId);
        view.setAdapter(adapter);
        return this;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        // -1 is the marker left by the positionless get, so this throws instead of returning a
        // meaningless index.
        if (position == -1)
            throw new IllegalStateException(
                    "Use AdapterHelper constructor with position if you need to retrieve the position.");
        return position;
    }

    /**
     * Retrieves the view of this <code>AdapterHelper</code> view holder and stores it on a sparse array of views
     *
     * @param resId
     * @param <T>
     * @return Instance of `View` stored in views sparse array
     */
    protected <T extends View> T retrieveView(int resId) {
        // The first lookup of an id searches the row's view tree and caches the result, and later
        // lookups for the same id come straight from the SparseArray. An id missing from the
        // layout caches null and is searched again next time, and the setters then fail when they
        // call methods on it.
        View view = views.get(resId);
        if (view == null) {
            view = convertView.findViewById(resId);
            views.put(resId, view);
        }
        // Unchecked cast to the caller's expected type; it is not checked until the value is used
        // as that type.
        return (T) view;
    }

    public Object getAssociatedObject() {
        return associatedObject;
    }

    /**
     * Lets the adapter attach its data item to the row so it can be read back from the holder
     * later, for instance after recovering the holder from a view's tag.
     */
    public void setAssociatedObject(Object associatedObject) {
        this.associatedObject = associatedObject;
    }
}
