/*
 * Retrofit interface for GET requests against an app catalog API; each method returns a Call that
 * the caller must execute or enqueue, and every method takes country and lang query parameters.
 */
package app.core;

import app.model.AppItemList;
import app.model.GameDetail;
import app.model.TopGameResult;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaySearchService {

    /**
     * The id is substituted into the path segment; country and lang are appended as query
     * parameters.
     */
    @GET("/api/apps/{id}")
    Call<GameDetail> getApp(
            @Path("id") String id,
            @Query(value = "country") String country,
            @Query(value = "lang") String lang
    );


    /**
     * Searches by free text q, limited by num; Retrofit leaves out any query parameter whose value
     * is null.
     */
    @GET("/api/apps/")
    Call<TopGameResult> searchApps(
            @Query(value = "q") String query,
            @Query(value = "num") Integer num,
            @Query(value = "country") String country,
            @Query(value = "lang") String lang
    );

    /**
     * Shares the listing path with search but selects by collection, and parses the reply as
     * AppItemList instead of TopGameResult.
     */
    @GET("/api/apps/")
    Call<AppItemList> getCollectionApps(
            @Query(value = "collection") String collection,
            @Query(value = "num") Integer num,
            @Query(value = "country") String country,
            @Query(value = "lang") String lang
    );


    /**
     * Fetches apps related to the given id via the /similar sub-path.
     */
    @GET("/api/apps/{id}/similar")
    Call<TopGameResult> getSimilarApps(
            @Path("id") String id,
            @Query(value = "num") Integer num,
            @Query(value = "country") String country,
            @Query(value = "lang") String lang
    );


    @GET("/api/apps/")
    Call<TopGameResult> getCategoryApps(
            @Query(value = "category") String category,
            @Query(value = "num") Integer num,
            @Query(value = "country") String country,
            @Query(value = "lang") String lang
    );
}
