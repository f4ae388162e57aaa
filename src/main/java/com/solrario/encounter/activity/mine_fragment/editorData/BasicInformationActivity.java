/*
 * Lets the user view and edit a basic profile: nickname, gender, birthday, several list-chosen
 * attributes and contact fields. Each resume first fills name, gender and birthday from values
 * cached through SPUtility, then posts the stored token to the profile-info endpoint and, on
 * status 1, caches the returned values and fills every field. All list rows share one PickerUI:
 * the row's on*Picker method swaps in its items, starting position and click listener before
 * performPickup shows it, while the birthday row builds a fresh DateTimePicker. Saving is refused
 * until a load has succeeded; it posts every shown value to the profile endpoint, adds the
 * nickname only when it differs from the loaded one, and on success updates the cached sex,
 * birthday and nickname and closes the screen. A status-0 reply whose message starts with the
 * token-expiry prefix sends the user through LoginHelper.reLogin.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.BasicInformationFillBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.picker.DateTimePicker;
import com.solrario.encounter.picker.WheelPicker;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class BasicInformationActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.rl_size)
    RelativeLayout rlSize;
    @BindView(R.id.rl_marriage)
    RelativeLayout rlMarriage;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.rl_professional)
    RelativeLayout rlProfessional;
    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.et_my_phone)
    EditText etMyPhone;
    @BindView(R.id.et_my_we_chat)
    EditText etMyWeChat;
    @BindView(R.id.et_my_qq)
    EditText etMyQq;
    @BindView(R.id.et_my_email)
    EditText etMyEmail;

    /**
     * Rebuilt on every birthday tap, so it always starts from the current birthday text;
     * performDatePickup relies on onDatePicker having run first.
     */
    private DateTimePicker mDtPicker;
    /**
     * Id of the row that last configured the shared picker; a repeat tap on the same list row
     * reuses its items and last position instead of reloading them.
     */
    private int mSeletedRLId;
    /**
     * Items of whichever list row configured the picker last; one list serves every row, so it
     * must be reset before another row's picker is shown.
     */
    private List<String> mPickupOptions;
    /**
     * Replaced on each request and handed to execute together with the callback.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;
    //当前PICKER的选中的item的position
    private int mPickupCurrentPosition = -1;
    /**
     * Decides whether user_nicename is sent on save and cached after success.
     */
    private boolean mUserNameHasChanged;
    /**
     * Baseline for mUserNameHasChanged; reset on each load and after a save that changed the name.
     */
    private String mOriginalUserName;
    // True only after the profile has been loaded from the server, so a save never posts blank fields.
    private boolean mProfileLoaded;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_basic_information;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the profile from the server
        // and resets the nickname baseline.
        initialiseViewAttribute();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        this.finish();
    }

    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls() {
        // Does nothing but show a toast until the profile load has set mProfileLoaded.
        saveData();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_user_name)
    void afterTextChanged_et_user_name(Editable e) {
        // Typing the name back to its loaded value clears the flag, so an unchanged name is never
        // posted.
        if (e.toString().equals(mOriginalUserName)) {
            mUserNameHasChanged = false;
        } else {
            mUserNameHasChanged = true;
        }
    }

    @OnClick({R.id.rl_gender, R.id.rl_birthday, R.id.rl_height, R.id.rl_size, R.id.rl_marriage, R.id.rl_education, R.id.rl_professional, R.id.rl_income})
    public void onPickup(RelativeLayout rl) {
        int id = rl.getId();
        switch (id) {
            case R.id.rl_gender:
                if (id == mSeletedRLId) {
                    //同一个RelativeLayoutPicker只初始化一次数据
                } else {
                    onGenderPicker();
                    mSeletedRLId = id;
                }
                performPickup();
                break;
            case R.id.rl_birthday:
                // The birthday row rebuilds its date picker on every tap and then records its own
                // id, so the next list row tapped always reloads its options.
                onDatePicker();
                performDatePickup();
                mSeletedRLId = id;
                break;
            case R.id.rl_height:
                if (id == mSeletedRLId) {
                    //同一个RelativeLayoutPicker只初始化一次数据
                } else {
                    onHeightPicker();
                    mSeletedRLId = id;
                }
                performPickup();
                break;
            case R.id.rl_size:
                if (id == mSeletedRLId) {
                    //同一个RelativeLayoutPicker只初始化一次数据
                } else {
                    onSizePicker();
                    mSeletedRLId = id;
                }
                performPickup();
                break;
            case R.id.rl_marriage:
                if (id == mSeletedRLId) {
                    //同一个RelativeLayoutPicker只初始化一次数据
                } else {
                    onMarriagePicker();
                    mSeletedRLId = id;
                }
                performPickup();
                break;
            case R.id.rl_education:
                if (id == mSeletedRLId) {
                    //同一个RelativeLayoutPicker只初始化一次数据
                } else {
                    onEducationPicker();
                    mSeletedRLId = id;
                }
                performPickup();
                break;
            case R.id.rl_professional:
                if (id == mSeletedRLId) {
                    //同一个RelativeLayoutPicker只初始化一次数据
                } else {
                    onProfessionalPicker();
                    mSeletedRLId = id;
                }
                performPickup();
                break;
            case R.id.rl_income:
                if (id == mSeletedRLId) {
                    //同一个RelativeLayoutPicker只初始化一次数据
                } else {
                    onIncomePicker();
                    mSeletedRLId = id;
                }
                performPickup();
                break;
            default:
                break;
        }
    }

    private void performPickup() {
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        int randomColor = -1;
        // Settings are rebuilt on every show because the same PickerUI carries the items of
        // whichever row was configured last.
        PickerUISettings pickerUISettings =
                new PickerUISettings.Builder()
                        .withItems(mPickupOptions)
                        .withBackgroundColor(randomColor)
                        .build();
        pickerUiView.setSettings(pickerUISettings);
        // Example: if the height text matches item 3, the picker slides open at item 3; -1 opens
        // with no preset item.
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    //返回指定value在pickup数组中的位置
    private int getPositionByValue(String value) {
        if (mPickupOptions == null || mPickupOptions.size() == 0) {
            return 0;
        }
        for (int i = 0; i < mPickupOptions.size(); i++) {
            if (mPickupOptions.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    public void onGenderPicker() {
        // Items come from a string-array resource, so the displayed labels are also the values
        // that get saved.
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.gender));
        //获取TextView的显示值，并确保在PICKUP中的位置
        mPickupCurrentPosition = getPositionByValue(tvGender.getText().toString());
        // Replaces any listener set by another row, so clicks write only into the gender text; the
        // chosen position is kept so a reopened picker returns to it.
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvGender.setText(valueResult);
            }
        });
    }

    private void onDatePicker() {
        // Today's date is the fallback when the birthday text is empty or cannot be parsed.
        final Calendar calendar = Calendar.getInstance();
        //获取系统的日期
        //年
        int year = calendar.get(Calendar.YEAR);
        //月
        int month = calendar.get(Calendar.MONTH);
        //日
        int day = calendar.get(Calendar.DATE);

        String dateStr = tvBirthday.getText().toString();
        if (!StringUtils.isEmpty(dateStr)) {  /*tvBirthday的显示值不能为空和null*/
            final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Calendar cal = Calendar.getInstance();
                // Example: "1990-05-20" gives year 1990, month 4, because Calendar months count
                // from 0, and day 20; on a ParseException today's values are kept.
                Date date = df.parse(dateStr);
                cal.setTime(date);
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DATE);
            } catch (ParseException e) {
            }
        }

        mDtPicker = new DateTimePicker(this);
        mDtPicker.setMode(DateTimePicker.Mode.YEAR_MONTH_DAY);
        // Years run from 1900 up to the current year.
        mDtPicker.setRange(1900, calendar.get(Calendar.YEAR));
        // Adds 1 to turn the 0-based Calendar month into the 1-based month passed here: month 4
        // becomes 5.
        mDtPicker.setSelectedDate(year, month + 1, day);
        mDtPicker.setOnWheelListener(new WheelPicker.OnWheelListener<Date>() {
            @Override
            public void onSubmit(Date result) {
                // Uses the same pattern that onDatePicker parses, so a chosen date reopens the
                // picker on that date.
                final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                tvBirthday.setText(df.format(result));
            }
        });
    }

    private void performDatePickup() {
        mDtPicker.showAtBottom();
    }

    public void onHeightPicker() {
        // Same scheme as gender: load the items, find the current text's index, and point the
        // shared listener at this row's text view.
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.height));
        mPickupCurrentPosition = getPositionByValue(tvHeight.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvHeight.setText(valueResult);
            }
        });
    }

    public void onSizePicker() {
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.size));
        mPickupCurrentPosition = getPositionByValue(tvSize.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvSize.setText(valueResult);
            }
        });
    }

    public void onMarriagePicker() {
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.marriage));
        mPickupCurrentPosition = getPositionByValue(tvMarriage.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvMarriage.setText(valueResult);
            }
        });
    }

    public void onEducationPicker() {
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.education));
        mPickupCurrentPosition = getPositionByValue(tvEducation.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvEducation.setText(valueResult);
            }
        });
    }

    public void onProfessionalPicker() {
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.professional));
        mPickupCurrentPosition = getPositionByValue(tvProfessional.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvProfessional.setText(valueResult);
            }
        });
    }

    public void onIncomePicker() {
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.income));
        mPickupCurrentPosition = getPositionByValue(tvIncome.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvIncome.setText(valueResult);
            }
        });
    }


    /*
    * 保存修改的数据到服务器
    *
    * */
    public void saveData() {
        // Blocks saving while the load is pending or has failed, so the fields sent are never the
        // blank starting ones.
        if (!mProfileLoaded) {
            showToast("资料未加载，无法保存");
            return;
        }
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            // The token is read again on each save, so a token stored by a re-login is used next
            // time.
            String token = SPUtility.getString(this, "name_loginbean",
                    "key_loginbean_token");
            PostFormBuilder postFormBuilder = LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/profile")
                    .addParams("token", token)
                    .addParams("type", "base-all")
                    .addParams("sex", tvGender.getText().toString().equals("男") ?
                            "1" : "2")
                    .addParams("height", tvHeight.getText().toString())
                    .addParams("birthday", tvBirthday.getText().toString())
                    .addParams("weight", tvSize.getText().toString())
                    .addParams("marriage", tvMarriage.getText().toString())
                    .addParams("education", tvEducation.getText().toString())
                    .addParams("industry", tvProfessional.getText().toString())
                    .addParams("income", tvIncome.getText().toString())
                    .addParams("phone", etMyPhone.getText().toString())
                    .addParams("weixin", etMyWeChat.getText().toString())
                    .addParams("qq", etMyQq.getText().toString())
                    .addParams("user_email", etMyEmail.getText().toString())
                    .addParams("t", new Date().toString())
                    ;
            // The nickname is attached after the chain because it is added only on a change.
            if (mUserNameHasChanged) {  /*如果修改过用户名，才上传*/
                postFormBuilder.addParams("user_nicename", etUserName.getText().toString());
            }
            postFormBuilder.build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("保存失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult jr = gson.fromJson(response, JsonResult.class);
                                // Only status 1 counts as success; statuses other than 0 and 1
                                // show nothing.
                                if (jr.getStatus() == 1) {
                                    //修改完成，性别、生日和修改过的用户名存SP
                                    SPUtility.setString(BasicInformationActivity.this, "name_loginbean", "key_loginbean_sex", tvGender.getText().toString().equals("男") ? "1" : "2");
                                    SPUtility.setString(BasicInformationActivity.this, "name_loginbean", "key_loginbean_birthday", tvBirthday.getText().toString());
                                    if (mUserNameHasChanged) {
                                        SPUtility.setString(BasicInformationActivity.this, "name_loginbean", "key_loginbean_nicename", etUserName.getText().toString());
                                        // Resets the baseline so later edits are judged against
                                        // the saved name.
                                        mOriginalUserName = etUserName.getText().toString();
                                        mUserNameHasChanged = false;
                                    }
                                    showToast("修改成功");
                                    // Closing here ends editing; onResume does not run again to
                                    // reload this screen.
                                    finish();
                                } else if (jr.getStatus() == 0) {
                                    // A status-0 message that starts with the token-expiry prefix
                                    // leads to re-login instead of a toast.
                                    if (jr.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(BasicInformationActivity.this);
                                    } else {
                                        showToast(jr.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                showToast("保存失败");
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    public void initialiseViewAttribute() {
        // Fills the cached fields first so the screen shows something before the server replies.
        etUserName.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_nicename"));
        // Must follow setText: setText fires the text-change callback and compares the new text
        // against the old baseline, which sets the flag; these two lines reset both.
        mOriginalUserName = etUserName.getText().toString();
        mUserNameHasChanged = false;
        // Any cached sex other than "1" shows the label for sex code 2.
        tvGender.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_sex").equals("1") ? "男" : "女");
        tvGender.setTextColor(getResources().getColor(R.color.black));

        tvBirthday.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_birthday"));
        //从服务器端获取动态数据，部分数据本地没有保存的
        mProfileLoaded = false;

        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean",
                    "key_loginbean_token");
            // Only the token is posted; the reply carries the current value of every field.
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/get_profile_info")
                    .addParams("token", token)
                    .build().execute(mLecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("获取资料失败");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        // An empty "info" array and a false privacyArr become empty objects, so
                        // Gson can read them as objects.
                        BasicInformationFillBean b = gson.fromJson(response.replace("\"info\":[]", "\"info\":{}").replace("\"privacyArr\":false", "\"privacyArr\":{}"), BasicInformationFillBean.class);
                        // Status 1 first refreshes the cached values and then fills the views;
                        // status 0 shows the message and may start a re-login.
                        if (b.getStatus() == 1) {
                            //填充到控件
                            SPUtility.setString(BasicInformationActivity.this, "name_loginbean", "key_loginbean_nicename", b.getInfo().getSelected().getUser_nicename());
                            SPUtility.setString(BasicInformationActivity.this, "name_loginbean", "key_loginbean_sex", b.getInfo().getSelected().getSex());


                            SPUtility.setString(BasicInformationActivity.this, "name_loginbean", "key_basicinformation_height", b.getInfo().getSelected().getHeight());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_size", b.getInfo().getSelected().getWeight());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_marriage", b.getInfo().getSelected().getMarriage());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_educaiton", b.getInfo().getSelected().getEducation());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_professional", b.getInfo().getSelected().getIndustry());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_income", b.getInfo().getSelected().getIncome());


                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_phone", b.getInfo().getSelected().getPhone());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_weixin", b.getInfo().getSelected().getWeixin());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_qq", b.getInfo().getSelected().getQq());
                            SPUtility.setString(BasicInformationActivity.this, "NAME_BASICINFORMATION", "key_basicinformation_email", b.getInfo().getSelected().getUser_email());

                            // Server values replace what the cache put in the birthday view; the
                            // gender view keeps its cached value.
                            tvBirthday.setText(b.getInfo().getSelected().getBirthday());
                            tvBirthday.setTextColor(getResources().getColor(R.color.black));
                            tvHeight.setText(b.getInfo().getSelected().getHeight());
                            tvHeight.setTextColor(getResources().getColor(R.color.black));
                            tvSize.setText(b.getInfo().getSelected().getWeight());
                            tvSize.setTextColor(getResources().getColor(R.color.black));
                            tvMarriage.setText(b.getInfo().getSelected().getMarriage());
                            tvMarriage.setTextColor(getResources().getColor(R.color.black));
                            tvEducation.setText(b.getInfo().getSelected().getEducation());
                            tvEducation.setTextColor(getResources().getColor(R.color.black));
                            tvProfessional.setText(b.getInfo().getSelected().getIndustry());
                            tvProfessional.setTextColor(getResources().getColor(R.color.black));
                            tvIncome.setText(b.getInfo().getSelected().getIncome());
                            tvIncome.setTextColor(getResources().getColor(R.color.black));


                            // Contact fields come only from the server, so they stay empty until
                            // this reply arrives.
                            etMyPhone.setText(b.getInfo().getSelected().getPhone());
                            etMyPhone.setTextColor(getResources().getColor(R.color.black));
                            etMyWeChat.setText(b.getInfo().getSelected().getWeixin());
                            etMyWeChat.setTextColor(getResources().getColor(R.color.black));
                            etMyQq.setText(b.getInfo().getSelected().getQq());
                            etMyQq.setTextColor(getResources().getColor(R.color.black));
                            etMyEmail.setText(b.getInfo().getSelected().getUser_email());
                            etMyEmail.setTextColor(getResources().getColor(R.color.black));
                            // Set last, so a reply that throws part way through the fill leaves
                            // saving disabled.
                            mProfileLoaded = true;

                        } else if (b.getStatus() == 0) {
                            showToast(b.getMessage());
                            if (b.getMessage().trim().startsWith("你的token已过期")) {
                                new LoginHelper().reLogin(BasicInformationActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        // Covers replies Gson cannot parse and replies missing info, selected or
                        // message, which fail when read here.
                        showToast("获取资料失败");
                    }
                }
            });
        } catch (Exception e) {
        }

    }
}
