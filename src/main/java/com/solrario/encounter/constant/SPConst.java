/*
 * Holds only string constants and no logic: five NAME_ values, then many key values grouped under
 * banners for merchants, rent, other information, basic information and login data. Most values
 * are the lowercase form of the constant's own name, so a value can usually be found by searching
 * for the name in lowercase; the exceptions are noted where they occur. Values are compared as
 * exact, case-sensitive strings, so changing one means data saved under the old string is no
 * longer found under the new one.
 */
package com.solrario.encounter.constant;

/**
 * SharedPreferences存取时的键值对
 */
public class SPConst {

    /********************************
     * HTTP PARAM sharedPreferences NAME
     ************************************/
    public static final String NAME_BASICINFORMATION = "NAME_BASICINFORMATION";
    /**
     * NAME_BASICINFORMATION above keeps its name in upper case as its value, while this and the
     * following NAME_ values are lowercase; case is part of each value and must be kept as
     * written.
     */
    public static final String NAME_LOGINBEAN = "name_loginbean";
    public static final String NAME_OTHER_INFOMATION = "name_other_infomation";
    public static final String NAME_MERCHANTS = "name_merchants";
    public static final String NAME_RENT = "name_rent";
    /********************************
     * HTTP PARAM Merchants
     ************************************/
    public static final String KEY_MERCHANTS_GOODS_DESC = "key_merchants_goods_desc";
    /**
     * Each merchant value is the lowercase form of its constant name, so GOOD_NUMBER with singular
     * GOOD and GOODS_ID with plural GOODS give different strings and must not be mixed up.
     */
    public static final String KEY_MERCHANTS_GOOD_NUMBER = "key_merchants_good_number";
    public static final String KEY_MERCHANTS_STORE_NAME = "key_merchants_store_name";
    public static final String KEY_MERCHANTS_STORE_LOGO = "key_merchants_store_logo";
    public static final String KEY_MERCHANTS_GOODS_ID = "key_merchants_goods_id";
    public static final String KEY_MERCHANTS_GOODS_LOGO = "key_merchants_goods_logo";
    public static final String KEY_MERCHANTS_GOODS_OLD_PRICE = "key_merchants_goods_old_price";
    public static final String KEY_MERCHANTS_GOODS_NOW_PRICE = "key_merchants_goods_now_price";
    /**
     * STORE_ID and GOODS_ID are separate keys, so a store id and a goods id saved side by side
     * never overwrite each other.
     */
    public static final String KEY_MERCHANTS_STORE_ID = "key_merchants_store_id";
    public static final String KEY_MERCHANTS_SHIPMENT_PRICE = "key_merchants_shipment_price";
    public static final String KEY_MERCHANTS_GOODS_STOCK = "key_merchants_goods_stock";
    /********************************
     * HTTP PARAM Rent
     ************************************/
    public static final String KEY_RENT_M_NAME = "key_rent_m_name";
    /**
     * The rent keys form two sets, M_ and R_, and each set has its own name and avatar value, for
     * example key_rent_m_name versus key_rent_r_name.
     */
    public static final String KEY_RENT_MONEY = "key_rent_money";
    public static final String KEY_RENT_M_AVATAR = "key_rent_m_avatar";
    public static final String KEY_RENT_ID = "key_rent_id";
    public static final String KEY_RENT_R_NAME = "key_rent_r_name";
    public static final String KEY_RENT_R_AVATAR = "key_rent_r_avatar";
    public static final String KEY_RENT_R_PHONE = "key_rent_r_phone";
    public static final String KEY_RENT_R_DESCRIPTION = "key_rent_r_description";
    /********************************
     * HTTP PARAM Other
     ************************************/
    public static final String KEY_OTHER_INFOMATION_UID = "key_other_infomation_uid";
    /********************************
     * HTTP PARAM 基本信息
     ************************************/
    public static final String KEY_BASICINFORMATION_EDUCAITON = "key_basicinformation_educaiton";
    /**
     * The EDUCAITON spelling on the line above is part of the saved string
     * key_basicinformation_educaiton, so it has to stay as written for saved entries to match.
     */
    public static final String KEY_BASICINFORMATION_PROFESSIONAL = "key_basicinformation_professional";
    public static final String KEY_BASICINFORMATION_MARRIAGE = "key_basicinformation_marriage";
    public static final String KEY_BASICINFORMATION_INCOME = "key_basicinformation_income";
    public static final String KEY_BASICINFORMATION_HEIGHT = "key_basicinformation_height";
    public static final String KEY_BASICINFORMATION_SIZE = "key_basicinformation_size";
    public static final String KEY_BASICINFORMATION_WEIXIN = "key_basicinformation_weixin";
    /**
     * The QQ, PHONE and EMAIL keys here are different strings from the login keys with the same
     * endings, so the two groups cannot overwrite each other.
     */
    public static final String KEY_BASICINFORMATION_QQ = "key_basicinformation_qq";
    public static final String KEY_BASICINFORMATION_PHONE = "key_basicinformation_phone";
    public static final String KEY_BASICINFORMATION_EMAIL = "key_basicinformation_email";
    /********************************
     * HTTP PARAM 其他资料
     ************************************/
    public static final String KRY_OTHER_INFOMATION_STARTTIME = "kry_other_infomation_starttime";
    /**
     * The value is the upper-case text KRY_OTHER_INFOMATION_DESCRIPTION. Keys are case-sensitive,
     * so it is still a different key from the next constant's lowercase value; making the two the
     * same case would turn them into one key.
     */
    public static final String KRY_OTHER_INFOMATION_ENDTIME = "KRY_OTHER_INFOMATION_DESCRIPTION";
    public static final String KRY_OTHER_INFOMATION_DESCRIPTION = "kry_other_infomation_description";
    /**
     * Other-information keys use the kry_ prefix in both name and value, so a search for
     * key_other_infomation finds only the UID key further up.
     */
    public static final String KRY_OTHER_INFOMATION_SKILL = "kry_other_infomation_skill";
    /********************************
     * HTTP PARAM 登录信息
     ************************************/
    public static final String KEY_LOGINBEAN_AVATAR = "key_loginbean_avatar";
    /**
     * Each login value is key_loginbean_ followed by the lowercase suffix of the constant name,
     * except for ULEVEL, the pay-password status and KEY_MEET_ID, which are noted below.
     */
    public static final String KEY_LOGINBEAN_COINSNUM = "key_loginbean_coinsnum";
    public static final String KEY_LOGINBEAN_NICENAME = "key_loginbean_nicename";
    public static final String KEY_LOGINBEAN_EMAIL = "key_loginbean_email";
    public static final String KEY_LOGINBEAN_SCORE = "key_loginbean_score";
    public static final String KEY_LOGINBEAN_TOKEN = "key_loginbean_token";
    public static final String KEY_LOGINBEAN_UID = "key_loginbean_uid";
    public static final String KEY_LOGINBEAN_STAMPSNUM = "key_loginbean_stampsnum";
    /**
     * The saved string contains real, giving key_loginbean_real_ulevel, although the constant name
     * does not; read it through this constant rather than a hand-built key_loginbean_ulevel.
     */
    public static final String KEY_LOGINBEAN_ULEVEL = "key_loginbean_real_ulevel";
    public static final String KEY_LOGINBEAN_SEX = "key_loginbean_sex";
    /**
     * This line begins five separate status keys: real, QQ, email, phone and video. Each one is
     * its own string.
     */
    public static final String KEY_LOGINBEAN_REAL_STATUS = "key_loginbean_real_status";
    public static final String KEY_LOGINBEAN_QQ_STATUS = "key_loginbean_qq_status";
    public static final String KEY_LOGINBEAN_EMAIL_STATUS = "key_loginbean_email_status";
    public static final String KEY_LOGINBEAN_PHONE_STATUS = "key_loginbean_phone_status";
    public static final String KEY_LOGINBEAN_VIDEO_STATUS = "key_loginbean_video_status";
    public static final String KEY_LOGINBEAN_BIRTHDAY = "key_loginbean_birthday";
    /**
     * ORDER_NUM, ORDER_NUM_OTHER and ORDER_05_NUM are three distinct strings, and the 05 is part
     * of the key as written.
     */
    public static final String KEY_LOGINBEAN_ORDER_NUM = "key_loginbean_order_num";
    public static final String KEY_LOGINBEAN_ORDER_NUM_OTHER = "key_loginbean_order_num_other";
    public static final String KEY_LOGINBEAN_ORDER_05_NUM = "key_loginbean_order_05_num";
    public static final String KEY_LOGINBEAN_TA_AVATAR = "key_loginbean_ta_avatar";
    public static final String KEY_LOGINBEAN_ORDER_NAME = "key_loginbean_order_name";
    public static final String KEY_LOGINBEAN_TOTAL_TIME = "key_loginbean_total_time";
    public static final String KEY_LOGINBEAN_EXCHANGE_TIME = "key_loginbean_exchange_time";
    public static final String KEY_LOGINBEAN_ADDRESS = "key_loginbean_address";
    public static final String KEY_LOGINBEAN_PROVINCE = "key_loginbean_province";
    public static final String KEY_LOGINBEAN_CITY = "key_loginbean_city";
    /**
     * The DISTIRCT spelling appears in the value key_loginbean_distirct as well as in the name, so
     * it has to stay as written for saved entries to be found.
     */
    public static final String KEY_LOGINBEAN_DISTIRCT = "key_loginbean_distirct";
    public static final String KEY_LOGINBEAN_QINIU = "key_loginbean_qiniu";
    public static final String KEY_LOGINBEAN_PASSWORD = "key_loginbean_password";
    public static final String KEY_LOGINBEAN_PHONE = "key_loginbean_phone";
    public static final String KEY_LOGINBEAN_RONGCLOUD = "key_loginbean_rongcloud";
    public static final String KEY_LOGINBEAN_EASY_ADDRESS = "key_loginbean_easy_address";
    public static final String KEY_LOGINBEAN_USER_STATUS = "key_loginbean_user_status";
    public static final String KEY_LOGINBEAN_AMOUNT_PAY = "key_loginbean_amount_pay";
    public static final String KEY_LOGINBEAN_DYNAMIC_PIC = "key_loginbean_dynamic_pic";
    public static final String KEY_LOGINBEAN_FAST_UID = "key_loginbean_fast_uid";
    public static final String KEY_LOGINBEAN_FAST_DID = "key_loginbean_fast_did";
    /**
     * The name and the value both use kry_ and statue, giving kry_loginbean_pay_password_statue;
     * unlike its neighbours, it does not start with key_loginbean_.
     */
    public static final String KRY_LOGINBEAN_PAY_PASSWORD_STATUE = "kry_loginbean_pay_password_statue";
    public static final String KEY_LOGINBEAN_OTHER_NICENAME = "key_loginbean_other_nicename";
    /**
     * This key is separate from KEY_OTHER_INFOMATION_UID, whose value is key_other_infomation_uid,
     * so reading one never returns what was written under the other.
     */
    public static final String KEY_LOGINBEAN_OTHER_UID = "key_loginbean_other_uid";
    /**
     * The value is key_meet_money. It contains no id and has no key_loginbean_ prefix, even though
     * it sits in this group.
     */
    public static final String KEY_MEET_ID = "key_meet_money";

}
