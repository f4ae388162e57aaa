/*
 * Binds CertificationCenterActivity to its layout. It binds a back button plus a text and a
 * picture for each of five certification kinds (phone, QQ, email, video, card). All eleven views
 * are stored on the activity and all send clicks to one onClick(View). The text and the picture of
 * one kind are separate views, so the handler must branch on the id of the view it receives.
 * unbind clears the eleven activity fields, detaches the eleven listeners and drops the target, in
 * that order.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class CertificationCenterActivity_ViewBinding<T extends CertificationCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Each *View field mirrors one activity field. It is kept here so unbind can still reach the
   * view after the activity's field is set to null.
   */
  private View rlBackView;

  private View tvPhoneCertificationView;

  private View ivPhonePicView;

  private View tvQqCertificationView;

  private View ivQqPicView;

  private View tvEmailCertificationView;

  private View ivEmailPicView;

  private View tvVideoCertificationView;

  private View ivVideoPicView;

  private View tvCardCertificationView;

  private View ivCardPicView;

  public CertificationCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails fast: a missing id or a view of another type throws IllegalStateException
    // quoting the description. The layout and the activity must therefore agree on all eleven ids.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Every listener is a separate instance, but all of them call the same onClick. Debouncing
    // drops a click that arrives before the previous one is dispatched, even when the two clicks
    // are on different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Phone kind: the label and the picture are both clickable, so a tap on either reaches onClick
    // with that exact view.
    view = finder.findRequiredView(source, R.id.tv_phone_certification, "field 'tvPhoneCertification' and method 'onClick'");
    target.tvPhoneCertification = finder.castView(view, R.id.tv_phone_certification, "field 'tvPhoneCertification'", TextView.class);
    tvPhoneCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_phone_pic, "field 'ivPhonePic' and method 'onClick'");
    target.ivPhonePic = finder.castView(view, R.id.iv_phone_pic, "field 'ivPhonePic'", ImageView.class);
    ivPhonePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // QQ kind, bound in the same text-then-picture order as phone.
    view = finder.findRequiredView(source, R.id.tv_qq_certification, "field 'tvQqCertification' and method 'onClick'");
    target.tvQqCertification = finder.castView(view, R.id.tv_qq_certification, "field 'tvQqCertification'", TextView.class);
    tvQqCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq_pic, "field 'ivQqPic' and method 'onClick'");
    target.ivQqPic = finder.castView(view, R.id.iv_qq_pic, "field 'ivQqPic'", ImageView.class);
    ivQqPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Email kind. Renaming one of these ids without changing the layout makes this constructor
    // throw when the binding is created.
    view = finder.findRequiredView(source, R.id.tv_email_certification, "field 'tvEmailCertification' and method 'onClick'");
    target.tvEmailCertification = finder.castView(view, R.id.tv_email_certification, "field 'tvEmailCertification'", TextView.class);
    tvEmailCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_email_pic, "field 'ivEmailPic' and method 'onClick'");
    target.ivEmailPic = finder.castView(view, R.id.iv_email_pic, "field 'ivEmailPic'", ImageView.class);
    ivEmailPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Video kind, again a text and a picture sharing the one handler.
    view = finder.findRequiredView(source, R.id.tv_video_certification, "field 'tvVideoCertification' and method 'onClick'");
    target.tvVideoCertification = finder.castView(view, R.id.tv_video_certification, "field 'tvVideoCertification'", TextView.class);
    tvVideoCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'ivVideoPic' and method 'onClick'");
    target.ivVideoPic = finder.castView(view, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    ivVideoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Card kind, the last of the five. Adding a sixth kind means adding a field, a lookup, a
    // listener and two unbind lines.
    view = finder.findRequiredView(source, R.id.tv_card_certification, "field 'tvCardCertification' and method 'onClick'");
    target.tvCardCertification = finder.castView(view, R.id.tv_card_certification, "field 'tvCardCertification'", TextView.class);
    tvCardCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_card_pic, "field 'ivCardPic' and method 'onClick'");
    target.ivCardPic = finder.castView(view, R.id.iv_card_pic, "field 'ivCardPic'", ImageView.class);
    ivCardPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check throws on a repeat call because the first unbind sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines the activity's view fields are null, so its code must not use them once
    // unbind has run.
    target.rlBack = null;
    target.tvPhoneCertification = null;
    target.ivPhonePic = null;
    target.tvQqCertification = null;
    target.ivQqPic = null;
    target.tvEmailCertification = null;
    target.ivEmailPic = null;
    target.tvVideoCertification = null;
    target.ivVideoPic = null;
    target.tvCardCertification = null;
    target.ivCardPic = null;

    // Removing each listener drops the view's reference to the target captured by that listener.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPhoneCertificationView.setOnClickListener(null);
    tvPhoneCertificationView = null;
    ivPhonePicView.setOnClickListener(null);
    ivPhonePicView = null;
    tvQqCertificationView.setOnClickListener(null);
    tvQqCertificationView = null;
    ivQqPicView.setOnClickListener(null);
    ivQqPicView = null;
    tvEmailCertificationView.setOnClickListener(null);
    tvEmailCertificationView = null;
    ivEmailPicView.setOnClickListener(null);
    ivEmailPicView = null;
    tvVideoCertificationView.setOnClickListener(null);
    tvVideoCertificationView = null;
    ivVideoPicView.setOnClickListener(null);
    ivVideoPicView = null;
    tvCardCertificationView.setOnClickListener(null);
    tvCardCertificationView = null;
    ivCardPicView.setOnClickListener(null);
    ivCardPicView = null;

    this.target = null;
  }
}
