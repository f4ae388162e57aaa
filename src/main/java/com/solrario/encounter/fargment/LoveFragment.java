/*
 * Shows nearby users as swipeable cards and lets the user like, skip, chat with or send gifts to
 * the card on top. An AMap one-shot location fix fills lat/lng and starts the first page request
 * to nearUsers, and later pages are fetched as cards are swiped away. Responses are turned into
 * CardDataItem objects in mCardDataItemList and handed to the CardSlidePanel. Gift sending is a
 * chain: the gift list request opens a bottom dialog, picking a gift and a count fills the shared
 * mSelected* fields, a confirm dialog shows the recipient, and obtainData posts the gift. Every
 * request reads the login token from SPUtility, and a status 0 reply whose message starts with the
 * expired-token text triggers LoginHelper.reLogin.
 */
package com.solrario.encounter.fargment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.love_fragment.ChooseCityActivity;
import com.solrario.encounter.activity.love_fragment.EncounterGodActivity;
import com.solrario.encounter.activity.love_fragment.EncounterGodnessActivity;
import com.solrario.encounter.activity.love_fragment.SearchActivity;
import com.solrario.encounter.activity.love_fragment.ShowMapActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.CardDataItem;
import com.solrario.encounter.bean.gson.DatingInbean;
import com.solrario.encounter.bean.gson.GiftsBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.base.CardView.CardSlidePanel;
import com.solrario.encounter.utility.base.circleimageview.CircleImageView;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.ui.ViewUtils;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Fragment state is shared by the card listener, both dialogs and every network callback, so the
 * fields below act as one mutable session: the gender tab, the page cursor, the card on top and
 * the gift being prepared.
 */
public class LoveFragment extends BaseFragment{
    private static final String TAG = "LoveFragment";

    @BindView(R.id.goddess)
    TextView goddess;
    @BindView(R.id.god)
    TextView god;
    @BindView(R.id.goddesswire)
    View goddesswire;
    @BindView(R.id.godwire)
    View godwire;


    /**
     * Points at the grid inside the most recent gift dialog; sendUserGifts and clearSelectItem
     * work on whichever grid this holds.
     */
    private GridView loveFragmentGifts;//礼物GridView

    /**
     * Backing list for the card panel; it is cleared on a gender switch, on first load and on a
     * city change, and appended to for later pages.
     */
    private List<CardDataItem> mCardDataItemList = new ArrayList<>();
    /**
     * Reset to 0 when the gift dialog is dismissed, and only raised by the plus button after a
     * gift is picked.
     */
    private int mSelectedGiftCount = 0;//选中礼物的数量
    private int mSelectedGiftPrice = 0;//选中礼物的价格
    /**
     * True until the first successful nearUsers response, so that response replaces the list and
     * calls fillData instead of only appending.
     */
    private boolean mFisrtLoadImage = true;

    /**
     * Sent as the "p" parameter and increased by one in each nearUsers response handler before the
     * body is parsed, so even a failed-status reply moves the cursor on.
     */
    private int mPageIndex = 0; // 分页index
    private int mGender = 2;    //性别id,1男，2女
    /**
     * Read by both the response handler and onCardVanish; while true, every vanished card triggers
     * another fetch until a successful response clears it.
     */
    private boolean mGenderHasChanged = false;
    private int mCheckedGiftType = 1;//选中的礼物类别
    /**
     * Set true by the send-gift button so the next successful gift list response builds the
     * dialog; the category tabs inside an open dialog run with it false and only swap the grid
     * adapter.
     */
    private boolean isFirstLoad = true;//判断是否为第一次初始化
    private String mSelectedGiftId = "";//选中的礼物id
    /**
     * Filled from the send-gift button tag, which onShow sets to the pid of the card on top;
     * obtainData sends it as "pid".
     */
    private String mCheckedUserId = "";//被选中的赠送礼物的用户id
    private String mUserNickName ="" ;//被选中的赠送礼物的用户昵称
    /**
     * A new LecoOkHttpUtil is built for each request and stored here, replacing the previous one.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;
    private String token;


    @BindView(R.id.tv_current_city)
    TextView tvCurrentCity;//当前城市
    /**
     * Bound to the avatar view of the latest confirm dialog; the handler writes the downloaded
     * bitmap into it.
     */
    private CircleImageView mUserHeard;//被赠送礼物的用户头像
    private Intent mIntent;

    private TextView hotRecommended;
    private TextView tvBirthdayKind;
    private TextView tvAccessoriesKind;
    private TextView tvSuperfluityKind;
    private View viewHotRecommended;
    private View viewBirthdayKind;
    private View viewAccessoriesKind;
    private View viewSuperfluityKind;
    public TextView tvGiftsNum;
    public TextView tvTotalPrice;
    /**
     * Written on the download thread in sureDialog and read on the main thread by the handler
     * after message 1001.
     */
    private Bitmap mBitmap;

    @BindView(R.id.rl_sorting)
    RelativeLayout rlSorting;

    @BindView(R.id.ll_chat)
    LinearLayout llChat;

    @BindView(R.id.ll_send_gift)
    LinearLayout llSendGift;

    @BindView(R.id.ll_change_current_city)
    LinearLayout llChangeCurrentCity;

    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    @BindView(R.id.rl_find_people)
    RelativeLayout rlFindPeople;

    /**
     * Set by onShow from the card on top and downloaded by sureDialog; while it is empty, the URL
     * constructor throws and the avatar is left unset.
     */
    private String mUserHeardUrl = "";//被选中的赠送礼物的用户头像地址

    /**
     * 点击事件
     */

    @OnClick(R.id.goddess)
    void onClick_goddess() {
        // mGenderHasChanged makes the response replace the cards, from the first page.
        goddesswire.setVisibility(View.VISIBLE);
        // Only one underline is visible at a time, marking which gender tab is active.
        godwire.setVisibility(View.GONE);
        mGender = 2;
        mPageIndex = 0;
        mGenderHasChanged = true;
        prepareDataList();
    }

    @OnClick(R.id.god)
    void onClick_god() {
        goddesswire.setVisibility(View.GONE);
        godwire.setVisibility(View.VISIBLE);
        mGender = 1;
        mPageIndex = 0;
        mGenderHasChanged = true;
        prepareDataList();
    }

    @OnClick(R.id.ll_send_gift)
    void onClick_ll_send_gift(View view) {
        // The tag is null until onShow has run for a card, so the button does nothing before the
        // first card is shown.
        if (view.getTag() != null) {
            isFirstLoad = true;
            mCheckedGiftType = 1;
            sendUserGifts();
            // The gift list request goes out before this assignment, but obtainData reads
            // mCheckedUserId only after the user has confirmed in the dialog.
            mCheckedUserId = view.getTag().toString();
        }
    }

    @OnClick(R.id.rl_sorting)
    void onClick_rl_sorting() {
        // Any mGender other than 1 or 2 opens nothing.
        if (mGender == 1) {
            mIntent = new Intent(getActivity(), EncounterGodActivity.class);
            startActivity(mIntent);
        } else if (mGender == 2) {
            mIntent = new Intent(getActivity(), EncounterGodnessActivity.class);
            startActivity(mIntent);
        }
    }

    @OnClick(R.id.ll_chat)
    void onClick_ll_chat(View view) {
        // The tag holds the pid of the card on top, as set in onShow; the nickname comes from the
        // same onShow call.
        if (RongIM.getInstance() != null && view.getTag() != null)
            RongIM.getInstance().startPrivateChat(getActivity(), view.getTag().toString() /*targetUserId*/, mUserNickName /*userNickName*/);
    }

    @OnClick(R.id.ll_location)
    void onClick_iv_location() {
        mIntent = new Intent(getActivity(), ShowMapActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_find_people)
    void onClick_rl_find_people() {
        mIntent = new Intent(getActivity(), SearchActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_change_current_city)
    void onClick_ll_change_current_city() {
        mIntent = new Intent(getActivity(), ChooseCityActivity.class);
        // Request code 1001 is matched in onActivityResult, which reads the chosen city and site
        // domain.
        startActivityForResult(mIntent, 1001);
    }

    @Override
    protected int getResLayout() {
        return R.layout.love_fragment;
    }


    /**
     * 高德地图相关
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Both stay 0.0 until the first successful location fix, so a nearUsers request made before
     * then sends 0.0 for lng and lat.
     */
    private double lat;
    private double lng;

    /**
     * With setOnceLocation(true) in initAmap this listener is expected to receive one fix; a
     * successful one stores the coordinates and requests the first page.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 is AMap's success code; a null location is ignored without logging.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
                amapLocation.getAccuracy();

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);

                // The first card page is requested here, so nothing loads until a fix arrives.
                prepareDataList();

            }  else if (amapLocation != null) {
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Location starts before the card panel listener is set up in initView, but the panel is
        // only read in the response handler, after the request returns.
        initAmap();
        initImageLoader();
        initView(view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled city picker returns no Intent, so data is null and the current city and
        // cards stay as they are.
        if (requestCode == 1001 && data != null) {

            tvCurrentCity.setText(data.getStringExtra("city"));
            // UrlConst.DOMAIN is a static field, so every later request in the app is sent to the
            // chosen site, not just this fragment's.
            UrlConst.DOMAIN = data.getStringExtra("siteDomain");

            // The page cursor and list are reset before the reload, so changePrepareDataList fills
            // the panel with page 0 of the new site alone.
            mPageIndex = 0;
            mCardDataItemList.clear();
            changePrepareDataList();
        }
    }

    private void initImageLoader() {
        // Configures the app-wide ImageLoader singleton: a 2 MB LRU memory cache, 3 loader threads
        // served first in first out, and a disk cache of up to 50 MB or 100 files named by hash
        // code.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getActivity())
                .memoryCacheExtraOptions(480, 800) // max width, max height，即保存的每个缓存文件的最大长宽
                .threadPoolSize(3)
                // 线程池内加载的数量
                .threadPriority(4)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024)).memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .discCacheSize(50 * 1024 * 1024)
                .discCacheFileCount(100)
                .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(getActivity()))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .writeDebugLogs()
                .build();
        // ImageLoader is a singleton, so this configuration applies to every screen that loads
        // images through it.
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }



    private void initView(View rootView) {
        // The panel is looked up by id rather than bound like the other views, and is only used
        // after the first nearUsers response.
        mCardSlidePanel = (CardSlidePanel) rootView.findViewById(R.id.csp_image_slide_panel);

        // The listener links the panel back to the fragment: onShow records the card on top,
        // onCardVanish fetches more pages and reports the swipe, and onItemClick opens a profile.
        mCardSwitchListener = new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onShow(int index, String pid, String headUrl, String userNickName) {
                // Prefixing with "" turns a null pid into the text "null" rather than a null tag,
                // so the button null checks still pass.
                llSendGift.setTag("" + pid);
                llChat.setTag("" + pid);
                mUserHeardUrl = headUrl;
                mUserNickName  = userNickName;
            }

            @Override
            public void onCardVanish(int index, int type, String pid) {
                // Fetches the next page when the vanished index ends in 1: with index 1, 11 and 21
                // it fetches, with index 2 to 10 it does not.
                if (index % 10 == 1 || mGenderHasChanged) {
                    prepareDataList();
                }

                // Type 1 is treated as a like; every other type value is sent to the unlike
                // endpoint.
                if (type == 1) {
                    likeSomeOne(pid);
                } else {
                    unLikeSomeone(pid);
                }


            }

            @Override
            public void onItemClick(View cardView, int index) {
                Intent intent = new Intent(getActivity(), OtherDetailsPageActivity.class);
                // Expects the card view's tag to carry the user id; a card with no tag throws
                // here.
                intent.putExtra("uid", cardView.getTag().toString());
                startActivity(intent);
            }
        };

        mCardSlidePanel.setCardSwitchListener(mCardSwitchListener);

    }

    /**
     * 创建Dialog
     */
    private void sendGiftsDialog() {
        // The dialog is built once per press of the send-gift button and shown from the first
        // successful gift list response; the category tabs reuse it.
        final Dialog dialog = new Dialog(getActivity(), R.style.my_dialog);
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(
                getActivity()).inflate(R.layout.dialog_love_fragment_gifts, null);
        LinearLayout dialogDynamic = (LinearLayout) view.findViewById(R.id.ll_dialog_dynamic);//匿名赠送
        ImageView iconMinus = (ImageView)view.findViewById(R.id.iv_icon_minus);//减
        ImageView iconPlus = (ImageView) view.findViewById(R.id.iv_icon_plus);//加
        TextView tvSend = (TextView) view.findViewById(R.id.tv_send);//赠送
        iconMinus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // At zero the minus button does nothing, so the count cannot go negative.
                if (mSelectedGiftCount != 0) {
                    mSelectedGiftCount = mSelectedGiftCount - 1;
                    // The views are found by walking up the layout: the count sits beside the
                    // button in its RelativeLayout, and the summary count and total are in the
                    // RelativeLayout one level higher. Changing that nesting breaks these casts.
                    View viewById = ((RelativeLayout) view.getParent()).findViewById(R.id.tv_num_gifts);
                    View viewNumById = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_gifts_num);
                    View viewNumCoinsId = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_total_price);
                    TextView count = (TextView) viewById;
                    TextView countGift = (TextView) viewNumById;
                    TextView countGiftCoins = (TextView) viewNumCoinsId;
                    count.setText("" + mSelectedGiftCount);
                    countGift.setText("" + mSelectedGiftCount);
                    // Total is count times unit price: 3 gifts at 20 coins shows 60.
                    countGiftCoins.setText("" + mSelectedGiftCount * mSelectedGiftPrice);
                }
            }
        });
        iconPlus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The count can only rise once a gift has been tapped, because mSelectedGiftId is
                // still empty until then.
                if (StringUtils.isEmpty(mSelectedGiftId)) {
                    showToast("礼物未选中");
                } else {
                    mSelectedGiftCount = mSelectedGiftCount + 1;
                    View viewById = ((RelativeLayout) view.getParent()).findViewById(R.id.tv_num_gifts);
                    View viewNumById = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_gifts_num);
                    View viewNumCoinsId = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_total_price);
                    TextView count = (TextView) viewById;
                    TextView countGift = (TextView) viewNumById;
                    TextView countGiftCoins = (TextView) viewNumCoinsId;
                    count.setText("" + mSelectedGiftCount);
                    countGift.setText("" + mSelectedGiftCount);
                    countGiftCoins.setText("" + mSelectedGiftCount * mSelectedGiftPrice);
                }
            }
        });


        /**
         * 匿名赠送
         */
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_choose_solid);
        dialogDynamic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A view with no tag yet counts as unselected, so the first tap selects anonymous
                // sending.
                if (imageView.getTag() != null && imageView.getTag().toString().equals("selected")) {
                    imageView.setImageResource(R.drawable.win_gift_chosoff);
                    imageView.setTag("unSelected");
                } else {

                    imageView.setImageResource(R.drawable.win_gift_choson);
                    imageView.setTag("selected");

                }
            }
        });

        /**
         * 礼物赠送
         */
        tvSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both a gift and a count above zero are needed before the confirm dialog opens.
                if (mSelectedGiftId.equals("")) {
                    showToast("请选择礼物");
                } else if (mSelectedGiftCount == 0) {
                    showToast("请选择数量");
                } else {
                    sureDialog();
                }
            }
        });

        /**
         * 礼物类别选择
         */
        hotRecommended = ((TextView) view.findViewById(R.id.tv_hot_recommended));//热门推荐
        tvBirthdayKind = ((TextView) view.findViewById(R.id.tv_birthday_kind));//生日专享
        tvAccessoriesKind = ((TextView) view.findViewById(R.id.tv_accessories_kind));//爱情配饰
        tvSuperfluityKind = ((TextView) view.findViewById(R.id.tv_superfluity_kind));//奢华惊喜
        viewHotRecommended = view.findViewById(R.id.view_hot_recommended);
        viewBirthdayKind = view.findViewById(R.id.view_birthday_kind);
        viewAccessoriesKind = view.findViewById(R.id.view_accessories_kind);
        viewSuperfluityKind = view.findViewById(R.id.view_superfluity_kind);

        // Each tab shows its own underline and requests the gift list for its category id: 1 here,
        // 4 for birthday, 3 for accessories and 5 for luxury. isFirstLoad is already false, so
        // only the grid adapter is replaced.
        hotRecommended.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                viewHotRecommended.setVisibility(View.VISIBLE);
                viewBirthdayKind.setVisibility(View.INVISIBLE);
                viewAccessoriesKind.setVisibility(View.INVISIBLE);
                viewSuperfluityKind.setVisibility(View.INVISIBLE);
                mCheckedGiftType = 1;
                sendUserGifts();

            }
        });
        tvBirthdayKind.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                viewHotRecommended.setVisibility(View.INVISIBLE);
                viewBirthdayKind.setVisibility(View.VISIBLE);
                viewAccessoriesKind.setVisibility(View.INVISIBLE);
                viewSuperfluityKind.setVisibility(View.INVISIBLE);
                mCheckedGiftType = 4;
                sendUserGifts();
            }
        });

        tvAccessoriesKind.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                viewHotRecommended.setVisibility(View.INVISIBLE);
                viewBirthdayKind.setVisibility(View.INVISIBLE);
                viewAccessoriesKind.setVisibility(View.VISIBLE);
                viewSuperfluityKind.setVisibility(View.INVISIBLE);
                mCheckedGiftType = 3;
                sendUserGifts();
            }
        });

        tvSuperfluityKind.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                viewHotRecommended.setVisibility(View.INVISIBLE);
                viewBirthdayKind.setVisibility(View.INVISIBLE);
                viewAccessoriesKind.setVisibility(View.INVISIBLE);
                viewSuperfluityKind.setVisibility(View.VISIBLE);
                mCheckedGiftType = 5;
                sendUserGifts();
            }
        });

        /**
         * 礼物数量
         */
        tvGiftsNum = (TextView) view.findViewById(R.id.tv_gifts_num);
        /**
         * 礼物总价
         */
        tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);


        /**
         * 礼物列表
         */
        loveFragmentGifts = (GridView) view.findViewById(R.id.gv_love_fragment_gifts);//礼物GridView

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The dialog is anchored to the bottom edge and stretched to the full screen width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        lp.alpha = 9.0f; // 透明度

        // Measuring with 0,0 uses unspecified specs, so the content's natural height is used as
        // the window height.
        view.measure(0,0);
        lp.height  = view.getMeasuredHeight();
        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Dismissing clears the count and chosen gift id, so the next dialog starts at zero;
        // mSelectedGiftPrice is only replaced when a gift is tapped again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                mSelectedGiftCount = 0;
                mSelectedGiftId = "";
            }
        });
    }

    /**
     * 确认礼物信息
     */
    private void sureDialog() {
        // Shows the recipient, gift count and coin cost; only its confirm button sends the gift.
        final Dialog sureDialog = new Dialog(getActivity(), R.style.my_dialog_make_sure);
        RelativeLayout sureView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_love_fragment_sure, null);
        RelativeLayout rlSureSend = (RelativeLayout) sureView.findViewById(R.id.rl_make_sure);
        TextView giftNumt = (TextView) sureView.findViewById(R.id.tv_gift_num);
        TextView costCoins = (TextView) sureView.findViewById(R.id.tv_cost_coins);
        // Stored in a field so the handler can set the avatar once the download thread finishes.
        mUserHeard = (CircleImageView) sureView.findViewById(R.id.civ_user_heard);
        TextView mTvUserNickName = (TextView) sureView.findViewById(R.id.tv_user_name);
        RelativeLayout rlCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);

        mTvUserNickName.setText(mUserNickName);

        // The avatar is downloaded on a plain thread because network access is not allowed on the
        // main thread; the result is handed back through the handler with message 1001.
        new Thread(new Runnable() {
            @Override
            public void run() {


                try {
                    URL url = new URL(mUserHeardUrl);
                    URLConnection conn = url.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    try {
                        // decodeStream returns null when the bytes are not an image, and the
                        // handler then sets a null bitmap.
                        mBitmap = BitmapFactory.decodeStream(is);
                    } finally {
                        is.close();
                    }
                    //回到主线程去更新界面
                    handler.sendEmptyMessage(1001);
                } catch (MalformedURLException e) {
                    // On a malformed URL or a failed download no message is sent, and the avatar
                    // view keeps its layout default.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        // The values are copied when the dialog opens; they do not follow later changes in the
        // gift dialog.
        giftNumt.setText("" + mSelectedGiftCount);
        costCoins.setText("" + mSelectedGiftCount * mSelectedGiftPrice);

        /**
         * 确定发送礼物
         */
        rlSureSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The request goes out before the dismiss; obtainData reads the shared gift fields
                // at call time.
                obtainData();
                sureDialog.dismiss();
            }
        });

        /**
         * 取消
         */
        rlCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                sureDialog.dismiss();
            }
        });

        sureDialog.setContentView(sureView);
        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The confirm dialog is centred and full width; its height wraps the content.
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        sureView.measure(0,0);
        dialogWindow.setAttributes(lp);
        sureDialog.setCanceledOnTouchOutside(true);
        sureDialog.show();
    }


    /**
     * Requests one page of nearby users for the current gender and coordinates; on success it
     * either replaces the card list and refills the panel, or only appends the new cards.
     */
    private void prepareDataList() {

        try {

            // The token is read again on each call, so a login refresh is used by the next
            // request.
            mLecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

            // Network errors and exceptions are swallowed by the empty handlers and catch blocks,
            // so a failed request leaves the cards as they are.
            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/map/nearUsers")
                    .addParams("token", token)
                    .addParams("p", mPageIndex + "")
                    .addParams("sex", mGender + "")
                    .addParams("lng", lng + "")
                    .addParams("lat", lat + "")
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        public void onError(Call call, Exception e) {
                        }

                        public void onResponse(String response) {
                            try {
                                // Incremented before the body is parsed: a reply to p=0 sets
                                // mPageIndex to 1, even if its status is not 1.
                                mPageIndex++;//数据每加载，就+1
                                Gson gson = new Gson();
                                DatingInbean datingInbean = gson.fromJson(response, DatingInbean.class);

                                if (datingInbean.getStatus() == 1) {

                                    // On first load or after a gender switch the old cards are
                                    // dropped and fillData is called; otherwise new items are only
                                    // appended to mCardDataItemList, and fillData is not called.
                                    if (mFisrtLoadImage || mGenderHasChanged) {
                                        mCardDataItemList.clear();
                                        bindList(datingInbean.getInfo());

                                        mCardSlidePanel.fillData(mCardDataItemList);
                                        mFisrtLoadImage = false;
                                        mGenderHasChanged = false;
                                    } else {
                                        bindList(datingInbean.getInfo());
                                    }
                                } else if (datingInbean.getStatus() == 0) {
                                    // Only a message starting with the expired-token text leads to
                                    // re-login; other status 0 replies are ignored.
                                    if (datingInbean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(getActivity());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
    /**
     * Reload used after a city change: the list was cleared in onActivityResult, so every
     * successful reply appends and then always refills the panel. It also clears the first-load
     * and gender-change flags.
     */
    private void changePrepareDataList() {

        try {

            mLecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/map/nearUsers")
                    .addParams("token", token)
                    .addParams("p", mPageIndex + "")
                    .addParams("sex", mGender + "")
                    .addParams("lng", lng + "")
                    .addParams("lat", lat + "")
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        public void onError(Call call, Exception e) {
                        }

                        public void onResponse(String response) {
                            try {
                                mPageIndex++;//数据每加载，就+1
                                Gson gson = new Gson();
                                DatingInbean datingInbean = gson.fromJson(response, DatingInbean.class);

                                if (datingInbean.getStatus() == 1) {

                                    // Unlike prepareDataList, this always calls fillData, even
                                    // when the list already held cards.
                                    bindList(datingInbean.getInfo());
                                    mCardSlidePanel.fillData(mCardDataItemList);
                                    mFisrtLoadImage = false;
                                    mGenderHasChanged = false;
                                } else if (datingInbean.getStatus() == 0) {
                                    if (datingInbean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(getActivity());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Reports a right-hand swipe to likeDeal for the given pid; the reply is parsed but no status
     * changes the screen.
     */
    public void likeSomeOne(String pid) {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/user/likeDeal")
                    .addParams("token", token)
                    .addParams("pid", pid)

                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        public void onError(Call call, Exception e) {
                        }

                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);

                                if (bean.getStatus() == 1) {
                                } else if (bean.getStatus() == 0) {
                                }

                            } catch (Exception e) {
                            }
                        }
                    });

        } catch (Exception e) {
        }
    }

    /**
     * Reports any non-like swipe to unlikeDeal for the given pid; the reply is parsed but nothing
     * is done with it.
     */
    public void unLikeSomeone(String pid) {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/user/unlikeDeal")
                    .addParams("token", token)
                    .addParams("pid", pid)

                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        public void onError(Call call, Exception e) {
                        }

                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);

                                if (bean.getStatus() == 1) {
                                } else if (bean.getStatus() == 0) {
                                }

                            } catch (Exception e) {
                            }
                        }
                    });

        } catch (Exception e) {
        }
    }

    /**
     * Maps each server entry to a CardDataItem and appends it to mCardDataItemList. A null field
     * throws, the caller's catch swallows it, and cards added before that entry stay in the list.
     */
    private void bindList(List<DatingInbean.InfoBean> info) {
        for (int i = 0; i < info.size(); i++) {
            DatingInbean.InfoBean bean = info.get(i);
            CardDataItem dataItem = new CardDataItem();
            dataItem.userNickName = bean.getUser_nicename();
            dataItem.pictureUrl = bean.getAvatar();
            dataItem.faithValue = bean.getScore();
            dataItem.distance = bean.getDistance();
            // "25岁" becomes "25".
            dataItem.userAge = bean.getAge().replace("岁", "");
            // The province and city are joined with every "市" removed: "北京市" and "北京市" give
            // "北京北京".
            dataItem.userAddress = bean.getProvince().replace("市", "") +
                    bean.getCity().replace("市", "");
            // Keeps the tag before the first comma: "a,b" gives "a", and an empty string gives an
            // empty label.
            dataItem.userLbeal = bean.getUser_tags().split(",")[0];
            // Each flag is 0 only for the string "0"; any other value, such as "2", becomes 1.
            dataItem.qq_status = bean.getQq_status().equals("0") ? 0 : 1;
            dataItem.phone_status = bean.getPhone_status().equals("0") ? 0 : 1;
            dataItem.real_status = bean.getReal_status().equals("0") ? 0 : 1;
            dataItem.video_status = bean.getVideo_status().equals("0") ? 0 : 1;
            dataItem.email_status = bean.getEmail_status().equals("0") ? 0 : 1;
            dataItem.pid = bean.getUid();
            mCardDataItemList.add(dataItem);
        }
    }

    /**
     * Posts the chosen gift id and count for the recipient in mCheckedUserId, with sync fixed at
     * "0", and shows a toast with the result.
     */
    private void obtainData() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/space/sendgift")
                    .addParams("token", token)
                    .addParams("pid", mCheckedUserId)
                    .addParams("giftid", mSelectedGiftId)
                    .addParams("sendcount", mSelectedGiftCount + "")
                    .addParams("sync", "0")

                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        public void onError(Call call, Exception e) {
                        }

                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 shows success; status 0 re-logs in when the token has
                                // expired, otherwise shows the server message.
                                if (bean.getStatus() == 1) {
                                    showToast("赠送成功！");

                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(getActivity());
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Loads the gifts of category mCheckedGiftType into the dialog grid, first building and
     * showing the dialog when isFirstLoad is true.
     */
    private void sendUserGifts() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

            // The category id goes in as "cid"; the values used are 1, 3, 4 and 5, set by the
            // send-gift button and the tabs.
            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/utils/giftlist")
                    .addParams("token", token)
                    .addParams("cid", "" + mCheckedGiftType)

                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        public void onError(Call call, Exception e) {
                        }

                        public void onResponse(String response) {
                            try {

                                Gson gson = new Gson();
                                GiftsBean bean = gson.fromJson(response, GiftsBean.class);

                                if (bean.getStatus() == 1) {

                                    // The dialog is created only after a successful response, so
                                    // loveFragmentGifts already points at its grid when the
                                    // adapter is set below.
                                    if (isFirstLoad) {
                                        sendGiftsDialog();
                                        isFirstLoad = false;
                                    }

                                    // A new adapter is built for every response, which drops any
                                    // gift selection ticks shown in the grid.
                                    CommonAdapter<GiftsBean.InfoBean> mAdapter = new CommonAdapter<GiftsBean.InfoBean>(getActivity(),
                                            bean.getInfo(), R.layout.item_love_fragment_gifts) {
                                        @Override
                                        public void convert(ViewHolder helper, final GiftsBean.InfoBean item) {
                                            // Each cell stores the gift id in a text view, and
                                            // tags its tick icon "choose" so clearSelectItem can
                                            // find it.
                                            helper.setText(R.id.tv_gifts_id,item.getId())
                                                    .setImgUrl(R.id.sdv_gifts_pic, Uri.parse(item.getImgurl()))
                                                    .setTag(R.id.iv_gifts_choose, "choose")
                                                    .setText(R.id.tv_gift_name, item.getName())
                                                    .setText(R.id.tv_gift_price, item.getPrice())
                                                    .setOnClickListener(R.id.fl_gifts_choose, new View.OnClickListener() {
                                                        public void onClick(View view) {
                                                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_gifts_choose);
                                                            TextView textView = (TextView) view.findViewById(R.id.tv_gifts_id);
                                                            // All ticks are hidden first, so only the tapped
                                                            // gift shows as selected.
                                                            clearSelectItem();
                                                            imageView.setVisibility(View.VISIBLE);
                                                            mSelectedGiftId = textView.getText().toString();
                                                            // The price text is parsed as a whole number of
                                                            // coins, and the total updates at once: with 2 gifts
                                                            // counted, a 30-coin gift shows 60.
                                                            mSelectedGiftPrice = Integer.parseInt(item.getPrice());
                                                            // The total is found three parents up from the cell,
                                                            // in a LinearLayout; this depends on the dialog's
                                                            // layout nesting.
                                                            View totalPrice = ((LinearLayout) view.getParent().getParent().getParent()).findViewById(R.id.tv_total_price);
                                                            TextView totalPriceTotal = (TextView) totalPrice;
                                                            totalPriceTotal.setText("" + (mSelectedGiftCount * mSelectedGiftPrice));
                                                        }
                                                    });

                                        }
                                    };
                                    // Replaces the grid content; the dialog itself stays open.
                                    loveFragmentGifts.setAdapter(mAdapter);
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(getActivity());
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }

                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Created without a Looper argument, so it is tied to the thread that creates the fragment,
     * normally the main thread, and can touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1001 is the only message sent, by the avatar download in sureDialog.
            if (msg.what == 1001) {
                mUserHeard.setImageBitmap(mBitmap);
            }
        }
    };
    private CardSlidePanel mCardSlidePanel;
    private CardSlidePanel.CardSwitchListener mCardSwitchListener;

    /**
     * Hides every gift tick by collecting the ImageView descendants of the grid through ViewUtils
     * and hiding those tagged "choose".
     */
    private void clearSelectItem() {
        List<ImageView> list = new ArrayList<>();
        ViewUtils.findDescendantViewByType(loveFragmentGifts, list);
        for (ImageView item : list) {
            // The tag check limits this to tick icons, so gift pictures in the same cells stay
            // visible.
            if (item.getTag() != null && item.getTag().toString().equals("choose")) {
                item.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Location is stopped with the view because initAmap runs again in onCreateView whenever the
     * view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client is nulled after onDestroy so a second pass does nothing.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

    }

    /**
     * Creates a new location client, requests one high-accuracy fix with an address and no mock
     * locations, and starts it; the fix is delivered to mLocationListener.
     */
    public void initAmap() {
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息（默认返回地址信息）
        // Once mode means the 2000 ms interval set below is not used for repeated fixes.
        mLocationOption.setOnceLocation(true);//设置是否只定位一次,默认为false
        mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setMockEnable(false);//设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒,默认为2000ms
        mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        // Must run after setLocationOption, otherwise the client starts with its default options.
        mLocationClient.startLocation();//启动定位
    }
}
