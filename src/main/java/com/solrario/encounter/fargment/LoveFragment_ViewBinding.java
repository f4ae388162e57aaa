/*
 * Connects a LoveFragment to the views of its layout and later undoes that connection. The
 * constructor looks up each view by id through the Finder on the given source. Where the target
 * needs a specific type, it casts the view and stores it in the target's field. For each clickable
 * view it also keeps the view in a private field and attaches a DebouncingOnClickListener that
 * forwards to one of the target's handler methods. unbind is meant to run once after construction:
 * it clears the target's fields, detaches every listener and forgets the target.
 */
package com.solrario.encounter.fargment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class LoveFragment_ViewBinding<T extends LoveFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here is what marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * These eight fields hold exactly the views that received a listener, so unbind can still
     * reach them after the target's own fields are nulled; goddesswire, godwire and tvCurrentCity
     * get no listener and so have no such field.
     */
    private View view2131559611;
    private View view2131559612;
    private View view2131559620;
    private View view2131559625;
    private View view2131559626;
    private View view2131559613;
    private View view2131559614;
    private View view2131559610;

    public LoveFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The description string names the field and handler, for the error Finder reports when
        // the id is absent or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.goddess, "field 'goddess' and method 'onClick_goddess'");
        target.goddess = finder.castView(view, R.id.goddess, "field 'goddess'", TextView.class);
        view2131559611 = view;
        // DebouncingOnClickListener keeps one enabled flag shared by all its instances, so a
        // second click on any bound view in the same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view p0 is discarded.
                target.onClick_goddess();
            }
        });
        view = finder.findRequiredView(source, R.id.god, "field 'god' and method 'onClick_god'");
        target.god = finder.castView(view, R.id.god, "field 'god'", TextView.class);
        view2131559612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_god();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_send_gift, "field 'llSendGift' and method 'onClick_ll_send_gift'");
        target.llSendGift = finder.castView(view, R.id.ll_send_gift, "field 'llSendGift'", LinearLayout.class);
        view2131559620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike goddess and god, this handler receives the clicked view.
                target.onClick_ll_send_gift(p0);
            }
        });
        // Both wires are kept as plain View, so no cast and no listener are needed.
        target.goddesswire = finder.findRequiredView(source, R.id.goddesswire, "field 'goddesswire'");
        target.godwire = finder.findRequiredView(source, R.id.godwire, "field 'godwire'");
        view = finder.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onClick_ll_chat'");
        target.llChat = finder.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
        view2131559625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_ll_chat(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onClick_rl_sorting'");
        target.rlSorting = finder.castView(view, R.id.rl_sorting, "field 'rlSorting'", RelativeLayout.class);
        view2131559626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_rl_sorting();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_find_people, "field 'rlFindPeople' and method 'onClick_rl_find_people'");
        target.rlFindPeople = finder.castView(view, R.id.rl_find_people, "field 'rlFindPeople'", RelativeLayout.class);
        view2131559613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_rl_find_people();
            }
        });
        // The view stored as rlLocation dispatches to onClick_iv_location.
        view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick_iv_location'");
        target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        view2131559614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_iv_location();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, since this view needs
        // no listener.
        target.tvCurrentCity = finder.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tvCurrentCity'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_change_current_city, "field 'llChangeCurrentCity' and method 'onClick_ll_change_current_city'");
        target.llChangeCurrentCity = finder.castView(view, R.id.ll_change_current_city, "field 'llChangeCurrentCity'", LinearLayout.class);
        view2131559610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_ll_change_current_city();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the check and the clearing below use the same reference.
        T target = this.target;
        // A second unbind finds target null and throws here instead of touching fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Releases the fragment's references to every bound view, including the three that have no
        // listener.
        target.goddess = null;
        target.god = null;
        target.llSendGift = null;
        target.goddesswire = null;
        target.godwire = null;
        target.llChat = null;
        target.rlSorting = null;
        target.rlFindPeople = null;
        target.rlLocation = null;
        target.tvCurrentCity = null;
        target.llChangeCurrentCity = null;

        // The listeners are removed through the private copies because the target's fields were
        // nulled just above; each copy is then dropped.
        view2131559611.setOnClickListener(null);
        view2131559611 = null;
        view2131559612.setOnClickListener(null);
        view2131559612 = null;
        view2131559620.setOnClickListener(null);
        view2131559620 = null;
        view2131559625.setOnClickListener(null);
        view2131559625 = null;
        view2131559626.setOnClickListener(null);
        view2131559626 = null;
        view2131559613.setOnClickListener(null);
        view2131559613 = null;
        view2131559614.setOnClickListener(null);
        view2131559614 = null;
        view2131559610.setOnClickListener(null);
        view2131559610 = null;

        // Clearing target last ensures that any later call to unbind fails at the check above.
        this.target = null;
    }
}
