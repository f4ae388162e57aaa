/*
 * Tests viewing and deleting one's own photos. The first test seeds two photos, opens the album
 * from the Mine tab and taps a grid cell. That tap starts ImageDetailActivity with a url extra
 * built from the image URL, a thumbnail suffix, a #### separator and the photo id, and deleting
 * there removes the photo from the backend. The second test builds the detail screen directly with
 * such an extra and destroys it before the delete reply is handled, yet still expects the photo to
 * be gone.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.MineFragmentTest;
import com.solrario.encounter.showPhotos.ImageDetailActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Backend;
import server.People;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class PhotoAlbumActivityTest {

    @Test
    public void viewsAndDeletesMyPhoto() {
        Backend.User u = Backend.get().addUser("13811000101", "pass11");
        for (String id : new String[]{"p1100101", "p1100102"}) {
            People.Photo p = new People.Photo();
            p.id = id;
            p.uid = u.uid;
            p.url = "http://images.app.example/seed/avatar.png";
            Backend.get().people.photos.add(p);
        }
        PhotoAlbumActivity album = MineFragmentTest.openFromMine("13811000101", R.id.rl_jian_tou, PhotoAlbumActivity.class);
        ListView list = (ListView) album.findViewById(R.id.gv_photo_album);
        // The album list holds the photos in a grid inside its first row.
        AdapterView<?> grid = (AdapterView<?>) list.getAdapter().getView(0, null, list).findViewById(R.id.gv_photos);
        assertEquals(2, grid.getAdapter().getCount());

        shadowOf(grid).performItemClick(0);
        Intent next = Ui.nextStarted();
        // Cell 0 carries the id of the photo added second, so the later-added photo comes first in
        // the grid.
        assertEquals("http://images.app.example/seed/avatar.png?imageMogr2/thumbnail/350x####p1100102",
                next.getStringExtra("url"));
        ImageDetailActivity detail = Ui.open(ImageDetailActivity.class, next);
        ImageView image = (ImageView) detail.findViewById(R.id.image);
        // Delete is tapped only after the image has loaded into the view.
        Ui.waitFor(() -> image.getDrawable() != null);
        Ui.click(detail, R.id.rl_delete);
        assertEquals("删除成功", Ui.toast());
        assertTrue(detail.isFinishing());
        for (People.Photo p : Backend.get().people.photos) {
            assertFalse(p.id.equals("p1100102"));
        }
    }

    @Test
    public void leavingBeforeTheDeleteReplyIsSafe() {
        Backend.User u = Backend.get().addUser("13811000102", "pass11");
        People.Photo p = new People.Photo();
        p.id = "p1100103";
        p.uid = u.uid;
        p.url = "http://images.app.example/seed/avatar.png";
        Backend.get().people.photos.add(p);
        Ui.login("13811000102", "pass11");
        ActivityController<ImageDetailActivity> detail = Robolectric.buildActivity(ImageDetailActivity.class,
                new Intent(Ui.app(), ImageDetailActivity.class).putExtra("url", p.url + "####" + p.id)).setup();
        detail.get().findViewById(R.id.rl_delete).performClick();
        // Tearing the screen down right after the tap means the delete reply arrives after the
        // screen is destroyed.
        detail.pause().stop().destroy();
        Ui.settle();
        assertFalse(Backend.get().people.photos.contains(p));
    }
}
