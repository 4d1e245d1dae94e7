package app.core;

import app.model.Topic;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This API end point is responsible to get the topic by id!
 */

public interface TopicService {
    @GET("/api/apps/{id}")
    Call<Topic> getAppTopic(
            @Path("id") String id,
            @Query(value = "country") String country,
            @Query(value = "lang") String lang
    );
}
