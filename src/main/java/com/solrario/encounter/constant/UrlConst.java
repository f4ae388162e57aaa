/*
 * Collects the server addresses the app uses as string constants. There is one reassignable host,
 * DOMAIN, then a fixed API prefix, a few full addresses, and many relative endpoint paths grouped
 * by feature: utilities, wallet, search, user space, user, map, dates, rent, mall, orders, store
 * and store application. The relative paths have no host and no leading slash, while DOMAIN and
 * API each end with a slash, so joining DOMAIN, API and a path in that order gives a complete
 * address ending in api100/user/login. The thumbnail suffix at the end begins with a question
 * mark, so it can only be appended to an address that has no query string of its own.
 */
package com.solrario.encounter.constant;

/**
 * HTTP请求时的URL
 */
public class UrlConst {

    /********************************
     * 业务域名
     ************************************/
    public static String DOMAIN = "http://chongqing.app.example/";

    /**
     * This prefix goes between DOMAIN and an endpoint path. DOMAIN is the only non-final field
     * here, so the host can be swapped at runtime while this prefix and every path stay fixed.
     * UPDATAAPP below is written out in full instead, so it keeps its own host and prefix even if
     * DOMAIN is reassigned or this value is edited.
     */
    public static final String API = "api100/";
    //-----------------------------------------------------------------

    /**
     * 更新地址
     */
    public static final String UPDATAAPP = "http://chongqing.app.example/api100/utils/get_version";
    /**
     * 图片下载地址
     */
    public static final String IMAGE_URL ="http://images.app.example/";

    /******************************
     * 基础数据接口
     **************************************/
    /**
     * 查看城市地区接口
     */
    public static final String UTILS_AREALIST = "utils/arealist";
    /**
     * 获取热门开放城市接口
     */
    public static final String UTILS_HOTSITELIST = "utils/hotSiteList";
    /**
     * 获取所有开放城市接口
     */
    public static final String UTILS_OPENSITELIST = "utils/openSiteList";
    /**
     * 发送短信验证码
     */
    public static final String UTILS_SENDSMS = "utils/sendsms";
    /**
     * 礼物列表
     */
    public static final String LISTGIFTS = "utils/giftlist";
    /*
    * 钱包
    * */
    /*获取用户账户信息*/
    public static final String ACCOUNT_ACCOUNTINFO = "account/accountinfo";
    /*充币兑换*/
    public static final String ACCOUNT_JINBI_EXCHANGE = "account/jinbi_exchange";
    /*金币历史*/
    public static final String ACCOUNT_JINBILIST = "account/jinbilist";
    /*提现申请*/
    public static final String ACCOUNT_WITHDRAW = "account/withdraw";
    /*点币交易明细*/
    public static final String ACCOUNT_YOUPIAOLIST = "account/youpiaolist";
    /*点币充值*/
    public static final String ACCOUNT_ONLINE_EXCHANGE = "account/online_exchange";


    /***********************
     * 搜索
     ******************************/
    //    搜索人搜索列表
    public static final String SEARCHPEOPLE = "search/index";
    /**
     * 获取搜索筛选条件
     */
    public static final String SEARCHCONDITION = "search/condition";


    /***********************
     * 用户主页
     ******************************/
    public static final String SPACE_GALLERY = "space/gallery";
    /**
     * Space paths take the form space/ plus an action. The actions mix lowercase, underscores and
     * camel case, as in getinfo, viewContactInfo and blackDeal, so each must be copied exactly as
     * written.
     */
    public static final String SPACE_GETINFO = "space/getinfo";
    public static final String SPACE_REPORT = "space/report";
    /*空间List*/
    public static final String SPACE_APPOINTMENT = "space/appointment";
    public static final String SPACE_DYNAMICS = "space/dynamics";
    public static final String SPACE_GIFT = "space/gift";
    public static final String SPACE_VIEWCONTACTINFO = "space/viewContactInfo";
    public static final String SPACE_BLACKDEAL = "space/blackDeal";
    public static final String SPACE_GOODDYNAMIC = "space/goodDynamic";
    /**
     * SPACE_SENDGIFT maps to space/sendgift and SPACE_GIFT to space/gift; the two paths differ
     * only by the send prefix.
     */
    public static final String SPACE_SENDGIFT = "space/sendgift";
    /*约我*/
    public static final String SPACE_OTHER_DATEING = "space/other_dateing";
    /**
     * These two other_ paths live under space/ and are separate from the member/ and rental/ paths
     * below that use similar words.
     */
    public static final String SPACE_OTHER_RENTAL = "space/other_rental";


    /*******************
     * 用户
     ***************************************/
    //    注册
    public static final String USER_REGPHONE = "user/regPhone";
    //    登录
    public static final String USER_LOGIN = "user/login";
    //    退出登录
    public static final String USER_LOGOUT = "user/logout";

    /*上传头像*/
    public static final String USER_UPDATEAVATAR = "user/updateAvatar";
    /*修改密码*/
    public static final String USER_RESETPWD = "user/resetPwd";
    /*用户离开*/
    public static final String USER_USER_AWAY = "user/user_away";
    /*点赞*/
    public static final String LIKEDEAL = "user/likeDeal";
    /*取消点赞*/
    public static final String UNLIKEDEAL = "user/unlikeDeal";

    /*忘记密码*/
    public static final String USER_FORGOT_PASSWD = "user/forgot_passwd";
    /*设置支付密码*/
    public static final String SET_PAY_PASS = "user/set_pay_pass";

    /*******************
     * 地图
     ******************************/
    /**
     * 获取用户位置
     */
    public static final String MYPALCE = "user/myplace";
    /**
     * 获取用户附近位置
     */
    public static final String NEARUSERS = "map/nearUsers";



    /*****************
     * 约会中心
     ********************************/
    //    约会人搜索列表
    public static final String MEETPERSON = "dateing/index";

    //    我邀约的约会列表
    public static final String MEMBER_MYAPPLYLIST = "member/myapplylist";

    //    发单约会
    public static final String RELEASEMEET = "member/dateing_issue";
    /**
     * 约会请求列表
     */
    public static final String MEMBER_DATEAPPLIST = "member/dateapplist";
    /**
     * 允许或拒绝约会请求
     */
    public static final String MEMBER_DATE_APP_SEL = "member/date_app_sel";

    //    约会列表
    public static final String MEMBER_DATELIST = "member/datelist";

    /**
     * 约会详情
     */
    public static final String MEMBER_GET_PROFILE_INFO = "member/get_profile_info";
    /**
     * MEMBER_PROFILE and MEMBER_GET_PROFILE_INFO are two different member/ paths. APPLYMEET on the
     * next line belongs to dateing/, not member/, although it sits in this group.
     */
    public static final String MEMBER_PROFILE = "member/profile";
    public static final String APPLYMEET = "dateing/apply_post";
    /**邀约*/
    public static final String MEMBER_DATEING_POSTER_OPERATE = "member/dateing_poster_operate";
    /*取消 下架等 操作*/
    public static final String MEMBER_DATEING_DEL = "member/dateing_del";
    /*投诉*/
    public static final String MEMBER_DATEING_TO_COMPLAIN = "member/dateing_to_complain";
    /*约会争议_列表*/
    public static final String MEMBER_DATEDISPUTELIST = "member/datedisputelist";
    /*约会提醒*/
    public static final String MEMBER_DATEING_REMIND = "member/dateing_remind";


    /***************
     * 租友
     **********************************/
//    租友搜索人
    public static final String RENTPERSON = "rental/index";

    //    发布租单租友
    public static final String RELEASERENT = "rental/rental_pub";
    /**
     * RENTTA maps to rental/to_rental, a path that cannot be read off the constant name, so look
     * it up through the constant.
     */
    public static final String RENTTA = "rental/to_rental";


    /**
     * Most rental constants are RENTAL_ plus the upper-cased action, for example
     * RENTAL_DISPUTELIST for rental/disputelist.
     */
    public static final String RENTAL_APPLY_OPERATE = "rental/apply_operate";
    public static final String RENTAL_DISPUTELIST = "rental/disputelist";
    public static final String RENTAL_MY_RENTAL_LOG = "rental/my_rental_log";
    public static final String RENTAL_RENTAL_ME_LOG = "rental/rental_me_log ";
    public static final String RENTAL_RENTAL_OPERATE = "rental/rental_operate";
    public static final String RENTAL_RENTAL_TO_CANCEL = "rental/rental_to_cancel";

    /******************************
     * 网络商店
     ***********************************/
    public static final String MALLCENTER_ADS_DEL = "mallCenter/ads_del";
    /**
     * Mall-center paths use mallCenter/ with a capital C, unlike the lowercase group names in most
     * other paths, and the case has to be kept.
     */
    public static final String MALLCENTER_ADS_EDIT = "mallCenter/ads_edit";
    public static final String MALLCENTER_ADS_LIST = "mallCenter/ads_list";
    public static final String MALLCENTER_COMMENTS_LIST = "mallCenter/comments_list";
    public static final String MALLCENTER_GET_INDEX = "mallCenter/get_index";
    public static final String MALLCENTER_GOODS_LIST = "mallCenter/goods_list";
    public static final String MALLCENTER_MYADDRESS_EDIT = "mallCenter/myaddress_edit";
    public static final String MALLCENTER_MYADDRESS_LIST = "mallCenter/myaddress_list";
    public static final String MALLCENTER_ORDERS_LIST = "mallCenter/orders_list";
    public static final String MALLCENTER_STORE_STATUS = "mallCenter/store_status";
    public static final String MALLCENTER_VISIT_LOGS = "mallCenter/visit_logs";
    /**
     * This path and MALLGOOD_GET_ORDER_INFO below share the action get_order_info but sit under
     * mallCenter/ and mallGood/, so they are separate endpoints.
     */
    public static final String MALLCENTER_GET_ORDER_INFO = "mallCenter/get_order_info";

    /**
     * 商品详情
     */
    public static final String MALLPRODUCT_GET_GOOD_INFO = "mallProduct/get_good_info";

    /**
     * 创建订单
     */
    public static final String MALLGOOD_CREATE_ORDER = "mallGood/create_order";
    public static final String MALLGOOD_DELORDER = "mallGood/delorder";
    public static final String MALLGOOD_GET_ORDER_INFO = "mallGood/get_order_info";
    /**
     * MALLGOOD_GORDERS maps to mallGood/gorders; the action is a single word with no underscore,
     * unlike its neighbours.
     */
    public static final String MALLGOOD_GORDERS = "mallGood/gorders";


    /******************************
     * 提交订单
     ***********************************/
    public static final String ORDER_CREATEORDER = "order/createorder";
    /**
     * ORDER_CREATEORDER and ORDER_PAYORDER live under order/. They are separate paths from
     * mallGood/create_order and istore/payorder, which share similar action names.
     */
    public static final String ORDER_PAYORDER = "order/payorder";


    /*******************************
     * 八大分类栏目
     *******************************/
    public static final String MALLINDEX_GET_CATEGORYS = "mallIndex/get_categorys";
    /**
     * mallIndex/ paths use get_ plus a snake_case action, and each constant name is MALLINDEX_
     * followed by that action in upper case.
     */
    public static final String MALLINDEX_GET_FLOOR_PRODUCTS = "mallIndex/get_floor_products";
    public static final String MALLINDEX_GET_SLIDE_TOP = "mallIndex/get_slide_top";


    /******************************
     * 商品搜索
     *******************************/
    public static final String MALLSEARCH_GET_PRODUCTS = "mallSearch/get_products";
    public static final String MALLSEARCH_GET_SEARCH_CONDITION = "mallSearch/get_search_condition";
    /**
     * MALLSEARCH_GUESS_PRODUCT has no get_ prefix, unlike the two other mallSearch/ paths above
     * it.
     */
    public static final String MALLSEARCH_GUESS_PRODUCT = "mallSearch/guess_product";


    /* **********************************
     * 我的店铺 模块
     *********************************/
    public static final String MALLSTORE_GET_STORE_ADDRESS = "mallStore/get_store_address";
    /**
     * Store paths under mallStore/ are distinct from the istore/ store-application paths further
     * down.
     */
    public static final String MALLSTORE_GET_STORE_PRODUCT_LIST = "mallStore/get_store_product_list";
    public static final String MALLSTORE_GET_STORE_INFO = "mallStore/get_store_info";
    public static final String MALLSTORE_STORE_EDIT = "mallStore/store_edit";
/***********************
 * 安装包下载地址
 ***********************/
    public static final String DOWNFILE = "http://images.app.example/tomeet.apk";



    /*******************************
     * 开店申请 模块
     *********************************/
//    进行开店申请前进行第一步
    public static final String ISTORE_GET_STORE_APPLYINFO = "istore/get_store_applyinfo";

//    提交开店信息
    public static final String ISTORE_STEP2 = "istore/step2";

//    获取开店信息进行二次编辑
    public static final String ISTORE_STEP3 = "istore/step3";

//    获取申请开店相应费用
    public static final String ISTORE_STEP4 = "istore/step4";

//    申请开店费用
    public static final String ISTORE_STEP5 = "istore/step5";

//    获取推广用户
    public static final String ISTORE_TUIGUANGUSERS = "istore/tuiguangusers";

//    开店支付接口
    public static final String ISTORE_PAYORDER = "istore/payorder";


    /**
     * PROVINCE, CITY and DISTIRCT each hold their own name as the value. Unlike the paths above,
     * they contain no slash and are upper case.
     */
    public static final String PROVINCE = "PROVINCE";
    public static final String CITY = "CITY";
    public static final String DISTIRCT = "DISTIRCT";
    /**
     * CHANGLIANG holds the four-character text ####. Like the three constants above, it is not a
     * path and contains no slash.
     */
    public static final String CHANGLIANG = "####";


    /*******************************
     * 结尾配置
     *********************************/
    public static final String QINIUTHUMBNAILSPECIFICATIONS = "?imageMogr2/thumbnail/350x";


}
