/*
 * Shows an existing goods item for editing. On creation it labels the status code passed in the
 * intent and sets up the image uploader. It then fires two asynchronous POST requests: one loads
 * the item's name, prices, stock, category and pictures, and the other loads the category names
 * for the picker. When the item arrives, its picture URLs feed a ViewPager carousel that a looping
 * Handler message advances and a touch pauses. One shared PickerUI serves both the category and
 * status choices, and each picker method swaps in its own option list and click listener before
 * performPickup shows it. A picked photo flows through onActivityResult into upLoadPic, and the
 * resulting address is stored in mPic.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.pageradapter.ViewPagerAdapter;
import com.solrario.encounter.bean.gson.merchants.EditGoodsBean;
import com.solrario.encounter.bean.gson.merchants.PopMeetSiteBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Activity is mainly for editing the activity of goods.
 */
public class EditGoodsActivity extends BaseActivity {
    @BindView(R.id.vp_goods_pics)
    ViewPager vpGoodsPics;
    @BindView(R.id.ll_linear_Layout_dots)
    LinearLayout linearLayoutDots;
    @BindView(R.id.tv_goods_statues)
    TextView tvGoodsStatues;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_goods_old_price)
    EditText etGoodsOldPrice;
    @BindView(R.id.et_goods_new_price)
    EditText etGoodsNewPrice;
    @BindView(R.id.et_goods_inventory)
    EditText etGoodsInventory;
    @BindView(R.id.tv_goods_describe)
    TextView tvGoodsDescribe;
    @BindView(R.id.tv_goods_details)
    TextView tvGoodsDetails;
    @BindView(R.id.tv_goods_classification)
    TextView tvGoodsClassification;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;

    /**
     * Label shown for the intent's status code; it stays null when the code is not one of the
     * three handled in onCreate.
     */
    private String mStatueText;
    /**
     * Category names from the categories request, in server order; null until that request
     * succeeds, and it becomes the classification picker's option list.
     */
    private List<String> chooseItem;
    /**
     * Option list of whichever picker was opened last; getPositionByValue searches it and
     * performPickup loads it into the picker.
     */
    private List<String> mPickupOptions;
    /**
     * Qiniu uploader initialization.
     */
    public UploadManager mUploadManager;
    /**
     * Each path returned from the photo picker is appended to this string, followed by a comma.
     */
    public String mUploadUrl;
    /**
     * Carousel page that the next auto-scroll tick will show; onPageSelected keeps it in step with
     * manual swipes.
     */
    private int currentPosition;
    private String goodDesc;
    /**
     * Address of the last successfully uploaded picture, built from the key in the upload
     * response.
     */
    private String mPic;
    /**
     * Goods id read from the intent extra "goodsId" and sent as the good_id request parameter.
     */
    private String mGoodId;
    /**
     * Status code from the intent; onCreate maps "1", "-1" and "0" to status labels.
     */
    private String mGoodsStatues;
    /**
     * Request code for the photo picker; onActivityResult only handles results that carry it.
     */
    public static final int  REQUEST_CODE =1;

    /**
     * Replaced, not extended, on each picker result; upLoadPic uses only its first entry.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Keyed by path, so picking the same path again overwrites its entry instead of adding a
     * second one.
     */
    private Map<String,File> mUpdataFile = new HashMap<>();
    /**
     * Picture URLs of the item, replaced wholesale by the info response; its size sets the number
     * of pages and dots.
     */
    private List<String> slidePictureList = new ArrayList<>();
    /**
     * One dot ImageView per picture, in the same order as the dots added to linearLayoutDots.
     */
    private List<ImageView> indicatorList = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001){
                vpGoodsPics.setCurrentItem(currentPosition, false);
                currentPosition++;
                if (currentPosition == slidePictureList.size()){
                    currentPosition = 0;
                }
                // Reposting keeps the loop running until a touch or onDestroy removes the pending
                // 1001 message.
                handler.sendEmptyMessageDelayed(1001,1500);
            }

        }
    };
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touching pauses auto-scroll. ACTION_DOWN drops the pending tick and ACTION_UP or
            // ACTION_CANCEL restarts it after 1500 ms.
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    handler.removeMessages(1001);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.sendEmptyMessageDelayed(1001,1500);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the ViewPager still handles it and
            // manual swiping keeps working.
            return false;
        }
    };
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            /**
             * Set up the indicator.
             */
            setIndicator(position);
            // Syncing the index here makes the next auto tick continue from the page the user
            // swiped to.
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected int getResLayout() {
        return R.layout.activity_edit_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mGoodId = intent.getStringExtra("goodsId");
        mGoodsStatues = intent.getStringExtra("goodsStatues");
        // Any other code leaves the status label as laid out and mStatueText null.
        switch (mGoodsStatues) {
            case "1":
                mStatueText = "已发布";
                tvGoodsStatues.setText(mStatueText);
                break;
            case "-1":
                mStatueText = "下架";
                tvGoodsStatues.setText(mStatueText);
                break;
            case "0":
                mStatueText = "未发布";
                tvGoodsStatues.setText(mStatueText);
                break;
            default:
                break;
        }
        // The uploader is built here, before any photo can be picked, so upLoadPic finds
        // mUploadManager set.
        initQiNiu();
        // Both requests run asynchronously and may answer in either order; each response writes
        // only its own fields and views.
        getGoodsInfo();
        placeClassification();
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending tick stops the Handler from scrolling the ViewPager of a destroyed
        // activity and from keeping it referenced.
        handler.removeMessages(1001);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> pic = null;
        // Results for other request codes and cancelled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE){
            if (data != null) {
                pic = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Clearing first makes each result replace the previous selection; a null extra leaves
            // the list empty, and upLoadPic then returns without uploading.
            selectedPhotos.clear();
            if (pic != null) {
                selectedPhotos.addAll(pic);
            }
            for (String s : selectedPhotos){
                mUpdataFile.put(s, new File(s));
                mUploadUrl = mUploadUrl+s+",";
            }
            upLoadPic();
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_change_pic, R.id.rl_goods_classification, R.id.rl_goods_statues, R.id.rl_goods_describe, R.id.rl_goods_details, R.id.rl_fabu, R.id.rl_place_on_shelves})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_change_pic:
                /**
                 * Pick a new picture for the goods.
                 */
                PhotoPickerIntent intentPic = new PhotoPickerIntent(EditGoodsActivity.this);
                // Only one photo can be chosen, which matches upLoadPic's use of the first entry
                // alone.
                intentPic.setPhotoCount(1);
                intentPic.setColumn(4);
                startActivityForResult(intentPic, REQUEST_CODE);
                break;
            case R.id.rl_goods_classification:
                /**
                 * The classification of these goods will pop up.
                 */
                onGenderPicker();
                // The picker method has to run first, because it sets the options, click listener
                // and start position that performPickup reads.
                performPickup();
                break;
            case R.id.rl_goods_statues:
                /**
                 * The status picker of these goods will pop up.
                 */
                onStatuesPicker();
                // Same order as the classification branch: the status options and listener are set
                // before the picker is shown.
                performPickup();
                break;
            case R.id.rl_goods_describe:
                /**
                 * Go to the activity of the explanation of these goods.
                 */
                Intent intent = new Intent(EditGoodsActivity.this,GoodsDescribeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_goods_details:
                /**
                 *Go to the details activity of these goods.
                 */
                Intent intent1 = new Intent(EditGoodsActivity.this,GoodsDetailsActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after a successful info response has set slidePictureList. It builds one page per
     * picture, starts the tick loop, wires the swipe and touch listeners, then draws the dots with
     * the first one selected.
     */
    private void rotationAdvertising() {
        /**
         * Setting up the ViewPager.
         */
        vpGoodsPics.setAdapter(new ViewPagerAdapter(getViewPagerDataRes()));
        /**
         * Send sliding messages.
         */
        handler.sendEmptyMessageDelayed(1001,1500);
        /**
         * Trigger this interface after sliding.
         */
        vpGoodsPics.addOnPageChangeListener(listener);
        vpGoodsPics.setOnTouchListener(touchListener);
        /**
         * Initialize the indicator.
         */
        initIndicator();
        /**
         * Set up the indicator.
         */
        setIndicator(0);
    }

    /**
     * In fact, it forms the data of VIEWPAGER.
     * @return
     */
    private List<SimpleDraweeView> getViewPagerDataRes() {
        List<SimpleDraweeView> mList = new ArrayList<>();
        // One page per URL, in list order, so page index and picture index match.
        for (int i = 0 ; i < slidePictureList.size(); i++){
            SimpleDraweeView simpleDraweeView = proImageView();
            simpleDraweeView.setImageURI(Uri.parse(slidePictureList.get(i)));
            mList.add(simpleDraweeView);
        }
        return mList;
    }

    /**
     * In fact, ImageView is created.
     * @return
     */
    private SimpleDraweeView proImageView() {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this);
        // FIT_XY stretches each picture to fill the whole page, ignoring its aspect ratio.
        simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        simpleDraweeView.setLayoutParams(lp);
        return simpleDraweeView;
    }

    /**
     * Initialize the indicator.
     */
    private void initIndicator() {
        linearLayoutDots.removeAllViews();
        for (int i = 0; i < slidePictureList.size(); i++){
            ImageView imageView = getIndicatorImageView();
            indicatorList.add(imageView);
            linearLayoutDots.addView(imageView);
        }
    }

    /**
     * Set the indicator.
     * @param currentPosition
     */
    private void setIndicator(int currentPosition) {
        // Every dot is reset to normal before the current one is highlighted, so only the shown
        // page's dot looks selected.
        for (int i = 0 ; i < slidePictureList.size(); i++){
            indicatorList.get(i).setImageResource(R.drawable.if_expression_pager_dot_normal);
        }
        // Goods without pictures have no indicator to select
        if (currentPosition < indicatorList.size()) {
            indicatorList.get(currentPosition).setImageResource(R.drawable.if_expression_pager_dot_select);
        }
    }

    /**
     * To get a indicator.
     * @return
     */
    private ImageView getIndicatorImageView() {
        ImageView imageView = new ImageView(this);
        // Width and height both use the dot_size dimension, so each dot is square.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dot_size), getResources().getDimensionPixelSize(R.dimen.dot_size));
        imageView.setLayoutParams(lp);
        return imageView;
    }

    /**
     * Uploads the first selected photo with mUploadManager. The upload is asynchronous, so mPic
     * changes only when it completes.
     */
    private void upLoadPic() {
        // Nothing is uploaded when the picker returned no photos.
        if (selectedPhotos.isEmpty()) {
            return;
        }
        /**
         * The Qiniu upload manager.
         */
        /**
         * The picture to upload to Qiniu.
         */
        File file = new File(selectedPhotos.get(0));
        /**
         * No key given, so the server names the uploaded file.
         */
        String key = null;
        // The upload token comes from the stored login data under its own key, apart from the API
        // token the requests send.
        final String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_qiniu");
        // The trailing null passes no extra upload options; the completion handler runs once the
        // upload finishes or fails.
        mUploadManager.put(file, key, token, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // A failed upload returns no response body
                if (res == null) {
                    showToast("图片上传失败");
                    return;
                }
                try {
                    // A response without "key" throws JSONException, which shows the failure
                    // message and leaves mPic unchanged.
                    String saveKey = res.getString("key");
                    /**
                     * Remember the address of the uploaded picture.
                     */
                    mPic = "http://images.app.example/" + saveKey;
                } catch (JSONException e) {
                    showToast("图片上传失败");
                }
            }
        }, null);
    }

    /**
     * Files larger than 512 KB are sent in 256 KB chunks. The connect and response timeouts are 60
     * and 300 seconds, and with no recorder no chunk progress is kept for resuming.
     */
    private void initQiNiu() {
        /**
         * Initialize uploadManager
         */
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)
                .putThreshhold(512 * 1024)
                .connectTimeout(60)
                .responseTimeout(300)
                .recorder(null)
                .zone(Zone.zone0)
                .build();
        mUploadManager = new UploadManager(config);
    }

    private void performPickup()
    {
        // The picker background is white.
        int randomColor = Color.WHITE;
        /**
         * We load the picker with the option list and other settings.
         */
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(randomColor)
                .build();

        pickerUiView.setSettings(pickerUISettings);
        // -1 opens the picker at its default position; any other value opens it at that saved
        // entry.
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            /**
             * In this case, we read the previous position of the picker and slide
             * to it so the value doesn't get lost.
             */
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * Index of the chosen picker entry, shared by both pickers; each picker method recomputes it
     * from the label it edits before the picker opens.
     */
    private int mPickupCurrentPosition = -1;

    /**
     * Get the sort position after sliding.
     * @param value
     * @return
     */
    private int getPositionByValue(String value)
    {
        // Returns 0 for a null or empty list and when the value is absent, so the picker then
        // opens at the first entry; blank options are skipped. Example: options A, B, C and label
        // "B" give 1.
        if (mPickupOptions == null || mPickupOptions.size() == 0)
        {
            return 0;
        }

        for (int i = 0; i < mPickupOptions.size(); i++)
        {
            if (StringUtils.isEmpty(mPickupOptions.get(i)))
            {
                continue;
            }

            if (mPickupOptions.get(i).equals(value))
            {
                return i;
            }
        }

        return 0;
    }

    /**
     * Set the classification of this popup box at the time of setup.
     */
    @SuppressWarnings("WeakerAccess")
    public void onGenderPicker()
    {
        /**
         * Initialize the list of options.
         */
        mPickupOptions = chooseItem;
        /**
         * Load previous value
         */
        mPickupCurrentPosition = getPositionByValue(tvGoodsClassification.getText().toString());
        // The listener writes the choice back to the label, and the next opening reads that label
        // to restore the position.
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                /**
                 * Save the current position
                 */
                mPickupCurrentPosition = position;
                tvGoodsClassification.setText(valueResult);
            }
        });
    }

    /**
     * Set up a pop-up window for commodity status updates.
     */
    @SuppressWarnings("WeakerAccess")
    public void onStatuesPicker()
    {
        /**
         * Initialize the list of options.
         */
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.goods_statues));
        /**
         * Load previous value
         */
        mPickupCurrentPosition = getPositionByValue(tvGoodsStatues.getText().toString());
        // Same pattern as the classification picker, but it writes to the status label instead.
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                /**
                 * Save the current position
                 */
                mPickupCurrentPosition = position;
                tvGoodsStatues.setText(valueResult);
            }
        });
    }

    /**
     * Get the details of these goods.
     */
    private void getGoodsInfo() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        // The login token stored at sign-in is sent as the token parameter.
        final String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        // A request failure shows a message. On failure the screen keeps its laid-out values and no
        // carousel is built.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallProduct/get_good_info")
                .addParams("token",token)
                .addParams("good_id",mGoodId)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("获取商品信息失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        EditGoodsBean bean = gson.fromJson(response, EditGoodsBean.class);
                        // Status 1 fills the form, status 0 shows the server message, and any
                        // other status changes nothing.
                        if (bean.getStatus() == 1) {
                            // The picture list is replaced before rotationAdvertising runs,
                            // because it sizes the pages and dots from this list.
                            slidePictureList = bean.getInfo().getGood_info().getGood_imgs();
                            etGoodsName.setText(bean.getInfo().getGood_info().getGood_name());
                            // Moves the cursor to the end of the loaded name.
                            etGoodsName.setSelection(etGoodsName.length());
                            // Maps the category id to its display label; an id not listed here
                            // leaves the label unchanged.
                            switch (bean.getInfo().getGood_info().getGood_category_1()){
                                case "7":
                                    tvGoodsClassification.setText("饮食男女");
                                    break;
                                case "10":
                                    tvGoodsClassification.setText("休闲娱乐");
                                    break;
                                case "13":
                                    tvGoodsClassification.setText("小资情调");
                                    break;
                                case "1":
                                    tvGoodsClassification.setText("礼品专区");
                                    break;
                                case "17":
                                    tvGoodsClassification.setText("户外旅游");
                                    break;
                                case "16":
                                    tvGoodsClassification.setText("甜蜜用品");
                                    break;
                                case "15":
                                    tvGoodsClassification.setText("浪漫酒店");
                                    break;
                                case "14":
                                    tvGoodsClassification.setText("本地生活");
                                    break;
                                default:
                                    break;
                            }
                            etGoodsOldPrice.setText(bean.getInfo().getGood_info().getGood_ori_price());
                            etGoodsNewPrice.setText(bean.getInfo().getGood_info().getGood_now_price());
                            etGoodsInventory.setText(bean.getInfo().getGood_info().getGood_stock());
                            bean.getInfo().getGood_info().getGood_desc();
                            // Runs last, once the picture list holds the new URLs.
                            rotationAdvertising();
                        }else if (bean.getStatus() == 0){
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    private void placeClassification() {
        // Loads the category names for the classification picker; a request failure is ignored
        // silently.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        final String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallIndex/get_categorys")
                .addParams("token", token)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        PopMeetSiteBean bean = gson.fromJson(response, PopMeetSiteBean.class);
                        if (bean.getStatus() == 1) {
                            // A fresh list replaces any earlier one and holds the names in server
                            // order.
                            chooseItem = new ArrayList<>();
                            for (int i = 0; i < bean.getInfo().size(); i++) {
                                // Each entry's cat_name is what the picker shows and what
                                // getPositionByValue matches against the label.
                                String cat_id = bean.getInfo().get(i).getCat_name();
                                chooseItem.add(cat_id);
                            }
                        }else if (bean.getStatus() == 0){
                            showToast(bean.getMessage());
                        }
                    }
                });
    }
}
