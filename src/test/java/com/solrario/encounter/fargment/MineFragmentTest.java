/*
 * Tests the Mine tab: its profile header and photo grid built from backend data, and saving the
 * manifesto. It also tests changing the avatar and uploading album photos through the photo
 * picker, and the screens its entries start. mine logs in and opens the tab, and page finds the
 * tab's own view. pick writes pictures to the device's Pictures folder, chooses them in the picker
 * and hands the picker's result back to the home activity. The upload tests poll with Ui.waitFor
 * until the backend or the page changes before they check.
 */
package com.solrario.encounter.fargment;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.mine_fragment.MyDynamicActivity;
import com.solrario.encounter.activity.mine_fragment.MyFriendActivity;
import com.solrario.encounter.activity.mine_fragment.PhotoAlbumActivity;
import com.solrario.encounter.activity.mine_fragment.ReleaseDynamicActivity;
import com.solrario.encounter.activity.mine_fragment.certification.CertificationCenterActivity;
import com.solrario.encounter.activity.mine_fragment.editorData.PerfectInformationActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.TenantsActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivity;
import com.solrario.encounter.activity.mine_fragment.myGifts.MyGiftsActivity;
import com.solrario.encounter.activity.mine_fragment.myMeet.ReleaseMeetActivity;
import com.solrario.encounter.activity.mine_fragment.myOrder.MyOrderActivity;
import com.solrario.encounter.activity.mine_fragment.myPlace.MyPlaceActivity;
import com.solrario.encounter.activity.mine_fragment.myRent.MyRentActivity;
import com.solrario.encounter.activity.mine_fragment.setting.SettingActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

import me.iwf.photopicker.PhotoPickerActivity;
import server.Backend;
import server.People;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class MineFragmentTest {

    /** Logs in (a fresh account for a new phone) and shows the Mine tab. */
    public static HomePageActivity mine(String phone) {
        // An account that already exists is reused rather than added again.
        if (Backend.get().user(phone) == null) {
            Backend.get().addUser(phone, "pass11");
        }
        Ui.login(phone, "pass11");
        // Toasts are reset before the screen opens, so Ui.toast afterwards sees only what this
        // screen shows; showsMyPage relies on that to expect none.
        ShadowToast.reset();
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        return home;
    }

    /** The Mine tab's own view (other tabs reuse some ids). */
    public static View page(Activity home) {
        for (android.app.Fragment f : home.getFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        // A missing Mine fragment is reported as a test failure.
        throw new AssertionError("no Mine tab");
    }

    /** Taps an entry of the Mine tab and opens the screen it started. */
    public static <T extends Activity> T openFromMine(String phone, int entry, Class<T> cls) {
        Ui.click(page(mine(phone)).findViewById(entry));
        Intent next = Ui.nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Ui.open(cls, next);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row at this position of a list or grid, as the user would. */
    public static void tap(AdapterView<?> list, int position) {
        // The position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Ui.settle();
    }

    @Test
    public void showsMyPage() {
        Backend.User u = Backend.get().addUser("13811000001", "pass11");
        // Born on the first day of a year, so the asserted age is simply the current year minus
        // the birth year.
        u.birthday = "1990-01-01";
        u.sex = "1";
        u.xuanyan = "你好";
        u.city = "500100";
        u.distirct = "500103";
        u.videoStatus = "1";
        People.Photo p = new People.Photo();
        p.id = "p1100001";
        p.uid = u.uid;
        p.url = "http://images.app.example/seed/avatar.png";
        Backend.get().people.photos.add(p);
        View home = page(mine("13811000001"));
        assertEquals("用户0001", text(home, R.id.tv_user_nickname));
        assertEquals("男", text(home, R.id.tv_user_gender));
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1990) + "岁", text(home, R.id.tv_user_age));
        assertEquals("重庆市渝中区", text(home, R.id.tv_user_address));
        assertEquals("你好", text(home, R.id.et_xuanyan));
        assertEquals("0", text(home, R.id.tv_friend_num));
        // One photo was added for this user, so the grid holds one cell.
        assertEquals(1, ((GridView) home.findViewById(R.id.gv_photo_noScrollgridview)).getAdapter().getCount());
        // A videoStatus of "1" is expected to show the ic_camera_click icon on the video
        // certification badge.
        assertEquals(R.drawable.ic_camera_click,
                shadowOf(((ImageView) home.findViewById(R.id.iv_certification_video)).getDrawable()).getCreatedFromResId());
        assertEquals("重庆市", SPUtility.getString(Ui.app(), "name_loginbean", "key_loginbean_city"));
        // No toast is expected while the page loads.
        assertNull(Ui.toast());
    }

    @Test
    public void editsManifesto() {
        HomePageActivity home = mine("13811000002");
        TextView xuanyan = (TextView) page(home).findViewById(R.id.et_xuanyan);
        // the first tap on the field only focuses it, so no click comes before the edit
        xuanyan.setText("新的宣言");
        // Sending IME_ACTION_DONE to the field stands in for the keyboard's done key, which saves
        // the text.
        xuanyan.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Ui.settle();
        assertEquals("保存成功", Ui.toast());
        assertEquals("新的宣言", Backend.get().user("13811000002").xuanyan);
    }

    /** Pictures of this size in the device's Pictures folder, chosen in the picker that the tap opened; returns their bytes. */
    private static byte[] pick(HomePageActivity home, int entry, int size, String... names) {
        // mkdirs makes the Pictures folder if needed; its result is not checked, since the folder
        // may already exist.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The returned bytes are all the files' contents, joined in the order the names are given.
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        // The entry is tapped first and the picker request it starts for a result is kept, so the
        // picker can be opened with that intent and its result returned to home.
        Ui.click(page(home).findViewById(entry));
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        for (String name : names) {
            // Each file is the text "picture " plus its name, cut or zero-padded to exactly size
            // bytes. album11a.png gives 8 + 12 = 20 bytes, so at size 20 nothing is cut or padded.
            byte[] bytes = java.util.Arrays.copyOf(("picture " + name).getBytes(), size);
            all.write(bytes, 0, bytes.length);
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(bytes);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The files exist before the picker opens, so its grid can list them.
        Activity picker = Ui.open(PhotoPickerActivity.class, request.intent);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The picker's content root is taken to hold the done control at child 0 and the photo
        // grid at child 1.
        AdapterView<?> grid = (AdapterView<?>) root.getChildAt(1);
        for (String name : names) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // Grid items are file paths; a path ending in a slash and the name selects that
                // picture.
                if (((String) grid.getAdapter().getItem(i)).endsWith("/" + name)) {
                    shadowOf(grid).performItemClick(i);
                }
            }
        }
        root.getChildAt(0).performClick();
        // The picker's result code and data are delivered to home as the result of the original
        // request.
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return all.toByteArray();
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // readAllBytes reads the served file whole, for a byte-for-byte comparison with what
            // was picked.
            return in.readAllBytes();
        }
    }

    @Test
    public void changesAvatar() throws IOException {
        HomePageActivity home = mine("13811000003");
        Backend.User u = Backend.get().user("13811000003");
        String before = u.avatar;
        // over 512 KB: the upload SDK sends it in blocks (mkblk, bput, mkfile)
        byte[] picture = pick(home, R.id.sdv_user_head, 700 * 1024, "avatar11.png");
        // The avatar URL changing in the backend marks the end of the upload.
        Ui.waitFor(() -> !u.avatar.equals(before));
        assertEquals("头像修改成功", Ui.toast());
        // The avatar stored in the login preferences is the new URL with the thumbnail suffix
        // appended.
        assertEquals(u.avatar + "?imageMogr2/thumbnail/350x",
                SPUtility.getString(home, "name_loginbean", "key_loginbean_avatar"));
        assertArrayEquals(picture, get(u.avatar));
    }

    @Test
    public void uploadsAlbumPhotos() throws IOException {
        HomePageActivity home = mine("13811000004");
        int uid = Backend.get().user("13811000004").uid;
        pick(home, R.id.iv_add_pic, 20, "album11a.png", "album11b.png");
        // Two photos for this uid in the backend mark both uploads as done.
        Ui.waitFor(() -> Backend.get().people.photos.stream().filter(p -> p.uid == uid).count() == 2);
        assertEquals("上传成功", Ui.toast());
        assertEquals(2, ((GridView) page(home).findViewById(R.id.gv_photo_noScrollgridview)).getAdapter().getCount());
        for (People.Photo p : Backend.get().people.photos) {
            if (p.uid == uid) {
                // Each photo's served bytes begin with the picture text written by pick, which
                // matches both album files.
                assertTrue(new String(get(p.url)).startsWith("picture album11"));
            }
        }

        // a stale upload token: the upload fails and the page comes back
        SPUtility.setString(home, "name_loginbean", "key_loginbean_qiniu", "stale");
        pick(home, R.id.iv_add_pic, 20, "album11c.png");
        // The loading view going away marks the failed attempt as over.
        Ui.waitFor(() -> page(home).findViewById(R.id.rl_loading).getVisibility() != View.VISIBLE);
        assertEquals("图片上传失败", Ui.toast());
        assertEquals(View.VISIBLE, page(home).findViewById(R.id.sv_layout).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        HomePageActivity home = mine("13811000005");
        // Each row pairs an entry's view id with the activity class its tap must start.
        Object[][] entries = {{R.id.rl_add, ReleaseDynamicActivity.class},
                {R.id.tv_edit_data, PerfectInformationActivity.class},
                {R.id.rl_mine_merchants_title, TenantsActivity.class},
                {R.id.rl_mine_order_title, MyOrderActivity.class},
                {R.id.rl_mine_place_title, MyPlaceActivity.class},
                {R.id.rl_mine_rent_title, MyRentActivity.class},
                {R.id.rl_mine_meet_title, ReleaseMeetActivity.class},
                {R.id.rl_mine_gift_title, MyGiftsActivity.class},
                {R.id.rl_mine_account_title, MyAccountActivity.class},
                {R.id.rl_mine_set_title, SettingActivity.class},
                {R.id.ll_user_friend, MyFriendActivity.class},
                {R.id.ll_user_dynamic, MyDynamicActivity.class},
                {R.id.ll_user_certification, CertificationCenterActivity.class},
                {R.id.rl_jian_tou, PhotoAlbumActivity.class}};
        for (Object[] e : entries) {
            // The tab's view is found afresh on every pass.
            Ui.click(page(home).findViewById((Integer) e[0]));
            Intent next = Ui.nextStarted();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Ui.open((Class<Activity>) e[1], next);
            // The class name is the failure message, naming the screen if it finished itself right
            // after opening.
            assertTrue(((Class<?>) e[1]).getName(), !screen.isFinishing());
        }
    }
}
