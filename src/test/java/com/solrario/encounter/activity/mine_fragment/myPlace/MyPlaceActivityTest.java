/*
 * Tests the "my place" screen: the map is centred on the device location, and province, city,
 * district and street address are saved to the user. `place` grants the location permission and
 * sets a fixed last known GPS fix before opening the screen from the mine tab, so the map and the
 * saved coordinates can both be checked against 30.65, 104.06. The pickers must be used in order,
 * province then city then district. The second test checks that skipping a level is refused.
 */
package com.solrario.encounter.activity.mine_fragment.myPlace;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.MineFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class MyPlaceActivityTest {

    private static MyPlaceActivity place(String phone) {
        // Without the fine-location permission the screen could not read the fake last known
        // location.
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(30.65);
        l.setLongitude(104.06);
        // A current timestamp keeps the fix from looking stale.
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) Ui.app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        return MineFragmentTest.openFromMine(phone, R.id.rl_mine_place_title, MyPlaceActivity.class);
    }

    @Test
    public void savesMyPlace() {
        MyPlaceActivity place = place("13811000501");
        // The map centres asynchronously, so the test waits until the camera latitude is within
        // 0.01 degree of the fix.
        Ui.waitFor(() -> Math.abs(place.mvMap.getMap().getCameraPosition().target.latitude - 30.65) < 0.01);
        Ui.click(place, R.id.rl_user_province);
        Ui.pick(place.pickerUiView, "四川省");
        Ui.click(place, R.id.rl_user_city);
        Ui.pick(place.pickerUiView, "成都市");
        Ui.click(place, R.id.rl_user_distirct);
        Ui.pick(place.pickerUiView, "武侯区");
        Ui.type(place, R.id.et_detailed_address, "天府大道1号");
        Ui.click(place, R.id.rl_finish);
        assertEquals("位置保存成功", Ui.toast());
        assertTrue(place.isFinishing());
        Backend.User u = Backend.get().user("13811000501");
        // The three picks are stored as codes, not names, and the street text is stored as typed.
        assertEquals("510000/510100/510107/天府大道1号", u.province + "/" + u.city + "/" + u.distirct + "/" + u.easyAddress);
        // The saved coordinates come from the device fix, within 0.001 degree.
        assertEquals(30.65, u.lat, 0.001);
        assertEquals(104.06, u.lng, 0.001);
    }

    @Test
    public void asksForProvinceThenCity() {
        MyPlaceActivity place = place("13811000502");
        Ui.click(place, R.id.rl_user_city);
        // Tapping city before any province is refused.
        assertEquals("请先选择省份", Ui.toast());
        Ui.click(place, R.id.rl_user_province);
        Ui.pick(place.pickerUiView, "重庆市");
        Ui.click(place, R.id.rl_user_distirct);
        // Choosing a province still does not allow picking a district before a city.
        assertEquals("请先选择市", Ui.toast());
    }
}
