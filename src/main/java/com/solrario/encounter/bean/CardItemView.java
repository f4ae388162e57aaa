/*
 * Shows one swipeable profile card. The constructor inflates the card layout into itself and
 * caches its child views, and fillData copies a CardDataItem into them. Two Rebound springs move
 * the card: animTo seeds them with the card's current left and top and sets their targets. On each
 * spring update the card is offset to the new value and the CardSlidePanel is told its position
 * changed. onStartDragging halts the springs so they do not override a drag. setParentView must
 * come before any spring update or touch, since both paths call the panel.
 */
package com.solrario.encounter.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrario.encounter.R;
import com.solrario.encounter.utility.base.CardView.CardSlidePanel;

@SuppressLint("NewApi")
public class CardItemView  extends CardView {
	private ImageView imageView;
	private  ImageView iv_certification_video;
	private  ImageView iv_certification_qq;

	private  ImageView iv_certification_email;
	private  ImageView iv_certification_phone;
	private  ImageView iv_certification_card;

	/**
	 * The panel notified on every spring step; its own parent is asked not to intercept touches.
	 * Null until setParentView.
	 */
	private CardSlidePanel parentView;
	private View mMaskView;
	private Spring springX;
	private Spring springY;
	private TextView faithValue;
	private TextView userNickName;
	private TextView distance;
	private TextView userAge;
	private TextView userAddress;
	private TextView userLabel;
	private TextView tv_pid;

	public CardItemView(Context context) {
		this(context, null);
	}

	public CardItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Passing this as root attaches the layout's views as children of the card, so each lookup
		// below searches the card itself.
		View view = inflate(context, R.layout.item_frame_layout_love, this);
		imageView = (ImageView) view.findViewById(R.id.iv_user_pic);
		mMaskView = view.findViewById(R.id.maskView);
		iv_certification_video = (ImageView) view.findViewById(R.id.iv_certification_video);
		iv_certification_qq = (ImageView) view.findViewById(R.id.iv_certification_qq);
		iv_certification_email = (ImageView) view.findViewById(R.id.iv_certification_email);
		iv_certification_phone = (ImageView) view.findViewById(R.id.iv_certification_phone);
		iv_certification_card = (ImageView) view.findViewById(R.id.iv_certification_card);
		faithValue = (TextView)view.findViewById(R.id.tv_user_score);
		userNickName = (TextView)view.findViewById(R.id.tv_user_name);
		distance = (TextView)view.findViewById(R.id.tv_user_distance);
		userAge = (TextView)view.findViewById(R.id.tv_user_age);
		userAddress = (TextView)view.findViewById(R.id.tv_user_address);
		userLabel = (TextView)view.findViewById(R.id.iv_certification_text);
		tv_pid = (TextView)view.findViewById(R.id.tv_pid);
		initSpring();
	}

	private void initSpring() {
		// One config and one spring system serve both axes, so horizontal and vertical motion
		// settle with the same bounce and speed.
		SpringConfig springConfig = SpringConfig.fromBouncinessAndSpeed(15, 20);
		SpringSystem mSpringSystem = SpringSystem.create();
		springX = mSpringSystem.createSpring().setSpringConfig(springConfig);
		springY = mSpringSystem.createSpring().setSpringConfig(springConfig);
		springX.addListener(new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				// The cast truncates toward zero, e.g. 12.8 becomes 12.
				int xPos = (int) spring.getCurrentValue();
				setScreenX(xPos);
				parentView.onViewPosChanged(CardItemView.this);
			}
		});
		springY.addListener(new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				int yPos = (int) spring.getCurrentValue();
				setScreenY(yPos);
				parentView.onViewPosChanged(CardItemView.this);
			}
		});
	}

	public void fillData(CardDataItem itemData) {
		// The image may finish loading after this method returns; the text fields below are set
		// right away.
		ImageLoader.getInstance().displayImage(itemData.pictureUrl, imageView);
		// The pid is kept as the mask view's tag as well as shown in tv_pid, so it can be read
		// back from the mask view alone.
		mMaskView.setTag(itemData.pid);
		faithValue.setText(itemData.faithValue);
		userNickName.setText(itemData.userNickName);
		distance.setText(itemData.distance);
		userAge.setText(itemData.userAge);
		userAddress.setText(itemData.userAddress);
		userLabel.setText(itemData.userLbeal);
		tv_pid.setText(itemData.pid);

		// Each status flag picks between two icons: 0 gives the plain drawable, and any other
		// value, even -1, gives its _click variant. For example, phone_status 2 shows
		// ic_phone_click.
		if(itemData.qq_status==0){
			iv_certification_qq.setImageResource(R.drawable.ic_firm);
		}else
		{
			iv_certification_qq.setImageResource(R.drawable.ic_firm_click);
		}

		if(itemData.email_status==0){
			iv_certification_email.setImageResource(R.drawable.ic_news);
		}else
		{
			iv_certification_email.setImageResource(R.drawable.ic_news_click);
		}

		if(itemData.phone_status==0){
			iv_certification_phone.setImageResource(R.drawable.ic_phone);
		}else
		{
			iv_certification_phone.setImageResource(R.drawable.ic_phone_click);
		}

		if(itemData.real_status==0){
			iv_certification_card.setImageResource(R.drawable.ic_sound);
		}else
		{
			iv_certification_card.setImageResource(R.drawable.ic_sound_click);
		}

		if(itemData.video_status==0){
			iv_certification_video.setImageResource(R.drawable.ic_camera);
		}else
		{
			iv_certification_video.setImageResource(R.drawable.ic_camera_click);
		}

	}

	/**
	 * Seeding the springs with getLeft and getTop starts the motion where the card is now, not
	 * from the springs' last value. For example, a card at left 40 sent to 0 springs from 40
	 * toward 0 and may overshoot.
	 */
	public void animTo(int xPos, int yPos) {
		setCurrentSpringPos(getLeft(), getTop());
		springX.setEndValue(xPos);
		springY.setEndValue(yPos);
	}

	private void setCurrentSpringPos(int xPos, int yPos) {
		springX.setCurrentValue(xPos);
		springY.setCurrentValue(yPos);
	}

	/**
	 * Moves by the difference rather than to an absolute position: with left 40 and screenX 25,
	 * the offset is -15.
	 */
	public void setScreenX(int screenX) {
		offsetLeftAndRight(screenX - getLeft());
	}

	public void setScreenY(int screenY) {
		offsetTopAndBottom(screenY - getTop());
	}

	public void setParentView(CardSlidePanel parentView) {
		this.parentView = parentView;
	}

	/**
	 * Stopping both springs in place keeps their listeners from moving the card while a finger
	 * drags it.
	 */
	public void onStartDragging() {
		springX.setAtRest();
		springY.setAtRest();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs only on ACTION_DOWN. The request keeps the panel's container from taking over the
		// rest of this gesture, for example for its own scrolling.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			parentView.getParent().requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}

}
