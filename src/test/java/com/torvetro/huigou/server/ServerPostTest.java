package com.torvetro.huigou.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.preference.PreferenceManager;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.bean.Ct;
import com.torvetro.huigou.bean.Pbdyxxb;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.util.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import standin.StandIn;

/** The app's posts to its restaurant server (NetUtils, State 6 and 7) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerPostTest {
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start(0);
        App app = App.getInstance();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_server_ip), "127.0.0.1:" + server.port).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void queryAnswersTheRowsAsTheAppsBeans() throws IOException {
        List<Tcsd> meal = NetUtils.postList(ServerUrls.getServerUrl(), Tcsd.querySql(), Tcsd.class);
        assertEquals(5, meal.size());
        // Of the five meal rows, the one whose getGq is "1" is the one checked here.
        Tcsd main = meal.stream().filter(t -> "1".equals(t.getGq())).findFirst().get();
        assertEquals("3001", main.getJyxmszTm());
        assertEquals("套餐", main.getLbmc());
        assertEquals(32.0f, main.getDj(), 0.001f);

        // A query on no table still answers one row, and it maps onto Ct.
        List<Ct> now = NetUtils.postList(ServerUrls.getServerUrl(), "select current_timestamp as ct|", Ct.class);
        assertNotNull(now.get(0).ct);
    }

    @Test
    public void executeWritesToTheShop() throws Exception {
        // postCheck returns true on success; the row is then read back directly through shopQuery
        // instead of through the app.
        assertTrue(NetUtils.postCheck(ServerUrls.getServerUrl(), Pbdyxxb.toInsertString("W1", "5", "POS", "1")));

        assertEquals("5", server.shopQuery("SELECT zh FROM pbdyxxb WHERE wmdbh = ?", "W1").get(0).get("zh"));
    }

    @Test
    public void queryWithoutRowsGivesAnEmptyList() throws IOException {
        assertTrue(NetUtils.postList(ServerUrls.getServerUrl(), Wmlsbjb.toQuerySql("W1"), Wmlsbjb.class).isEmpty());
    }

    @Test
    public void failedStatementFailsThePostAndKeepsNothing() throws Exception {
        // Statements are joined with '|', and the second one names a column that does not exist,
        // so the batch fails after the insert.
        String sql = Pbdyxxb.toInsertString("W2", "6", "POS", "1") + "UPDATE wmlsbjb SET nosuch = 1 WHERE wmdbh = 'W2'|";
        try {
            NetUtils.postCheck(ServerUrls.getServerUrl(), sql);
            fail();
        } catch (IOException expected) {
            // The insert from the same post is not found either, so a failed post keeps none of
            // its statements.
            assertTrue(server.shopQuery("SELECT * FROM pbdyxxb WHERE wmdbh = ?", "W2").isEmpty());
        }
    }
}
