package stubs;

import static org.junit.Assert.assertEquals;

import app.api.GameApiClient;
import app.api.GameClientHolder;
import app.api.GameService;
import app.core.ApiClient;
import app.core.DeveloperService;
import app.core.PlaySearchService;
import app.freegame.model.GameDetail;
import app.freegame.model.PlatformGame;
import app.model.AppType2;
import app.model.DeveloperApp;
import app.model.DeveloperInfo;
import app.model.TopApp;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import retrofit2.Response;

public class ApiServerTest {
    @Test
    public void playStoreApiAnswersThroughTheAppsClient() throws Exception {
        String url = ApiServer.start();
        assertEquals(url, ApiServer.start());
        ApiClient client = ApiClient.companion.getInstance(url);
        PlaySearchService play = client.playService;

        List<String> ids = new ArrayList<>();
        for (TopApp app : play.searchApps("Kids puzzle", 3, "us", "en").execute().body().getResult()) ids.add(app.getAppId());
        assertEquals(Arrays.asList("com.example.puzzle", "com.example.chess", "com.example.sudoku"), ids);
        ids.clear();
        for (AppType2 app : play.getCollectionApps("topselling_paid", 3, "us", "en").execute().body().getResult()) ids.add(app.getAppId());
        assertEquals(Arrays.asList("com.example.blocks", "com.example.kart", "com.example.space"), ids);
        ids.clear();
        for (TopApp app : play.getCategoryApps("GAME_ACTION", 35, "us", "en").execute().body().getResult()) ids.add(app.getAppId());
        assertEquals(Arrays.asList("com.example.ninja", "com.example.zombie", "com.example.space", "com.example.tanks"), ids);
        ids.clear();
        for (TopApp app : play.getSimilarApps("com.example.racer", 15, "us", "en").execute().body().getResult()) ids.add(app.getAppId());
        assertEquals(Arrays.asList("com.example.kart"), ids);
        ids.clear();

        app.model.GameDetail notes = play.getApp("com.example.notes", "us", "en").execute().body();
        assertEquals(Arrays.asList("Quick Notes", "4.7", "Nimbus Labs"), Arrays.asList(notes.getTitle(), notes.getRate(), notes.getDeveloper().getDevId()));
        assertEquals(url + "/images/notes-1.png", notes.getScreenshots().get(0));
        assertEquals(32, ImageIO.read(new URL(notes.getScreenshots().get(0))).getWidth());
        assertEquals(404, play.getApp("com.example.nothing", "us", "en").execute().code());

        DeveloperService developers = client.retrofit.create(DeveloperService.class);
        Response<DeveloperInfo> developer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> developers.getDeveloper("Fitloop", done));
        for (DeveloperApp app : developer.body().getDeveloperApps()) ids.add(app.getAppId() + " " + app.getPriceText());
        assertEquals(Arrays.asList("com.example.steps Free", "com.example.yoga Free"), ids);
    }

    @Test
    public void freeToGameApiAnswersThroughTheGameClient() throws Exception {
        GameApiClient.baseUrl = ApiServer.start();
        GameService service = GameClientHolder.client.service;

        List<String> ids = new ArrayList<>();
        Response<List<PlatformGame>> newest = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> service.getGames("browser", "release-date", done));
        for (PlatformGame game : newest.body()) ids.add(game.id);
        assertEquals(Arrays.asList("112", "110", "111", "109", "113"), ids);
        ids.clear();
        Response<List<PlatformGame>> popular = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> service.getGames("pc", "popularity", done));
        for (PlatformGame game : popular.body().subList(0, 3)) ids.add(game.id);
        assertEquals(Arrays.asList("101", "104", "102"), ids);

        Response<GameDetail> detail = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> service.getGameDetail("113", done));
        assertEquals("Windows 7", detail.body().minimumSystemRequirements.os);
        assertEquals(3, detail.body().screenshots.size());
        Response<GameDetail> unknown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> service.getGameDetail("999", done));
        assertEquals(404, unknown.code());
    }
}
