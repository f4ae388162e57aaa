/*
 * Lets the user build a meeting request for another user by choosing a theme and a cost from a
 * bottom picker and typing a description, then posts it to the server. Both picker rows share one
 * PickerUI, one options list and one remembered position. onPickup reloads the options and item
 * listener only when the tapped row differs from the last one tapped, and performPickup then
 * rebuilds the picker settings and slides it open. The confirm button starts the POST and finishes
 * the activity without waiting for the reply. The other user's id comes from the "uid" intent
 * extra.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 约见页面
 */
public class InitiateMeetActivity extends BaseActivity {
	@BindView(R.id.rl_return_back)
	RelativeLayout mRlReturnBack;
	@BindView(R.id.rl_right_controls)
	RelativeLayout mRlRightControls;
	@BindView(R.id.pickerUi_bottom)
	PickerUI mPickerUiBottom;
	@BindView(R.id.rl_date_theme)
	RelativeLayout mRlDateTheme;
	@BindView(R.id.rl_date_money)
	RelativeLayout mRlDateMoney;
	@BindView(R.id.et_data_need)
	EditText mEtDataNeed;
	@BindView(R.id.tv_data_theme)
	TextView mTvDataTheme;
	@BindView(R.id.tv_data_money)
	TextView mTvDataMoney;

	/**
	 * Starts at 0, which no generated resource id equals, so the first tap on either row always
	 * loads that row's options.
	 */
	private int mSeletedRLId;//记录上一个选中的 RelativeLayout 的id
	private List<String> mPickupOptions;//内容数据源
	/**
	 * Once any row has been loaded this is 0 or more, because getPositionByValue never returns -1;
	 * only before the first load does the picker open with no preset item.
	 */
	private int mPickupCurrentPosition = -1;//默认的选中位置
	private String mUid;//对方id

	@Override
	protected int getResLayout() {
		return R.layout.activity_meet_initiate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		mUid = intent.getStringExtra("uid");
	}

	/*************** 键 返回 *******************/
	@OnClick(R.id.rl_return_back)
	void onClick_rl_return_back() {
		finish();
	}

	//----------- 确定发起约会邀请 ---------
	@OnClick(R.id.rl_right_controls)
	void onClick_rl_right_controls() {
		// The request is asynchronous, so finish runs at once and the toast or re-login in the
		// callback happens while the activity is closing.
		submitDataRequest();
		finish();
	}

	/**************** 针对RelativeLayout的单击事件的监听 ************************/
	@OnClick({R.id.rl_date_theme, R.id.rl_date_money})
	public void onPickup(RelativeLayout rl) {
		int id = rl.getId();
		switch (id) {
			case R.id.rl_date_theme:
				// Example: tapping theme twice skips the reload the second time, keeping the
				// position set by the last item click. Tapping money and then theme reloads the
				// theme options and recomputes the position from mTvDataTheme's text.
				if (id != mSeletedRLId) {//选中的RelativeLayout和上一个选中的RelativeLayout不是同一个
					onMeetTheme();
					mSeletedRLId = id;
				}
				performPickup();
				break;
			case R.id.rl_date_money:
				if (id != mSeletedRLId) {
					onMeetCost();
					mSeletedRLId = id;
				}
				performPickup();
				break;
		}
	}

	/**
	 * 启动底部选择器，进行滑动
	 */
	private void performPickup() {
		//配置picker
		int mPickerBackgroundColor = -1;
		// The settings are rebuilt on every open because mPickupOptions may have been swapped to
		// the other row's array since the last open.
		PickerUISettings pickerUISettings = new PickerUISettings.Builder()
				.withItems(mPickupOptions)//picker选择内容的数据源
				.withBackgroundColor(mPickerBackgroundColor)//选择器的背景颜色
				.build();
		mPickerUiBottom.setSettings(pickerUISettings);

		//启动pickerUi
		if (mPickupCurrentPosition == -1) {//尚未记录选中位置时，mPickupCurrentPosition=-1
			mPickerUiBottom.slide();//不指定默认选中位置，启动pickerUi
		} else {
			mPickerUiBottom.slide(mPickupCurrentPosition);//指定默认选中位置，启动pickerUi
		}
	}

	/**
	 * 根据给定的value字符串，去mPickupOptions集合中找到与之相等的字符串的position
	 *
	 * @param value 给定的value字符串
	 * @return 与value相等的字符串的position
	 */
	private int getPositionByValue(String value) {
		// Returns the first index whose text equals value. A null or empty list, or a label not in
		// the array (such as an initial placeholder), gives 0, so the picker starts at its first
		// item.
		if (mPickupOptions != null && mPickupOptions.size() != 0) {
			for (int i = 0; i < mPickupOptions.size(); i++) {
				if (mPickupOptions.get(i).equals(value)) {
					return i;
				}
			}
			return 0;
		}
		return 0;
	}

	/**
	 * 约会主题选择
	 */
	public void onMeetTheme() {
		//初始化数据源
		mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.date_theme));

		//初始化内容选中的位置
		String valueByWheel = mTvDataTheme.getText().toString();
		// The position is taken from the text currently shown, so reopening after a choice lands
		// on that choice.
		mPickupCurrentPosition = getPositionByValue(valueByWheel);


		//选择器条目的点击监听
		mPickerUiBottom.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
			@Override
			public void onItemClickPickerUI(int which, int position, String valueResult) {
				// This listener is replaced whenever the row changes, so only the current row's
				// TextView receives the picked value.
				mPickupCurrentPosition = position;//滚动选项后，记录选中位置(指定选中内容)
				mTvDataTheme.setText(valueResult);//内容选择之后，将内容回显到组件
			}
		});
	}

	/**
	 * 约会费用选择
	 */
	public void onMeetCost() {
		//初始化数据源
		mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.date_cost));

		//初始化内容选中的位置
		String valueByWheel = mTvDataMoney.getText().toString();
		mPickupCurrentPosition = getPositionByValue(valueByWheel);


		//选择器条目的点击监听
		mPickerUiBottom.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
			@Override
			public void onItemClickPickerUI(int which, int position, String valueResult) {
				mPickupCurrentPosition = position;//滚动选项后，记录选中位置(指定选中内容)
				mTvDataMoney.setText(valueResult);//内容选择之后，将内容回显到组件
			}
		});
	}

	/*************************** 网络请求 ***************************/
	/**
	 * 完成 点击发起约会邀请列表发送
	 */
	private void submitDataRequest() {
		try {
			LecoOkHttpUtil instance = new LecoOkHttpUtil(this);
			String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
			// The server receives the exact texts of the two labels and the edit box, so an
			// untouched label is sent as it stands.
			LecoOkHttpUtil.post()
					.url(UrlConst.DOMAIN + "api100/space/appointment")
					.addParams("appoint[cost]", mTvDataMoney.getText().toString())
					.addParams("appoint[desc]", mEtDataNeed.getText().toString())
					.addParams("appoint[type]", mTvDataTheme.getText().toString())
					.addParams("pid", mUid)
					.addParams("token", token)
					.build()
					.execute(instance, new StringCallback() {
						@Override
						public void onError(Call call, Exception e) {
							showToast("发起约会失败！！");
						}

						@Override
						public void onResponse(String response) {
							try {
								Gson gson = new Gson();
								JsonResult backInfo = gson.fromJson(response, JsonResult.class);
								// Status 1 is success. Status 0 either triggers re-login, when the
								// message starts with the expired-token text, or shows the
								// server's message. Any other status shows nothing.
								if (backInfo.getStatus() == 1) {
									showToast("发起约会成功！！");
								} else if (backInfo.getStatus() == 0) {
									if (backInfo.getMessage().trim().startsWith("你的token已过期")) {
										new LoginHelper().reLogin(InitiateMeetActivity.this);
									} else {
										showToast(backInfo.getMessage());
									}
								}
							} catch (Exception e) {
								// A JSON parse failure, a null body result or a null message ends
								// up here and is reported as a failed request.
								showToast("发起约会失败！！");
							}
						}
					});
		} catch (Exception e) {
		}
	}
}
