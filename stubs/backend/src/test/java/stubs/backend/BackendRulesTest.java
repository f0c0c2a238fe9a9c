/*
 * Checks the server's reward, withdrawal and login rules over real HTTP. Each test gets a freshly
 * opened BackendServer that is closed after it. Form-encoded posts go out through a new HttpClient
 * per call, and Gson reads the JSON replies. The tests compare success flags, error codes and the
 * store's user balances. Every rule test first logs in through the same phone endpoint.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reward, withdraw and login rules the app's jobs rest on, over HTTP as the app sends them. */
public class BackendRulesTest {
    private BackendServer server;

    @Before
    public void up() {
        server = new BackendServer().open();
    }

    @After
    public void down() {
        server.close();
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject();
    }

    private void login() throws Exception {
        assertTrue(post("v3/user/mobile/login.json", "mobile=13800000001&password="
                + Store.appPasswordHash("demo123") + "&code=&inviteCode=&validate=").get("success").getAsBoolean());
    }

    @Test
    public void phoneLoginChecksTheHashedPassword() throws Exception {
        JsonObject wrong = post("v3/user/mobile/login.json", "mobile=13800000001&password="
                + Store.appPasswordHash("nope12") + "&code=&inviteCode=&validate=");
        assertFalse(wrong.get("success").getAsBoolean());
        assertEquals(200364, wrong.get("error_code").getAsInt());
        login();
    }

    @Test
    public void aRewardAndItsDoublePayOnceEach() throws Exception {
        login();
        int before = server.store().user().score;
        JsonObject first = post("v5/CommonReward/toGetReward.json", "action=sign_reward_action&param=user_sign&extra=1");
        assertTrue(first.get("success").getAsBoolean());
        assertEquals(before + first.get("score").getAsInt(), server.store().user().score);
        JsonObject again = post("v5/CommonReward/toGetReward.json", "action=sign_reward_action&param=user_sign&extra=1");
        assertEquals(10003, again.get("error_code").getAsInt());

        JsonObject video = post("v5/CommonReward/toGetReward.json", "action=video_ad_reward&param=");
        String doubleAction = video.getAsJsonObject("items").getAsJsonObject("button").get("reward_action").getAsString();
        assertTrue(post("v5/CommonReward/toDouble.json", "action=" + doubleAction).get("success").getAsBoolean());
        assertEquals(10003, post("v5/CommonReward/toDouble.json", "action=" + doubleAction).get("error_code").getAsInt());
    }

    @Test
    public void thePreAcquireTellsTheBoxScoreOnlyWhileAReadyBoxIsOffered() throws Exception {
        login();
        int box = server.content().obj("tasks").getAsJsonObject("treasure_box").get("score").getAsInt();
        int video = server.content().obj("rewards").getAsJsonObject("actions").getAsJsonObject("video_ad_reward").get("score").getAsInt();
        assertEquals(0, post("v17/SmallVideo/getTreasureBox.json", "from_type=TaskCenter").getAsJsonObject("items").get("count_down").getAsInt());
        assertEquals(box, post("v5/AdDetail/highCacheShow.json", "next_media_extra=").getAsJsonObject("items").get("score").getAsInt());
        assertEquals(box, post("v5/CommonReward/toGetReward.json", "action=treasure_box&param=").get("score").getAsInt());
        // opened: the next video is a plain one again
        assertEquals(video, post("v5/AdDetail/highCacheShow.json", "next_media_extra=").getAsJsonObject("items").get("score").getAsInt());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndLeavesItWhole() throws Exception {
        login();
        int red = server.store().user().red;
        JsonObject tooMuch = post("v5/alipay/withdraw.json", "type=2&username=a&account=b&money=5&extra=");
        assertFalse(tooMuch.get("success").getAsBoolean());
        assertEquals(red, server.store().user().red);
        assertTrue(post("v5/alipay/withdraw.json", "type=2&username=a&account=b&money=0.3&extra=").get("success").getAsBoolean());
        assertEquals(red - 3000, server.store().user().red);
    }
}
