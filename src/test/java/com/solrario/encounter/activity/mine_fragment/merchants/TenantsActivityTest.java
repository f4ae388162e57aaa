/*
 * Walks the merchant application from the Mine tab through its steps, filling every screen through
 * its own views rather than seeding the backend. step2 opens the first form for a fresh account,
 * and fillStep2 fills store details, area, address and source, then moves to step 3. upload runs
 * one document through the picker or the camera, the crop and the upload. toStep4 chains these and
 * checks the saved application before opening step 4. The tests cover offline payment opening the
 * store at once, online payment leaving an unpaid fee order until it is marked paid, and the
 * refusals on step 2.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayStoreInActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import me.iwf.photopicker.PhotoPickerActivity;
import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class TenantsActivityTest {

    /** Logs in a fresh account and opens step 2 from the Mine tab's merchant entry. */
    private static TenantsActivity step2(String phone) {
        Backend.get().addUser(phone, "pass14");
        Ui.login(phone, "pass14");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        // Draining here keeps intents started by the tab switch from being taken as the merchant
        // entry's.
        Ui.drainStarted();
        Ui.click(home, R.id.rl_mine_merchants_title);
        return Ui.open(TenantsActivity.class, next(TenantsActivity.class));
    }

    /**
     * Takes the next started intent and fails unless it targets the given class, so each step
     * change is checked as it is followed.
     */
    private static Intent next(Class<?> cls) {
        Intent next = Ui.nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Fills in step 2 through its views and pickers, with the given source, and goes on to step 3. */
    private static RecruitmentStep03Activity fillStep2(TenantsActivity s, String source) {
        Ui.type(s, R.id.et_store_name, "i14小店");
        Ui.type(s, R.id.et_legal_representative, "周十四");
        Ui.type(s, R.id.et_business_license_number, "L1400");
        Ui.type(s, R.id.ed_merchants_number, "023-61400000");
        // Province, city and area are picked in this order; the last test shows that the later
        // pickers refuse to open before the earlier one is set.
        Ui.click(s, R.id.rl_store_provinces);
        Ui.pick(s.findViewById(R.id.picker_ui_view), "重庆市");
        Ui.click(s, R.id.rl_store_city);
        Ui.pick(s.findViewById(R.id.picker_ui_view), "重庆市");
        Ui.click(s, R.id.rl_store_area);
        Ui.pick(s.findViewById(R.id.picker_ui_view), "江北区");
        Ui.click(s, R.id.rl_store_detailed_address);
        // The detailed address comes back from ChooseAddressActivity as an activity result, so
        // that result is handed to step 2 by hand.
        ShadowActivity.IntentForResult request = shadowOf(s).getNextStartedActivityForResult();
        ChooseAddressActivity address = Ui.open(ChooseAddressActivity.class, request.intent);
        Ui.type(address, R.id.et_detailed_address, "北城天街14号");
        Ui.click(address, R.id.rl_save);
        shadowOf(s).receiveResult(request.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        Ui.click(s, R.id.rl_store_source);
        Ui.pick(s.findViewById(R.id.picker_ui_view), source);
        // Only the promotion source shows a team picker, and it is filled with the uid of an
        // account the backend is expected to hold already.
        if (source.equals("市场专员推广")) {
            Ui.click(s, R.id.rl_choose_team);
            Ui.pick(s.findViewById(R.id.picker_ui_view), String.valueOf(Backend.get().user("13900000002").uid));
        }
        Ui.click(s, R.id.rl_next_step);
        return Ui.open(RecruitmentStep03Activity.class, next(RecruitmentStep03Activity.class));
    }

    /**
     * Writes a small file whose content names the picture into the public pictures folder; IO
     * failures become unchecked so that callers need no throws clause.
     */
    private static File picture(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("picture " + name).getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** One document: the upload screen, a photo from the camera or the picker, its crop, the upload. */
    private static void upload(RecruitmentStep03Activity step3, int slot, boolean camera, String name) {
        File photo = picture(name);
        Ui.click(step3, slot);
        ShadowActivity.IntentForResult toUpload = shadowOf(step3).getNextStartedActivityForResult();
        RecruitmentUploadImgActivity up = Ui.open(RecruitmentUploadImgActivity.class, toUpload.intent);
        Ui.click(up, R.id.tv_select_photo);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The chooser dialog offers camera or album, and the flag picks which branch the rest of
        // the method follows.
        Ui.click(chooser.findViewById(camera ? R.id.item_popupwindows_camera : R.id.item_popupwindows_Photo));
        ShadowActivity.IntentForResult shot = shadowOf(up).getNextStartedActivityForResult();
        if (camera) {
            // On the camera path the result intent simply carries the file's Uri as its data.
            shadowOf(up).receiveResult(shot.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        } else {
            Activity picker = Ui.open(PhotoPickerActivity.class, shot.intent);
            ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            AdapterView<?> grid = (AdapterView<?>) root.getChildAt(1);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // Selects every grid entry whose path ends with the file name, then confirms
                // through the picker's first child.
                if (((String) grid.getAdapter().getItem(i)).endsWith("/" + name)) {
                    shadowOf(grid).performItemClick(i);
                }
            }
            root.getChildAt(0).performClick();
            shadowOf(up).receiveResult(shot.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        // The person's crop in UCropActivity: it writes the cropped picture to the output Uri and returns that Uri.
        ShadowActivity.IntentForResult crop = shadowOf(up).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The crop request names where the cropped image must go. Writing distinct content there
        // lets toStep4 tell the uploaded cropped file from the original.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(("cropped " + name).getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(up).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        Ui.click(up, R.id.btn_save);
        // Waits for the upload screen to finish, then hands its result to step 3 the way the
        // system would.
        Ui.waitFor(up::isFinishing);
        shadowOf(step3).receiveResult(toUpload.intent, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
        // the thumbnail beside the button shows the upload
        ViewGroup row = (ViewGroup) step3.findViewById(slot).getParent();
        assertNotNull(((SimpleDraweeView) row.getChildAt(0)).getController());
    }

    /** Steps 2 and 3 done through the screens: returns step 4. */
    private static TenantsStep04Activity toStep4(String phone, String source) throws IOException {
        // Only the ID front goes through the camera path, so both the camera and the picker flows
        // are covered.
        RecruitmentStep03Activity step3 = fillStep2(step2(phone), source);
        upload(step3, R.id.iv_business_img, false, "licence14.png");
        upload(step3, R.id.iv_id_positive, true, "idfront14.png");
        upload(step3, R.id.iv_id_reverse, false, "idback14.png");
        upload(step3, R.id.iv_shop_img, false, "shop14.png");
        Ui.click(step3, R.id.rl_next_step);
        Map<String, String> a = application(phone);
        // Finishing step 3 must have moved the stored application to step 3 and stored URLs whose
        // downloaded bytes are the cropped contents.
        assertEquals("3", a.get("step"));
        assertEquals("cropped idfront14.png", get(a.get("uid_card_img_f")));
        assertEquals("cropped shop14.png", get(a.get("store_img")));
        return Ui.open(TenantsStep04Activity.class, next(TenantsStep04Activity.class));
    }

    private static String get(String url) throws IOException {
        // The message argument shows the offending URL when it points anywhere other than the
        // upload host.
        assertTrue(url, url.startsWith("http://images.upload-host.example/"));
        try (InputStream in = new URL(url).openStream()) {
            // The bytes are decoded with the platform charset, which is enough for the ASCII
            // content written above.
            return new String(in.readAllBytes());
        }
    }

    private static Map<String, String> application(String phone) {
        return Backend.get().shop.applications.get(Backend.get().user(phone).uid);
    }

    private static Shop.Store storeOf(String phone) {
        for (Shop.Store s : Backend.get().shop.stores) {
            // Returns the first store owned by the account, or null when it owns none; the payment
            // test uses null to show the store does not exist before payment.
            if (s.uid == Backend.get().user(phone).uid) {
                return s;
            }
        }
        return null;
    }

    @Test
    public void appliesWithOfflinePaymentAndTheStoreOpens() throws IOException {
        TenantsStep04Activity step4 = toStep4("13814000001", "网上获取");
        Map<String, String> a = application("13814000001");
        assertEquals("i14小店", a.get("store_name"));
        assertEquals("500105", a.get("store_distirct"));
        assertEquals("北城天街14号", a.get("store_easy_address"));
        // The source is stored as a number: 1 for this source here and 2 for the promotion source
        // in the next test.
        assertEquals("1", a.get("store_sfrom"));

        Ui.click(step4, R.id.ll_deep_cooperation);
        Ui.click(step4, R.id.rl_next_step);
        TenantsStep05Activity step5 = Ui.open(TenantsStep05Activity.class, next(TenantsStep05Activity.class));
        // The deep cooperation plan shows a fee of 3000, while the base plan in the next test
        // shows 1000.
        assertEquals("3000", Ui.text(step5, R.id.tv_pay_much));
        Ui.click(step5, R.id.tv_terms_content);
        Ui.open(RegistrationTermsActivity.class, next(RegistrationTermsActivity.class));
        Ui.click(step5, R.id.ll_off_line_pay);
        // Opening the terms screen started an intent, and draining it lets the assertNull below
        // show that the refused step started nothing.
        Ui.drainStarted();
        Ui.click(step5, R.id.rl_next_step);
        assertEquals("请阅读并同意入驻协议", Ui.toast());
        assertNull(Ui.nextStarted());
        // A step refused for missing terms leaves the application at step 4.
        assertEquals("4", a.get("step"));
        Ui.click(step5, R.id.iv_region_terms);
        Ui.click(step5, R.id.rl_next_step);
        TenantsStep06Activity step6 = Ui.open(TenantsStep06Activity.class, next(TenantsStep06Activity.class));
        // With offline payment, the store is expected to be approved and created as soon as step 5
        // passes.
        assertEquals("1", a.get("store_status"));
        assertEquals("i14小店", storeOf("13814000001").name);
        Ui.click(step6, R.id.rl_finish);
        next(HomePageActivity.class);
    }

    @Test
    public void onlinePaymentLeavesAnUnpaidFeeOrderAndRefusesStepsWithNoChoice() throws IOException {
        TenantsStep04Activity step4 = toStep4("13814000002", "市场专员推广");
        Map<String, String> a = application("13814000002");
        assertEquals("2", a.get("store_sfrom"));
        assertEquals(String.valueOf(Backend.get().user("13900000002").uid), a.get("store_tuiguang_user"));
        // Clears starts left over from toStep4 before checking that step 4 starts nothing when no
        // plan is chosen.
        Ui.drainStarted();
        Ui.click(step4, R.id.rl_next_step);
        assertEquals("请选择合作方式", Ui.toast());
        assertNull(Ui.nextStarted());
        Ui.click(step4, R.id.ll_base_cooperation);
        Ui.click(step4, R.id.rl_next_step);
        TenantsStep05Activity step5 = Ui.open(TenantsStep05Activity.class, next(TenantsStep05Activity.class));
        // The terms are not yet accepted, so this tap starts nothing and the application stays at
        // step 4.
        Ui.click(step5, R.id.rl_next_step);
        assertNull(Ui.nextStarted());
        assertEquals("4", a.get("step"));
        Ui.click(step5, R.id.iv_region_terms);
        Ui.click(step5, R.id.ll_on_line_pay);
        Ui.click(step5, R.id.rl_next_step);
        PayStoreInActivity pay = Ui.open(PayStoreInActivity.class, next(PayStoreInActivity.class));
        assertEquals("1000", Ui.text(pay, R.id.tv_amount_pay));
        Backend.Order order = Backend.get().orders.get(
                SPUtility.getString(pay, "name_loginbean", "key_loginbean_order_05_num"));
        // The fee shown as 1000 is held in the order as 100000, a factor of 100.
        assertEquals(100000, order.price);
        assertFalse(order.paid);
        assertEquals("0", a.get("store_status"));
        // Until the order is paid, the application stays at status 0 and no store exists; marking
        // it paid is expected to approve the application and create the store.
        assertNull(storeOf("13814000002"));
        Backend.get().markOrderPaid(order.id);
        assertEquals("1", a.get("store_status"));
        assertEquals("i14小店", storeOf("13814000002").name);
    }

    @Test
    public void refusesAreasOutOfOrderAndAnEmptyStep2() {
        TenantsActivity s = step2("13814000003");
        Ui.click(s, R.id.rl_store_city);
        assertEquals("请先选择省份", Ui.toast());
        Ui.click(s, R.id.rl_store_area);
        assertEquals("请先选择市", Ui.toast());
        Ui.click(s, R.id.rl_store_source);
        Ui.pick(s.findViewById(R.id.picker_ui_view), "市场专员推广");
        // Picking the promotion source must reveal the team picker and the team information block,
        // with a non-empty position text.
        assertEquals(View.VISIBLE, s.findViewById(R.id.rl_choose_team).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_team_information).getVisibility());
        assertFalse(Ui.text(s, R.id.tv_team_position).isEmpty());
        // With the store name empty the first check fails, so nothing is started and no
        // application is stored.
        Ui.click(s, R.id.rl_next_step);
        assertEquals("请填写店铺名称", Ui.toast());
        assertNull(Ui.nextStarted());
        assertNull(application("13814000003"));
    }
}
