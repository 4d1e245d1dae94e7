package app.api;

import java.util.List;

import app.freegame.model.GameDetail;
import app.freegame.model.PlatformGame;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public abstract interface GameService {
   @GET("api/games")
   public abstract Object getGames(@Query("platform") String platform, @Query("sort-by") String sortBy, Continuation<? super Response<List<PlatformGame>>> continuation);

   @GET("api/game")
   public abstract Object getGameDetail(@Query("id") String id, Continuation<? super Response<GameDetail>> continuation);
}
