/*
 * Tests the complete-profile screen reached from the Mine tab and the five editors behind its
 * rows: basic information, love preferences, date code, privacy and tags. The editor helper opens
 * that screen, taps a row, checks which activity the row started and opens it. Each test then
 * edits through the views or pickers and reads the stored values straight from the backend user. A
 * section's status is judged by whether its finished or its unfinished label is visible.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.fargment.MineFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class PerfectInformationActivityTest {

    /** Mine tab, then 完善资料, then one of its rows. */
    private static <T extends Activity> T editor(String phone, int row, Class<T> cls) {
        PerfectInformationActivity perfect = MineFragmentTest.openFromMine(phone, R.id.tv_edit_data, PerfectInformationActivity.class);
        Ui.click(perfect, row);
        Intent next = Ui.nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Ui.open(cls, next);
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts as shown; both INVISIBLE and GONE count as hidden.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsWhatIsFilledIn() {
        Backend.User u = Backend.get().addUser("13811000601", "pass11");
        // Only the interests field is set, so the personal section must read finished while basic
        // information, date code and tags stay unfinished; privacy reads finished with nothing
        // stored.
        u.profile.put("xingqu", "电影");
        PerfectInformationActivity perfect = MineFragmentTest.openFromMine("13811000601", R.id.tv_edit_data, PerfectInformationActivity.class);
        assertTrue(shown(perfect, R.id.tv_basic_information_unfinished));
        assertTrue(shown(perfect, R.id.tv_personal_information_finished));
        assertTrue(shown(perfect, R.id.tv_date_code_unfinished));
        assertTrue(shown(perfect, R.id.tv_my_label_unfinished));
        assertTrue(shown(perfect, R.id.tv_privacy_protection_finished));
    }

    @Test
    public void editsBasicInformation() {
        BasicInformationActivity basic = editor("13811000602", R.id.rl_basic_information, BasicInformationActivity.class);
        Ui.type(basic, R.id.et_user_name, "小明");
        Ui.click(basic, R.id.rl_gender);
        Ui.pick(basic.findViewById(R.id.picker_ui_view), "男");
        Ui.click(basic, R.id.rl_education);
        Ui.pick(basic.findViewById(R.id.picker_ui_view), "本科");
        Ui.type(basic, R.id.et_my_qq, "123456");
        Ui.click(basic, R.id.rl_right_controls);
        assertEquals("修改成功", Ui.toast());
        assertTrue(basic.isFinishing());
        Backend.User u = Backend.get().user("13811000602");
        // Joining the fields lets one assert check them all; the gender picked as 男 is expected to
        // be stored as sex 1.
        assertEquals("小明/1/本科/123456", u.nick + "/" + u.sex + "/" + u.profile.get("education") + "/" + u.profile.get("qq"));

        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        // The same name and gender must then appear on the Mine page, and the name and education
        // on the profile that others see.
        assertEquals("小明", MineFragmentTest.text(MineFragmentTest.page(home), R.id.tv_user_nickname));
        assertEquals("男", MineFragmentTest.text(MineFragmentTest.page(home), R.id.tv_user_gender));
        OtherDetailsPageActivity seen = Ui.open(OtherDetailsPageActivity.class,
                new Intent(Ui.app(), OtherDetailsPageActivity.class).putExtra("uid", String.valueOf(u.uid)));
        assertEquals("小明", Ui.text(seen, R.id.tv_user_nicename));
        assertEquals("本科", Ui.text(seen, R.id.tv_education));
    }

    @Test
    public void showsAnEditedSectionOnReturn() {
        Backend.get().addUser("13811000607", "pass11");
        Ui.login("13811000607", "pass11");
        // The screen is built by hand rather than through the Mine tab so the test can pause and
        // resume the same instance around the editor.
        ActivityController<PerfectInformationActivity> perfect = Robolectric.buildActivity(PerfectInformationActivity.class).setup();
        Ui.settle();
        assertTrue(shown(perfect.get(), R.id.tv_basic_information_unfinished));
        Ui.click(perfect.get(), R.id.rl_basic_information);
        perfect.pause();
        BasicInformationActivity basic = Ui.open(BasicInformationActivity.class, Ui.nextStarted());
        Ui.click(basic, R.id.rl_education);
        Ui.pick(basic.findViewById(R.id.picker_ui_view), "本科");
        Ui.click(basic, R.id.rl_right_controls);
        assertTrue(basic.isFinishing());
        // The check after resume expects the section labels to be read again on resume, not only
        // when the screen was created.
        perfect.resume();
        Ui.settle();
        assertTrue(shown(perfect.get(), R.id.tv_basic_information_finished));
    }

    @Test
    public void editsLoveInformation() {
        // Two interests start stored. Tapping cell 0 of the interest grid drops the first one, and
        // tapping cell 2 adds a third, which gives the pair asserted below; cell 1 of the find
        // grid sets the xuyao value.
        Backend.get().addUser("13811000603", "pass11").profile.put("xingqu", "电影,美食");
        PersonalActivity personal = editor("13811000603", R.id.rl_personal_information, PersonalActivity.class);
        MineFragmentTest.tap((AdapterView<?>) personal.findViewById(R.id.mdgv_my_find), 1);
        MineFragmentTest.tap((AdapterView<?>) personal.findViewById(R.id.mdgv_my_xingqu), 0);
        MineFragmentTest.tap((AdapterView<?>) personal.findViewById(R.id.mdgv_my_xingqu), 2);
        Ui.click(personal, R.id.rl_finish);
        assertEquals("保存成功", Ui.toast());
        Backend.User u = Backend.get().user("13811000603");
        assertEquals("倾听", u.profile.get("xuyao"));
        assertEquals("美食,运动", u.profile.get("xingqu"));
    }

    @Test
    public void editsDateCode() {
        SecretLanguageActivity code = editor("13811000604", R.id.rl_date_code, SecretLanguageActivity.class);
        // Cell 1 of the activity grid and cell 2 of the time grid are expected to be saved as yhhd
        // and yhsj.
        MineFragmentTest.tap((AdapterView<?>) code.findViewById(R.id.mdgv_meet_activity), 1);
        MineFragmentTest.tap((AdapterView<?>) code.findViewById(R.id.mdgv_meet_time), 2);
        Ui.click(code, R.id.rl_finish);
        assertEquals("保存成功", Ui.toast());
        Backend.User u = Backend.get().user("13811000604");
        assertEquals("吃饭/节假日", u.profile.get("yhhd") + "/" + u.profile.get("yhsj"));
    }

    @Test
    public void savesPrivacyKeepingTheOtherSwitches() {
        // hide_photo starts on and tapping row 0 switches hide_essay on; the save must keep
        // hide_photo on and write hide_phone as off rather than dropping the untouched switches.
        Backend.get().addUser("13811000605", "pass11").privacy.put("hide_photo", "on");
        PrivacyProtectionActivity privacy = editor("13811000605", R.id.rl_privacy_protection, PrivacyProtectionActivity.class);
        MineFragmentTest.tap((AdapterView<?>) privacy.findViewById(R.id.lv_privacy_protection), 0);
        Ui.click(privacy, R.id.rl_finish);
        assertEquals("保存成功", Ui.toast());
        Backend.User u = Backend.get().user("13811000605");
        assertEquals("on/off/on", u.privacy.get("hide_essay") + "/" + u.privacy.get("hide_phone") + "/" + u.privacy.get("hide_photo"));
    }

    @Test
    public void editsMyTagsUpToFive() {
        // One tag is already stored, and cell 0 of the grid holds that same tag, so tapping it is
        // refused as a duplicate.
        Backend.get().addUser("13811000606", "pass11").tags = "爱笑";
        UserLabelActivity label = editor("13811000606", R.id.rl_my_label, UserLabelActivity.class);
        assertEquals("爱笑", Ui.text(label, R.id.tv_label_1));
        AdapterView<?> grid = (AdapterView<?>) label.findViewById(R.id.ngv_user_label);
        MineFragmentTest.tap(grid, 0);
        assertEquals("该标签已存在，请重新选择！", Ui.toast());
        // Cells 1 to 5 are five taps on top of one stored tag. The fifth is refused at the limit
        // of five, so four are added.
        for (int i = 1; i <= 5; i++) {
            MineFragmentTest.tap(grid, i);
        }
        assertEquals("标签数量已达上限！", Ui.toast());
        // Removing the first label drops the tag that was there before, leaving the four added
        // tags as the saved list.
        Ui.click(label, R.id.rl_label_1);
        Ui.click(label, R.id.rl_finish);
        assertTrue(label.isFinishing());
        assertEquals("吃货,宅,运动达人,文艺", Backend.get().user("13811000606").tags);
    }
}
